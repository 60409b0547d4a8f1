/*
 * Marks the option at the passed position as selected. On a tap, it closes the sheet and reports
 * the tapped position and its sort value to the listener. The position indexes SEEN_SORTS or
 * SHORTLIST_SORTS, which follow the same order as the four option views. If no listener has been
 * set, a tap only closes the sheet.
 */
package com.teldevik.modules.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType
import com.teldevik.data.domain.models.enums.EnumSortShortlist
import com.teldevik.databinding.FragmentFilterActivityDialogBinding

/**
 * Sort sheet of the activity tabs. The four options keep one position (newest, oldest, highest
 * price, lowest price) for both tabs; the seen tab (type 0) and the saved tab (type 1) map them
 * to their own sort values.
 */
class SortActivityDialogFragment : BaseBottomSheetDialogFragment<FragmentFilterActivityDialogBinding>() {

    /**
     * Callbacks for the chosen sort, where filterPosition is the index, 0 to 3, of the tapped
     * option.
     */
    interface OnSortChangedFilterListener {
        fun onSearchSeenFilterChanged(sortSeenType: EnumSearchSortSeenType, filterPosition: Int?)
        fun onShorlistFilterChanged(sortShortlistType: EnumSortShortlist, filterPosition: Int?)
    }

    private var listener: OnSortChangedFilterListener? = null

    /**
     * A missing key reads as 0, which means the seen tab and the newest option.
     */
    private val activityType by lazy { arguments?.getInt(ACTIVITY_TYPE) ?: 0 }
    private val sortPosition by lazy { arguments?.getInt(SORT_POSITION) ?: 0 }

    fun setListener(listener: OnSortChangedFilterListener) {
        this.listener = listener
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentFilterActivityDialogBinding {
        return FragmentFilterActivityDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order must match SEEN_SORTS and SHORTLIST_SORTS, because one index picks both the
        // view and its sort value.
        val options = binding.run { listOf(tvFilterNewest, tvFilterOldest, tvFilterHighest, tvFilterLowest) }
        // Only the stored position shows as selected; for example, sortPosition 2 highlights
        // tvFilterHighest.
        options.forEachIndexed { position, option ->
            option.isSelected = position == sortPosition
            option.setOnClickListener {
                // The sheet is asked to close before the listener is told of the choice.
                dismiss()
                // Any type other than 0 is treated as the saved tab.
                if (activityType == 0) {
                    listener?.onSearchSeenFilterChanged(SEEN_SORTS[position], position)
                } else {
                    // On the saved tab, position 1 gives LISTING_NEWEST, while on the seen tab the
                    // same position gives OLDEST.
                    listener?.onShorlistFilterChanged(SHORTLIST_SORTS[position], position)
                }
            }
        }
    }

    companion object {
        private const val ACTIVITY_TYPE = "activity_type"
        private const val SORT_POSITION = "sort_position"

        /**
         * Entries are in the order of the option views: newest, oldest, highest price, lowest
         * price.
         */
        private val SEEN_SORTS = listOf(
            EnumSearchSortSeenType.LATEST, EnumSearchSortSeenType.OLDEST,
            EnumSearchSortSeenType.HIGHPRICE, EnumSearchSortSeenType.LOWPRICE
        )
        private val SHORTLIST_SORTS = listOf(
            EnumSortShortlist.RECENT_ADDED, EnumSortShortlist.LISTING_NEWEST,
            EnumSortShortlist.HIGHEST_PRICE, EnumSortShortlist.LOWEST_PRICE
        )

        /**
         * Both values go into the fragment arguments, so they are read back when the fragment is
         * recreated.
         */
        @JvmStatic
        fun newInstance(activityType: Int, sortPosition: Int) = SortActivityDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ACTIVITY_TYPE, activityType)
                putInt(SORT_POSITION, sortPosition)
            }
        }
    }
}
