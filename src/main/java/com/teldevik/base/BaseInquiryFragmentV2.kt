/*
 * Gives fragments inside an inquiry activity shared helpers for property enquiries. WhatsApp,
 * phone verification, phone list and phone-selected callback calls are cast to the hosting
 * BaseInquiryActivity and passed to it, so any other host makes the cast throw. After an enquiry,
 * a stored date decides whether the suggestion dialog appears. That dialog's listeners then open
 * the follow-up dialogs: bulk success, mortgage success, or a stop-recommendation prompt when it
 * is closed. The class also builds the enquiry request from the property and the stored user
 * profile.
 */
package com.teldevik.base

import androidx.viewbinding.ViewBinding
import co.telnebex.nicoandroid.utils.DateUtil
import com.teldevik.R
import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.modules.dialog.recommendation.StopRecommendationDialogFragment
import com.teldevik.modules.ldp.inquiry.suggestion.PostInquirySuggestionDialog
import com.teldevik.modules.ldp.inquiry.suggestion.succedWithMortgage.PostInquirySuccessWithMortgageDialog
import com.teldevik.modules.ldp.inquiry.suggestion.succeed.PostInquirySuccessDialog

abstract class BaseInquiryFragmentV2<VB : ViewBinding> : BaseFragmentV2<VB>() {

    protected fun openWhatsapp(data: Properties) {
        (activity as BaseInquiryActivity).openWhatsapp(data)
    }

    /**
     * The third argument tells the activity whether the property is a primary project, taken from
     * the property itself.
     */
    protected fun showVerifyPhoneNumberDialog(action: Int, property: Properties) {
        (activity as BaseInquiryActivity).showVerifyPhoneNumberDialog(action, property, property.isPrimaryProject())
    }

    protected fun showPhoneListDialog(contacts: List<Contact>?, contactType: Int) {
        (activity as BaseInquiryActivity).showPhoneListDialog(contacts, contactType)
    }

    // Suggestions are shown at most once a day after the stored recommendation date
    protected fun showPostInquirySuggestions(
        buttonLabel: EnumInquiryButtonSource?,
        property: Properties, segmentTrackerParam: SegmentTrackerParam?
    ) {
        // With no stored date the suggestion dialog opens at once, with no day check.
        if (AppPreference.getInstance(context).getShowRecommendationDate() == null) {
            showPostInquirySuggestionsDialog(buttonLabel, property, segmentTrackerParam)
        } else {
            // The stored value is turned into a string and compared with today's date by DateUtil,
            // which gives a whole number of days.
            val diff: Int = DateUtil.getDaysBetween(
                AppPreference.getInstance(context).getShowRecommendationDate().toString(),
                DateUtil.currentDate()
            )
            // A stored date of today gives 0 and nothing is shown; yesterday gives 1 and the
            // dialog opens. A result below zero also shows nothing.
            if (diff >= 1) {
                showPostInquirySuggestionsDialog(buttonLabel, property, segmentTrackerParam)
            }
        }
    }

    private fun showPostInquirySuggestionsDialog(
        buttonLabel: EnumInquiryButtonSource?,
        property: Properties, segmentTrackerParam: SegmentTrackerParam?
    ) {
        val postInquirySuggestionDialog =
            PostInquirySuggestionDialog.newInstance(property, buttonLabel, segmentTrackerParam)
        // All three listeners are set before show, so every outcome of the suggestion dialog leads
        // back here.
        postInquirySuggestionDialog.listener = (object :
            PostInquirySuggestionDialog.OnSucceedBulkEnquiryListener {
            override fun onSucceedBulkEnquiry(properties: List<Properties>, isMortgageEnquiryChecked: Boolean) {
                // An empty list with mortgage checked means only a mortgage enquiry went out.
                // Every other case, even an empty list with mortgage unchecked, opens the bulk
                // success dialog.
                if (properties.isEmpty() && isMortgageEnquiryChecked) {
                    showMortgageEnquireSuccessDialog()
                } else {
                    showBulkEnquireSucceedDialog(properties, isMortgageEnquiryChecked)
                }
            }
        })
        postInquirySuggestionDialog.mortgageListener = (object :
            PostInquirySuggestionDialog.OnSucceedMortgageEnquiryListener {
            override fun onSucceedMortgageEnquiry() {
                showMortgageEnquireSuccessDialog()
            }
        })
        // Closing the suggestion dialog opens a second dialog that offers to stop recommendations.
        postInquirySuggestionDialog.closeListener = (object : PostInquirySuggestionDialog.OnCloseDialogListener {
            override fun onCloseDialog() {
                showStopRecommendationDialog()
            }

        })
        // Dialogs use childFragmentManager, so they belong to this fragment and use their class
        // simple name as the tag.
        postInquirySuggestionDialog.show(childFragmentManager, PostInquirySuggestionDialog::class.java.simpleName)
    }

    fun showMortgageEnquireSuccessDialog() {
        val dialog = PostInquirySuccessWithMortgageDialog.newInstance()
        dialog.show(childFragmentManager, PostInquirySuccessWithMortgageDialog::class.java.simpleName)
    }

    private fun showStopRecommendationDialog() {
        val dialog = StopRecommendationDialogFragment.newInstance()
        dialog.show(childFragmentManager, StopRecommendationDialogFragment::class.java.simpleName)
    }

    fun showBulkEnquireSucceedDialog(properties: List<Properties>, isMortgageEnquiryChecked: Boolean) {
        val dialog = PostInquirySuccessDialog.newInstance(properties, isMortgageEnquiryChecked)
        dialog.show(childFragmentManager, PostInquirySuccessDialog::class.java.simpleName)
    }

    /**
     * Stores the callback on the activity, replacing any earlier one; the same activity cast rule
     * applies.
     */
    fun setupPhoneSelectedCallback(callback: BaseInquiryActivity.OnPhoneSelectedCallback) {
        (activity as BaseInquiryActivity).phoneSelectedCallback = (callback)
    }

    /**
     * A missing name, phone or email becomes an empty string, and a null button source becomes
     * $UNKNOWN. The page label is always SRP and subscribe is always 1. Agent uuid and origin id
     * may stay null.
     */
    open fun generateEnquireReq(
        property: Properties,
        buttonSource: EnumInquiryButtonSource? = null,
    ): EnquireReq {
        return EnquireReq.Builder()
            .agentUuid(property.agent?.uuid)
            .propertyUuid(property.uuid)
            .messages(getString(R.string.enquire_text))
            .name(AppPreference.getInstance(context).getName() ?: "")
            .phoneNumber(AppPreference.getInstance(context).getHandphone() ?: "")
            .email(AppPreference.getInstance(context).getEmail() ?: "")
            .userUuid(preference.getUserId())
            .originId(property.originId?.formattedValue)
            .pageLabel("SRP")
            .subscribe(1)
            .buttonLabel(buttonSource ?: EnumInquiryButtonSource.`$UNKNOWN`)
            .senderUrl(AppPreference.getInstance(context).getInstallReferrer().toString())
            .build()
    }

}
