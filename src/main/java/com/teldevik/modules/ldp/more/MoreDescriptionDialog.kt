/*
 * A bottom sheet that shows either a property's detail rows or a plain title and description,
 * depending on which factory filled its arguments. One newInstance stores a serialized Properties
 * under PROPERTY_DATA, and the other stores the title and desc strings. Once the view exists,
 * getIntentData reads the lazily fetched arguments and branches. A non-null property fills each
 * attribute row through the helper objects and hides rows whose value is missing, while a null
 * property hides the information block and shows the title and description. Both paths then record
 * the same screen-view event.
 */
package com.teldevik.modules.ldp.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.DialogMoreDescriptionBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.helpers.TimeHelper
import com.teldevik.tracker.Tracking

class MoreDescriptionDialog : BaseBottomSheetDialogFragment<DialogMoreDescriptionBinding>() {

    /**
     * Each lazy value reads arguments on first access. A missing key gives null, but a stored
     * value of another type would throw on the cast.
     */
    private val property by lazy { arguments?.get(PROPERTY_DATA) as Properties? }
    private val title by lazy { arguments?.get(TITLE) as String? }
    private val desc by lazy { arguments?.get(DESC) as String? }

    companion object {

        const val PROPERTY_DATA: String = "property-data"
        const val TITLE: String = "title"
        const val DESC: String = "desc"

        /**
         * Only PROPERTY_DATA is set, so title and desc stay null. Passing a null property
         * therefore reaches the promotion path with no title or text.
         */
        @JvmStatic fun newInstance(property: Properties?) = MoreDescriptionDialog().apply {
            val bundle = Bundle()
            bundle.putSerializable(PROPERTY_DATA, property)
            arguments = bundle
        }

        /**
         * Strings are Serializable, so putSerializable accepts them. Property stays null, so
         * dialogs built here always take the initPromotion branch.
         */
        @JvmStatic fun newInstance(title: String?, desc: String?) = MoreDescriptionDialog().apply {
            val bundle = Bundle()
            bundle.putSerializable(TITLE, title)
            bundle.putSerializable(DESC, desc)
            arguments = bundle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, since every branch writes into views held by
        // binding.
        getIntentData()
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogMoreDescriptionBinding {
        return DialogMoreDescriptionBinding.inflate(layoutInflater)
    }

    // Shows the listing details when a property was passed, otherwise the plain title/description
    private fun getIntentData() {
        // run returns Unit from initAttributes, which is non-null, so the elvis branch runs only
        // when property itself is null.
        property?.run {
            initAttributes(this)
        } ?: run {
            initPromotion()
        }
        // The same screen name is tracked on both paths, with property null for the
        // title/description variant.
        addScreenTracker(property)
    }

    private fun initPromotion() {
        // This hides the attribute area, leaving only the heading and description views visible.
        binding.layoutInformation.visibility = View.GONE

        binding.tvTitleDescription.text = title
        PropertiesHelper.initSpecification(binding.descriptionText, desc)
    }

    private fun addScreenTracker(property: Properties?) {
        Tracking.trackViewScreen("Property|More Details", "PDP-More", property)
    }

    /**
     * Every block follows one rule: a non-null formattedValue, or creation time, fills the row
     * through a helper, and otherwise that row's layout is hidden. For example, a property whose
     * attributes is null hides every attribute row, because each attributes?. chain yields null.
     */
    private fun initAttributes(property: Properties) {
        if (property.originId?.formattedValue != null) {
            PropertiesHelper.initListingId(binding.listingId, property)
        } else {
            binding.layoutListingId.setVisible(false)
        }

        if (property.attributes?.floors?.formattedValue != null) {
            AttributesHelper.initFloors(binding.floors, property)
        } else {
            binding.layoutFloors.setVisible(false)
        }

        if (property.propertyType?.formattedValue != null) {
            PropertiesHelper.initPropertyType(binding.propertyType, property)
        } else {
            binding.layoutPropertyType.setVisible(false)
        }

        if (property.attributes?.furnishing?.formattedValue != null) {
            AttributesHelper.initFurnishing(binding.furnishing, property)
        } else {
            binding.layoutFurnishing.setVisible(false)
        }

        if (property.attributes?.conditions?.formattedValue != null) {
            AttributesHelper.initCondition(binding.propertyCondition, property)
        } else {
            binding.layoutCondition.setVisible(false)
        }


        if (property.attributes?.certification?.formattedValue != null) {
            AttributesHelper.initCertificate(binding.certificate, property)
        } else {
            binding.layoutCertificate.setVisible(false)
        }

        if (property.attributes?.maidBedRooms?.formattedValue != null) {
            AttributesHelper.initMaidBedrooms(binding.maidRoom, property)
        } else {
            binding.layoutMaidRoom.setVisible(false)
        }

        if (property.attributes?.maidBathRooms?.formattedValue != null) {
            AttributesHelper.initMaidBathrooms(binding.maidBathRoom, property)
        } else {
            binding.layoutMaidBathRoom.setVisible(false)
        }

        if (property.attributes?.electricity?.formattedValue != null) {
            AttributesHelper.initElectricity(binding.electricity, property.attributes)
        } else {
            binding.layoutElectricity.setVisible(false)
        }

        if (property.attributes?.landSize?.formattedValue != null) {
            AttributesHelper.initLandSize(binding.landSize, property.attributes)
        } else {
            binding.layoutLandSize.setVisible(false)
        }

        if (property.attributes?.buildingSize?.formattedValue != null) {
            AttributesHelper.initBuildingSize(binding.buildingSize, property.attributes)
        } else {
            binding.layoutBuildingSize.setVisible(false)
        }

        if (property.attributes?.bathrooms?.formattedValue != null) {
            AttributesHelper.initBathrooms(binding.bathroom, property.attributes)
        } else {
            binding.layoutBathroom.setVisible(false)
        }

        if (property.attributes?.bedrooms?.formattedValue != null) {
            AttributesHelper.initBedroom(binding.bedroom, property.attributes)
        } else {
            binding.layoutBedroom.setVisible(false)
        }

        if (property.attributes?.garages?.formattedValue != null) {
            AttributesHelper.initGarage(binding.garage, property.attributes)
        } else {
            binding.layoutGarage.setVisible(false)
        }

        if (property.time?.created != null) {
            TimeHelper.initPostingDate(binding.postingDate, property)
        } else {
            binding.layoutPublishedDate.setVisible(false)
        }

        // The title is set unconditionally, so a null title leaves the name view empty instead of
        // hiding it.
        binding.name.text = property.title

        // With no description, both the text and its heading are hidden, whereas the promotion
        // path never hides them.
        if (property.description == null) {
            binding.descriptionText.setVisible(false)
            binding.tvTitleDescription.setVisible(false)
        } else {
            PropertiesHelper.initSpecification(binding.descriptionText, property.description)
        }
    }
}
