package com.teldevik.modules.dialog.filter.building

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import com.teldevik.R
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.FragmentLandSizeFilterDialogBinding
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment

/**
 * Reuses the land-size dialog as is and only swaps the texts, the value list and which filter
 * fields seed the min and max.
 */
class BuildingSizeFilterDialogFragment: LandSizeFilterDialogFragment() {
    override fun getMinimalWarning(): String {
        return resources.getString(R.string.more_than_max_building_size)
    }

    override fun getMaximalWarning(): String {
        return resources.getString(R.string.less_than_min_building_size)
    }

    override fun getValueList(): List<Int> {
        return resources.getIntArray(R.array.building_size_values).toList()
    }

    override fun getTitle(): String {
        return resources.getString(R.string.building_size)
    }

    /**
     * Null when there is no filter or no minimum building size was set.
     */
    override fun getLegacyMinValue(): Int? {
        return getFilter()?.minBuildingSize
    }

    override fun getLegacyMaxValue(): Int? {
        return getFilter()?.maxBuildingSize
    }

    /**
     * The cast holds only while the inherited binding is FragmentLandSizeFilterDialogBinding; any
     * other type throws ClassCastException.
     */
    override fun getMinSizeEditText(): AppCompatEditText =
        (getBinding() as FragmentLandSizeFilterDialogBinding).layoutSizeFilter.etMinSize

    override fun getMaxSizeEditText(): AppCompatEditText =
        (getBinding() as FragmentLandSizeFilterDialogBinding).layoutSizeFilter.etMaxSize

    companion object {
        private const val FILTER = "filter"

        @JvmStatic
        fun newInstance(
            filtersRequest: FindPropertiesByFiltersRequest,
        ): BuildingSizeFilterDialogFragment {
            val fragment = BuildingSizeFilterDialogFragment()
            val args = Bundle()
            // Stored in the arguments so the request is kept when the fragment is recreated.
            args.putSerializable(FILTER, filtersRequest)
            fragment.arguments = args

            return fragment
        }
    }
}
