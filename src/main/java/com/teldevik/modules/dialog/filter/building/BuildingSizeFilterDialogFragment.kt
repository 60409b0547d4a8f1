/*
 * Reuses the land-size filter dialog for building size. Its overrides supply building-specific
 * strings and a preset value list read from resources. The starting min and max come from the
 * filter request's building-size fields. The chosen bounds go into the count request's
 * building-size fields, and the land-size layout binding is reused for the two inputs.
 */
package com.teldevik.modules.dialog.filter.building

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import com.teldevik.R
import com.teldevik.data.domain.request.GetPropertyCountRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.FragmentLandSizeFilterDialogBinding
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment

class BuildingSizeFilterDialogFragment: LandSizeFilterDialogFragment() {
    override val minimalWarning: String get() {
        return resources.getString(R.string.more_than_max_building_size)
    }

    override val maximalWarning: String get() {
        return resources.getString(R.string.less_than_min_building_size)
    }

    override val valueList: List<Int> get() {
        // Reads the integer array resource again on each access and returns it as a new list.
        return resources.getIntArray(R.array.building_size_values).toList()
    }

    override val title: String get() {
        return resources.getString(R.string.building_size)
    }

    override val legacyMinValue: Int? get() {
        // Returns null when there is no filter or no building minimum set.
        return filter?.minBuildingSize
    }

    override val legacyMaxValue: Int? get() {
        return filter?.maxBuildingSize
    }

    /**
     * The cast requires the parent to have inflated FragmentLandSizeFilterDialogBinding; any other
     * binding type throws ClassCastException.
     */
    override fun getMinSizeEditText(): AppCompatEditText =
        (binding as FragmentLandSizeFilterDialogBinding).layoutSizeFilter.etMinSize

    override fun getMaxSizeEditText(): AppCompatEditText =
        (binding as FragmentLandSizeFilterDialogBinding).layoutSizeFilter.etMaxSize

    /**
     * copy keeps every other field of the request and replaces only the two building-size bounds,
     * so a null min or max leaves that bound unset.
     */
    override fun getPropertyCountRequest(request: GetPropertyCountRequest, min: Int?, max: Int?) =
        request.copy(minBuildingSize = min, maxBuildingSize = max)

    companion object {
        private const val FILTER = "filter"

        @JvmStatic
        fun newInstance(
            filtersRequest: FindPropertiesByFiltersRequest,
        ): BuildingSizeFilterDialogFragment {
            val fragment = BuildingSizeFilterDialogFragment()
            val args = Bundle()
            // The whole search request is stored as a Serializable under the filter key.
            args.putSerializable(FILTER, filtersRequest)
            fragment.arguments = args

            return fragment
        }
    }
}
