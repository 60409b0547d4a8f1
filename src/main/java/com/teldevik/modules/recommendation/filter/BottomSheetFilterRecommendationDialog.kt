/*
 * Lets the user narrow a recommendation search by listing type (sale or rent) and by rent duration
 * in a bottom sheet. The FindRecommendationRequest given to newInstance travels through the
 * arguments bundle and is read once, lazily. It pre-fills the radio group and check boxes, and on
 * Show it is overwritten with the chosen values and handed to the listener. That same instance is
 * edited in place, so later reads in this fragment see the changes. Reset only touches the views;
 * the request changes only when Show is pressed.
 */
package com.teldevik.modules.recommendation.filter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.teldevik.R
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.models.enums.EnumRentType
import com.teldevik.data.domain.request.recommendation.FindRecommendationRequest
import com.teldevik.databinding.FragmentFilterRecommendationDialogBinding

class BottomSheetFilterRecommendationDialog : BaseBottomSheetDialogFragment<FragmentFilterRecommendationDialogBinding>() {

    interface OnSubmitFilterListener {
        fun onSubmitFilter(request: FindRecommendationRequest)
    }

    /**
     * Lazy, so the bundle is deserialized once and every later access shares that instance. It is
     * null when no arguments were set, and then Show sends no callback.
     */
    private val recommendationRequest: FindRecommendationRequest? by lazy {
        this.arguments?.getSerializable(RECOMMENDATION_REQUEST) as FindRecommendationRequest?
    }

    var listener: OnSubmitFilterListener? = null

    override fun setBinding(layoutInflater: LayoutInflater): FragmentFilterRecommendationDialogBinding {
        return FragmentFilterRecommendationDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDefaultFilter()
        initViewClicked()
        // The sale/rent switch is only shown when the request allows two or more price types. With
        // one or none, the user cannot change the listing type.
        if (!recommendationRequest?.priceTypes.isNullOrEmpty() && (recommendationRequest?.priceTypes?.size ?: 0) > 1)
            binding.layoutListingType.root.visible()
        else binding.layoutListingType.root.gone()
    }

    private fun initViewClicked() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.layoutButton.tvReset.setOnClickListener {
            resetFilter()
        }
        binding.layoutButton.btnShow.setOnClickListener {
            dismiss()
            initFilteredRequest()
            Log.d("request", recommendationRequest.toString())
            recommendationRequest?.let {
                listener?.onSubmitFilter(it)
            }
        }
    }

    private fun resetFilter() {
        // Reapplies the request's listing type, then clears all durations. This is needed because
        // initDefaultFilter only ever checks boxes and never unchecks them.
        initDefaultFilter()
        binding.layoutRentDuration.run {
            checkDaily.isChecked = false
            checkMonthly.isChecked = false
            checkYearly.isChecked = false
        }
    }

    private fun initFilteredRequest() {
        // Replaces whatever priceTypes the caller passed with a list holding exactly one id from
        // the radio group.
        recommendationRequest?.priceTypes  = arrayListOf(getSelectedListingTypeId())
        recommendationRequest?.rentTypes = getSelectedRentTypes()
    }

    private fun getSelectedRentTypes(): ArrayList<EnumRentType>? {
            // Sale requests get null rent types. Otherwise the result lists the checked durations
            // in the order annual, monthly, daily, and is empty when none are checked.
            if (recommendationRequest?.isSaleType != true) {
                val selectedRentType = arrayListOf<EnumRentType>()
                binding.layoutRentDuration.run {
                    if (checkYearly.isChecked) {
                        selectedRentType.add(EnumRentType.ANNUAL)
                    } else selectedRentType.remove(EnumRentType.ANNUAL)

                    if (checkMonthly.isChecked) {
                        selectedRentType.add(EnumRentType.MONTHLY)
                    } else selectedRentType.remove(EnumRentType.MONTHLY)

                    if (checkDaily.isChecked) {
                        selectedRentType.add(EnumRentType.DAILY)
                    } else selectedRentType.remove(EnumRentType.DAILY)
                }
                return selectedRentType
            }

        return null
    }

    private fun getSelectedListingTypeId(): Int {
        // Sale maps to 0. Any other state, including no checked button, maps to 1.
        return when (binding.layoutListingType.radioGroupListingType.checkedRadioButtonId) {
            R.id.radioSale -> 0
            else -> 1
        }
    }

    private fun initDefaultFilter() {
        binding.layoutRentDuration.run {
            binding.layoutListingType.radioGroupListingType.check(if (recommendationRequest?.isSaleType == true) R.id.radioSale else R.id.radioRent)

            // The rent duration group is hidden for sale requests, which matches
            // getSelectedRentTypes returning null for them.
            root.visibility = if (recommendationRequest?.isSaleType == true) View.GONE else View.VISIBLE

            recommendationRequest?.rentTypes?.let { rentTypes ->
            rentTypes.forEach {
                when(it) {
                    EnumRentType.ANNUAL -> checkYearly.isChecked = true
                    EnumRentType.MONTHLY -> checkMonthly.isChecked = true
                    EnumRentType.DAILY ->  checkDaily.isChecked = true
                    else -> {}
                }
             }
            }
        }
    }

    companion object {
        const val RECOMMENDATION_REQUEST = "recommendation-request"
        const val ACTIVE_SORT = "active_sort"

        @JvmStatic
        fun newInstance(request: FindRecommendationRequest):BottomSheetFilterRecommendationDialog{
            return BottomSheetFilterRecommendationDialog().apply {
                val bundle = Bundle().apply {
                    putSerializable(RECOMMENDATION_REQUEST, request)
                }
                this.arguments = bundle
            }
        }
    }
}
