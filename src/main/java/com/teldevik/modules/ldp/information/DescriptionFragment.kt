/*
 * Shows a listing's title and description, with a read more link that opens a dialog holding the
 * full property. The Properties item travels as a Serializable in the arguments Bundle built by
 * newInstance and is read back in onCreate, before onViewCreated fills the views from it.
 */
package com.teldevik.modules.ldp.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.ui.extensions.gone
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.FragmentDescriptionBinding
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.ldp.more.MoreDescriptionDialog

class DescriptionFragment : BaseFragmentV2<FragmentDescriptionBinding>() {

    private lateinit var property: Properties

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created through newInstance: with no arguments or no entry under
        // the key, casting null to the non-null type throws.
        property = arguments?.getSerializable(DATA_PROPERTIES) as Properties
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = property.title
        PropertiesHelper.initSpecification(binding.descriptionText, property.description)
        // Hide "read more" when the description is short enough
        binding.descriptionText.post {
            // Posting defers the check until after layout, when lineCount reflects the wrapped
            // text; for example, 3 lines hides the link and 4 keeps it.
            if(binding.descriptionText.lineCount <= 3) {
                binding.readMore.gone()
            }
        }
        binding.readMore.setOnClickListener {
            MoreDescriptionDialog.newInstance(property).show(childFragmentManager,
                MoreDescriptionDialog::class.java.simpleName)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentDescriptionBinding {
        return FragmentDescriptionBinding.inflate(layoutInflater)
    }

    companion object {
        private const val DATA_PROPERTIES = "DATA_PROPERTIES"

        fun newInstance(property: Properties): DescriptionFragment {
            val fragment = DescriptionFragment()
            val bundle = Bundle()
            bundle.putSerializable(DATA_PROPERTIES, property)
            fragment.arguments = bundle
            return fragment
        }
    }
}
