/*
 * Shows a listing's details as a column of rows, each hidden when its value is missing, and offers
 * a "more" button that opens a dialog for the full description. The property arrives serialized in
 * the fragment arguments through newInstance, and onCreate restores it. onViewCreated then fills
 * the rows and wires the button. Rows are filled in a fixed priority order until seven have been
 * shown, and the button is hidden only when every row fits under that cap.
 */
package com.teldevik.modules.ldp.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.FragmentDetailBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.helpers.TimeHelper
import com.teldevik.modules.ldp.more.MoreDescriptionDialog

class DetailFragment : BaseFragmentV2<FragmentDetailBinding>() {

    companion object {

        private const val DATA_PROPERTIES = "DATA_PROPERTIES"

        /**
         * The key written here is the one onCreate reads back, so the fragment must be built
         * through this factory; without the argument the non-null cast in onCreate throws.
         */
        fun newInstance(property: Properties): DetailFragment {
            val fragment = DetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(DATA_PROPERTIES, property)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var property: Properties

    override fun setBinding(layoutInflater: LayoutInflater): FragmentDetailBinding {
        return FragmentDetailBinding.inflate(layoutInflater)
    }

    /**
     * The property is restored here, before onViewCreated runs, so the lateinit field is set by
     * the time the rows and the click listener use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serializable = arguments?.getSerializable(DATA_PROPERTIES)
        property = serializable as Properties
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDetailProperty()

        // The listener is always attached, but initDetailProperty may hide the button, and then
        // the dialog cannot be reached.
        binding.more.setOnClickListener {
            val moreDialogFragment = MoreDescriptionDialog.newInstance(property = property)
            moreDialogFragment.show(
                childFragmentManager,
                MoreDescriptionDialog::class.java.simpleName
            )
        }
    }

    /**
     * Each present value binds its row and raises count, and each missing value hides its row
     * layout. Later rows are skipped with an early return once count reaches max, which leaves
     * them and the "more" button in whatever state the layout gives them.
     */
    private fun initDetailProperty() {
        var count = 0
        // Cap on the number of value rows shown before the rest is left to the "more" dialog.
        val max = 7

        // Case 01 : Only bind column = floor, listing id, category type, furnishing if it is not null
        property.originId?.formattedValue?.let {
            PropertiesHelper.initListingId(binding.listingId, property)
            count++
        } ?: binding.layoutListingId.setVisible(false)

        property.attributes?.floors?.formattedValue?.let {
            AttributesHelper.initFloors(binding.floors, property)
            count++
        } ?: binding.layoutFloors.setVisible(false)

        property.propertyType?.formattedValue?.let {
            PropertiesHelper.initPropertyType(binding.propertyType, property)
            count++
        } ?: binding.layoutPropertyType.setVisible(false)

        property.attributes?.furnishing?.formattedValue?.let {
            AttributesHelper.initFurnishing(binding.furnishing, property)
            count++
        } ?: binding.layoutFurnishing.setVisible(false)

        // Case 02 : Only Bind column = property condition, certificate if it is not null
        property.attributes?.conditions?.formattedValue?.let {
            AttributesHelper.initCondition(binding.propertyCondition, property)
            count++
        } ?: binding.layoutCondition.setVisible(false)

        property.attributes?.certification?.formattedValue?.let {
            AttributesHelper.initCertificate(binding.certificate, property)
            count++
        } ?: binding.layoutCertificate.setVisible(false)

        // For example, if all six rows above are present, count is 6 and this check passes, so a
        // present maid bedroom makes it 7 and the method returns at the next check.
        if (count >= max) return

        // Case 03 : Only bind column = maid bedroom
        property.attributes?.maidBedRooms?.formattedValue?.let {
            binding.layoutMaidRoom.setVisible(true)
            AttributesHelper.initMaidBedrooms(binding.maidRoom, property)
            count++
        } ?: binding.layoutMaidRoom.setVisible(false)

        if (count >= max) return

        // Case 04 : Only bind column = maid bathroom
        property.attributes?.maidBathRooms?.formattedValue?.let {
            AttributesHelper.initMaidBathrooms(binding.maidBathRoom, property)
            binding.layoutMaidBathRoom.setVisible(true)
            count++
        } ?: binding.layoutMaidBathRoom.setVisible(false)

        if (count >= max) return

        // Case 05 : Only bind column =  electricity
        property.attributes?.electricity?.formattedValue?.let {
            AttributesHelper.initElectricity(binding.electricity, property.attributes)
            binding.layoutElectricity.setVisible(true)
            count++
        } ?: binding.layoutElectricity.setVisible(false)

        if (count >= max) return

        // Case 06 : Only bind column = posting date
        property.time?.created?.let {
            TimeHelper.initPostingDate(binding.postingDate, property)
            binding.layoutPublishedDate.setVisible(true)
        } ?: binding.layoutPublishedDate.setVisible(false)

        // This is reached only when count stayed below max, so all details already fit on screen
        // and the button has nothing more to show.
        binding.more.setVisible(false)
    }

}
