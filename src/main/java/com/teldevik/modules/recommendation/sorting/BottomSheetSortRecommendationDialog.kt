/*
 * Shows a bottom sheet where the user picks one sort order for recommendations, then returns the
 * choice through a listener. newInstance stores the current sort's raw value in the arguments.
 * onViewCreated reads that value back, checks the matching radio and seeds selectedSort. Radio
 * clicks and reset change selectedSort, and only the show button passes it to listener, after
 * dismissing. The radios are kept mutually exclusive by this code, with each handler unchecking
 * the other three by hand.
 */
package com.teldevik.modules.recommendation.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.models.enums.EnumFindRecommendationSort
import com.teldevik.databinding.FragmentSortRecommendationDialogBinding

class BottomSheetSortRecommendationDialog: BaseBottomSheetDialogFragment<FragmentSortRecommendationDialogBinding>() {
    /**
     * Lazy, so the arguments are read only on first use in initDefaultSort, after newInstance has
     * set them; it is null if the fragment was created without arguments.
     */
    private val activeSort by lazy {
        arguments?.getString(ACTIVE_SORT)
    }

    interface OnSortChangedListener {
        fun onSortChanged(sort: EnumFindRecommendationSort)
    }

    /**
     * Set by the caller after creating the dialog; if it is null, the show button only dismisses.
     */
    var listener: OnSortChangedListener? = null
    /**
     * Changed by a radio click, by reset, and by initDefaultSort to match the radio it checks.
     */
    var selectedSort = EnumFindRecommendationSort.NEWEST

    companion object {
        /**
         * Bundle key shared by newInstance when writing and activeSort when reading.
         */
        const val ACTIVE_SORT = "active_sort"

        @JvmStatic
        fun newInstance(activeSort: EnumFindRecommendationSort): BottomSheetSortRecommendationDialog {
            return BottomSheetSortRecommendationDialog().apply {
                arguments = Bundle().apply {
                    // Stored as the raw string rather than the enum, so initDefaultSort parses it
                    // back with safeValueOf.
                    putString(ACTIVE_SORT, activeSort.rawValue())
                }
            }
        }
    }
    override fun setBinding(layoutInflater: LayoutInflater): FragmentSortRecommendationDialogBinding {
        return FragmentSortRecommendationDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting isChecked in code does not fire the click listeners, so initDefaultSort sets
        // selectedSort itself.
        initViewClicked()
        initDefaultSort()
        initRadioButtonCheck()
    }

    private fun initDefaultSort() {
        val sort = EnumFindRecommendationSort.safeValueOf(activeSort.toString())
        // Unchecks all four first so that exactly one radio ends up checked, whatever state the
        // layout started in.
        clearRadioButtonCheck()
        binding.apply {
            when (sort) {
                EnumFindRecommendationSort.RECOMMENDATION -> radioRecommendation.isChecked = true
                EnumFindRecommendationSort.NEWEST -> radioNewest.isChecked = true
                EnumFindRecommendationSort.PRICE_DESC -> radioLowestPrice.isChecked = true
                EnumFindRecommendationSort.PRICE_ASC -> radioHighestPrice.isChecked = true
                // An unrecognised stored value checks the recommendation radio, and the assignment
                // below keeps selectedSort matching it, e.g. $UNKNOWN gives RECOMMENDATION.
                EnumFindRecommendationSort.`$UNKNOWN` -> radioRecommendation.isChecked = true
            }
        }
        selectedSort = if (sort == EnumFindRecommendationSort.`$UNKNOWN`) EnumFindRecommendationSort.RECOMMENDATION else sort
    }

    private fun initViewClicked(){
        binding.layoutButton.apply {
            btnShow.setOnClickListener {
                // Passes whatever selectedSort was last set to, whether by a click, by reset or by
                // initDefaultSort.
                dismiss()
                listener?.onSortChanged(selectedSort)
            }

            tvReset.setOnClickListener {
               resetSorting()
            }
        }

        // Closing this way drops any change, because listener is not called.
        binding.close.setOnClickListener{
            dismiss()
        }
    }



    /**
     * Unchecks all four radios but leaves selectedSort as it is, so each caller must set it
     * itself, as initDefaultSort and resetSorting do.
     */
    fun clearRadioButtonCheck() {
        binding.apply {
            radioHighestPrice.isChecked = false
            radioLowestPrice.isChecked = false
            radioNewest.isChecked = false
            radioRecommendation.isChecked = false
        }
    }

    private fun initRadioButtonCheck() {
        binding.apply {
            // Each handler checks its own radio, unchecks the other three and records its sort.
            // This radio-to-sort mapping must stay the reverse of the when in initDefaultSort,
            // e.g. radioLowestPrice gives PRICE_DESC in both places.
            radioRecommendation.setOnClickListener {
                radioRecommendation.isChecked = true
                radioHighestPrice.isChecked = false
                radioLowestPrice.isChecked = false
                radioNewest.isChecked = false
                selectedSort = EnumFindRecommendationSort.RECOMMENDATION
            }

            radioHighestPrice.setOnClickListener {
                radioRecommendation.isChecked = false
                radioHighestPrice.isChecked = true
                radioLowestPrice.isChecked = false
                radioNewest.isChecked = false
                selectedSort = EnumFindRecommendationSort.PRICE_ASC
            }

            radioLowestPrice.setOnClickListener {
                radioRecommendation.isChecked = false
                radioHighestPrice.isChecked = false
                radioLowestPrice.isChecked = true
                radioNewest.isChecked = false
                selectedSort = EnumFindRecommendationSort.PRICE_DESC
            }

            radioNewest.setOnClickListener {
                radioRecommendation.isChecked = false
                radioHighestPrice.isChecked = false
                radioLowestPrice.isChecked = false
                radioNewest.isChecked = true
                selectedSort = EnumFindRecommendationSort.NEWEST
            }
        }
    }
   /**
    * Changes the choice only inside the dialog; nothing reaches listener until the show button is
    * pressed.
    */
   private fun resetSorting(){
       clearRadioButtonCheck()
       binding.radioRecommendation.isChecked = true
       selectedSort = EnumFindRecommendationSort.RECOMMENDATION
   }
}
