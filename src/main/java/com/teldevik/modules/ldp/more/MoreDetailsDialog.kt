/*
 * Shows a bottom sheet with a title and a vertical list of one kind of listing item. newInstance
 * packs the title, the list and a type name into the arguments, and lazy properties read them
 * back. onViewCreated hands them to initData. That method sets the title, picks an adapter by
 * matching the type string against class simple names, and then records a screen view.
 */
package com.teldevik.modules.ldp.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.models.Attributes
import com.teldevik.data.domain.models.KeyPoint
import com.teldevik.data.domain.models.PointOfInterest
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.DialogMoreDetailsBinding
import com.teldevik.modules.ldp.facilities.FacilityAdapter
import com.teldevik.modules.ldp.information.KeyPointsAdapter
import com.teldevik.modules.ldp.poi.PoiAdapter
import com.teldevik.tracker.Tracking

class MoreDetailsDialog : BaseBottomSheetDialogFragment<DialogMoreDetailsBinding>() {

    /**
     * These properties are lazy so the arguments bundle is read on first use, after newInstance
     * has set it.
     */
    private val title: Any? by lazy { arguments?.get(TITLE) }

    private val data: Any? by lazy { arguments?.get(DATA) }

    private val type: Any? by lazy { arguments?.get(TYPE) }

    companion object {
        const val TITLE = "title"
        const val DATA = "data"
        const val TYPE = "type"

        @JvmStatic
        fun newInstance(title: String, data: ArrayList<Any>, type: String) =
            MoreDetailsDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putSerializable(DATA, data)
                    putString(TYPE, type)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getIntentData()
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogMoreDetailsBinding {
        return DialogMoreDetailsBinding.inflate(layoutInflater)
    }

    private fun getIntentData() {
        // A missing title falls back to "-". A missing type becomes the string "null", which
        // matches no branch in initData.
        initData(
            (title ?: "-") as String,
            data as ArrayList<Any>?,
            type.toString()
        )

        addScreenTracker()
    }

    private fun addScreenTracker(property: Properties? = null) {
        val screenName = "Property|More Details"
        val contentType = "PDP-More"
        Tracking.trackViewScreen(
            screenName,
            contentType,
            property
        )
    }

    private fun initData(title: String, data: ArrayList<Any>?, contentType: String) {
        binding.apply {
            titleText.text = title
        }

        // With null data the title is still shown, and the screen is still tracked, because this
        // return only leaves initData.
        if (data == null) return

        when(contentType) {
            KeyPoint::class.simpleName -> {
                initRecylerData(KeyPointsAdapter(data as ArrayList<KeyPoint>))
            }
            PointOfInterest::class.simpleName -> {
                initRecylerData(PoiAdapter(data as ArrayList<PointOfInterest>, true))
            }
            // simpleName of the nested class is just "Facilities", so the caller must pass that
            // short name, not the qualified one.
            Attributes.Facilities::class.simpleName -> {
                initRecylerData(FacilityAdapter().apply { setData(data as List<String>, true) })
            }
        }
    }

    private fun initRecylerData(allDataAdapter: RecyclerView.Adapter<*>) {
        binding.recyclerMore.adapter = allDataAdapter
        // The list runs top to bottom without reversal, and it uses the host activity as its
        // context.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerMore.layoutManager = layoutManager
    }
}
