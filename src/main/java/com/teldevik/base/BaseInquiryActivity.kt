/*
 * An abstract activity base that gathers the inquiry actions a listing screen offers: an agent
 * phone list, a WhatsApp chat, a brochure download, phone verification and building an enquiry
 * request. Results from the verification flow arrive in onActivityResult, which shows a login or
 * register toast, may ask for an app rating, then replays the pending action through the
 * ActionInquiryCallback given to setCallback. After an enquiry, showPostInquirySuggestions leads
 * into a success, mortgage-success or stop-recommendation dialog, depending on what the suggestion
 * dialog reports. The already-rated flag in the shared preference stops the rating prompt once the
 * user answers either way.
 */
package com.teldevik.base

import android.content.Intent
import co.telnebex.nicoandroid.utils.ContactUtils
import co.telnebex.nicoandroid.utils.Tools
import com.teldevik.R
import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.helpers.RatingHelper
import com.teldevik.modules.common.phonenumber.PhoneNumberListDialog
import com.teldevik.modules.dialog.rating.RatingQuestingDialogFragment
import com.teldevik.modules.dialog.recommendation.StopRecommendationDialogFragment
import com.teldevik.modules.ldp.inquiry.suggestion.PostInquirySuggestionDialog
import com.teldevik.modules.ldp.inquiry.suggestion.succedWithMortgage.PostInquirySuccessWithMortgageDialog
import com.teldevik.modules.ldp.inquiry.suggestion.succeed.PostInquirySuccessDialog
import com.teldevik.modules.verify.VerifyPhoneActivity
import com.teldevik.modules.verify.requestotp.BottomSheetVerifyPhoneNumberDialog

abstract class BaseInquiryActivity : BaseActivity() {

    /**
     * Stays null until setCallback is called; while null, actions replayed in onActivityResult are
     * dropped without notice.
     */
    private var callback: ActionInquiryCallback? = null
    /**
     * Invoked when a number is picked in the phone list dialog; if null, picking a number triggers
     * nothing here.
     */
    var phoneSelectedCallback: OnPhoneSelectedCallback? = null
    /**
     * Assigned only in showVerifyPhoneNumberDialog, and each call replaces the previous sheet
     * reference.
     */
    private lateinit var verifyDialog: BottomSheetVerifyPhoneNumberDialog

    companion object {
        private const val WHATSAPP_REQUEST_CODE = 100
    }

    fun setCallback(callback: ActionInquiryCallback) {
        this.callback = callback
    }

    /**
     * A null or empty list shows the empty-contacts toast and no dialog.
     */
    fun showPhoneListDialog(contacts: List<Contact>?, contactType: Int) {
        if (contacts.isNullOrEmpty()) {
            showToastMessage(getString(R.string.empty_contacts_agent))
            return
        }
        // The cast requires the runtime list to be an ArrayList; any other List implementation
        // would throw ClassCastException here.
        val dialog = PhoneNumberListDialog.newInstance(contacts as ArrayList<Contact>, contactType)
        dialog.phoneSelectedListener = (object : PhoneNumberListDialog.OnPhoneSelectedListener {
            override fun onPhoneSelected() {
                phoneSelectedCallback?.onPhoneSelected()
            }
        })
        // Both answers set the already-rated flag, so neither this dialog's prompt nor
        // showRatingDialog asks again; only Yes starts the review flow.
        dialog.ratingDialogListener = (object : PhoneNumberListDialog.OnRatingDialogListener {
            override fun onRatingYesClicked() {
                ratingApp()
                preference.setAlreadyRateApp(true)
            }

            override fun onRatingNoClicked() {
                preference.setAlreadyRateApp(true)
            }
        })

        dialog.show(supportFragmentManager, PhoneNumberListDialog::class.java.simpleName)
    }

    /**
     * Two different toasts: one when the agent has no contacts at all, another when contacts exist
     * but none is of WhatsApp type.
     */
    fun openWhatsapp(data: Properties) {
        if (data.agent?.contacts.isNullOrEmpty()) {
            showToastMessage(getString(R.string.empty_whatsapp_agent))
            return
        }

        // contact type 3 is a WhatsApp number
        val whatsappContacts = data.agent?.contacts?.filter { it.contactType == 3 }

        if (!whatsappContacts.isNullOrEmpty()) {
            // Only the first WhatsApp contact is used, and the prefilled message is formatted with
            // the listing title and its share URL.
            val contact = ContactUtils.whatsapp(
                this,
                whatsappContacts[0].value.toString(),
                String.format(getString(R.string.whatsapp_message), data.title, PropertiesHelper.getPropertyShareUrl(this, data))
            )
            // If the helper returns no intent, nothing is launched and no toast is shown.
            if (contact != null) {
                startActivityForResult(contact, WHATSAPP_REQUEST_CODE)
            }
        } else {
            showToastMessage(getString(R.string.no_whatsapp))
        }
    }

    fun ratingApp() {
        RatingHelper.setupReviewManager(this)
    }

    /**
     * The current user, requested action and property are handed to the bottom sheet, which runs
     * the verification from here.
     */
    fun showVerifyPhoneNumberDialog(action: Int, property: Properties, isPrimaryProject: Boolean) {
        verifyDialog = BottomSheetVerifyPhoneNumberDialog(this@BaseInquiryActivity, user, action, property, isPrimaryProject)
        verifyDialog.show()
    }

    fun downloadBrochure(medias: List<Media>?) {
        val url = MediaHelper.getBrochureUrl(medias)

        // When the media list has no brochure URL the call does nothing silently.
        if (url != null) {
            Tools.downloadFileFromUrl(this, url, getString(R.string.download_brochures))
        }
    }

    /**
     * Order matters: the login/register toast comes first, then the rating prompt (for any request
     * code while not yet rated), and only then the action replay, which an action of -1 cuts
     * short.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent gives null here, while an Intent without the extra gives -1.
        val actionId = data?.getIntExtra("action", -1)
        val loginType = data?.getIntExtra("login-type", -1)
        if (loginType != null) {
            if (loginType == VerifyPhoneActivity.LOGIN) {
                showLoginCustomToast()
            } else if (loginType == VerifyPhoneActivity.REGISTER) {
                showRegisterInquiryCustomToast()
            }
        }

        if (!preference.isAlreadyRateApp())
            showRatingDialog()

        if (actionId != null) {
            // The early return happens only when the extra is present and -1; a null Intent still
            // reaches the request-code check, but then no action number matches.
            if (actionId == -1) return
        }
        if (requestCode == VerifyPhoneActivity.ACTION_REQUEST_CODE) {
            // Example: with ACTION_REQUEST_CODE and action 1, onCallClicked runs; 0 maps to
            // download and 2 to WhatsApp, and other values do nothing.
            if (actionId == 0) {
                callback?.onDownloadClicked()
            } else if (actionId == 1) {
                callback?.onCallClicked()
            } else if (actionId == 2) {
                callback?.onWhatsappClicked()
            }
        }
    }

    private fun showRatingDialog() {
        val ratingDialog = RatingQuestingDialogFragment.newInstance()
        ratingDialog.setListener(ratingListener)
        // Not cancelable, so the user must pick an answer, and either answer records the app as
        // rated.
        ratingDialog.isCancelable = false
        ratingDialog.show(supportFragmentManager, RatingQuestingDialogFragment::class.java.simpleName)
    }

    /**
     * One listener instance, created with the activity, is shared by every rating dialog this
     * activity shows.
     */
    private val ratingListener = object : RatingQuestingDialogFragment.RatingQuestionListener {
        override fun onAgreeClicked() {
            ratingApp()
            preference.setAlreadyRateApp(true)
        }

        override fun onNoClicked() {
            preference.setAlreadyRateApp(true)
        }
    }


    /**
     * This overload builds the suggestion dialog without tracking parameters; the variant below
     * also forwards a SegmentTrackerParam.
     */
    fun showPostInquirySuggestions(buttonLabel: EnumInquiryButtonSource?, property: Properties) {
        val dialog = PostInquirySuggestionDialog.newInstance(property, buttonLabel)
        dialog.listener = (object : PostInquirySuggestionDialog.OnSucceedBulkEnquiryListener {
            override fun onSucceedBulkEnquiry(properties: List<Properties>, isMortgageEnquiryChecked: Boolean) {
                // Mortgage-only success (no properties, mortgage checked) gets its own dialog; an
                // empty list without mortgage still goes to the bulk success dialog.
                if (properties.isEmpty() && isMortgageEnquiryChecked) {
                    showMortgageEnquireSuccessDialog()
                } else {

                    showBulkEnquireSucceedDialog(properties, isMortgageEnquiryChecked)
                }
            }
        })

        dialog.mortgageListener = (object : PostInquirySuggestionDialog.OnSucceedMortgageEnquiryListener{
            override fun onSucceedMortgageEnquiry() {
                showMortgageEnquireSuccessDialog()
            }
        })
        // Closing the suggestion dialog without enquiring leads to the stop-recommendation prompt.
        dialog.closeListener = (object : PostInquirySuggestionDialog.OnCloseDialogListener{
            override fun onCloseDialog() {
                showStopRecommendationDialog()
            }
        })
        // Exceptions from show, such as FragmentManager refusing a commit after state is saved,
        // are only logged, and no dialog appears.
        try {
            dialog.show(supportFragmentManager, PostInquirySuggestionDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showMortgageEnquireSuccessDialog() {
        val dialog = PostInquirySuccessWithMortgageDialog.newInstance()
        dialog.show(supportFragmentManager, PostInquirySuccessWithMortgageDialog::class.java.simpleName)
    }

    /**
     * Same routing as the overload above, with the tracker parameters passed to the suggestion
     * dialog.
     */
    fun showPostInquirySuggestions(buttonLabel: EnumInquiryButtonSource?, property: Properties, segmentTrackerParam: SegmentTrackerParam?) {
        val dialog = PostInquirySuggestionDialog.newInstance(property, buttonLabel, segmentTrackerParam)
        dialog.listener = (object : PostInquirySuggestionDialog.OnSucceedBulkEnquiryListener {
            override fun onSucceedBulkEnquiry(properties: List<Properties>, isMortgageEnquiryChecked: Boolean) {
                if (properties.isEmpty() && isMortgageEnquiryChecked) {
                    showMortgageEnquireSuccessDialog()
                } else {
                    showBulkEnquireSucceedDialog(properties, isMortgageEnquiryChecked)
                }
            }

        })

        dialog.mortgageListener = (object : PostInquirySuggestionDialog.OnSucceedMortgageEnquiryListener{
            override fun onSucceedMortgageEnquiry() {
                showMortgageEnquireSuccessDialog()
            }
        })

        dialog.closeListener = (object : PostInquirySuggestionDialog.OnCloseDialogListener{
            override fun onCloseDialog() {
                showStopRecommendationDialog()
            }
        })

        try {
            dialog.show(supportFragmentManager, PostInquirySuggestionDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showStopRecommendationDialog() {
        val dialog = StopRecommendationDialogFragment.newInstance()
        dialog.show(supportFragmentManager, StopRecommendationDialogFragment::class.java.simpleName)
    }

    fun showBulkEnquireSucceedDialog(properties: List<Properties>, isMortgageEnquiryChecked: Boolean) {
        val dialog = PostInquirySuccessDialog.newInstance(properties, isMortgageEnquiryChecked)
        dialog.show(supportFragmentManager, PostInquirySuccessDialog::class.java.simpleName)
    }

    /**
     * The user's name, phone and email come from AppPreference and default to empty strings,
     * subscribe is always 1, and a missing button source becomes the $UNKNOWN constant.
     */
    fun generateEnquireReq(
            property: Properties?,
            buttonSource: EnumInquiryButtonSource? = null,
            deeplinkUrl: String?
    ): EnquireReq {
        return EnquireReq.Builder()
            .agentUuid(property?.agent?.uuid)
            .propertyUuid(property?.uuid)
            .originId(
                when {
                    // The comparison with true sends a null property to the else branch, which
                    // gives a null origin id; sub-units take the parent's origin id instead of
                    // their own.
                    property?.isSubUnit() == true -> {
                        property.parent?.originId?.formattedValue
                    }
                    else -> property?.originId?.formattedValue
                }
            )
            .messages(getString(R.string.enquire_text))
            .name(AppPreference.getInstance(this).getName() ?: "")
            .phoneNumber(AppPreference.getInstance(this).getHandphone() ?: "")
            .email(AppPreference.getInstance(this).getEmail() ?: "")
            .userUuid(preference.getUserId())
            .pageLabel(property?.getLabelByPropertyType().toString())
            .subscribe(1)
            .buttonLabel(buttonSource ?: EnumInquiryButtonSource.`$UNKNOWN`)
            .senderUrl(deeplinkUrl ?: AppPreference.getInstance(this).getInstallReferrer().toString())
            .build()
    }


    /**
     * Implemented by screens that need a verified user's action resumed; action numbers 0, 1 and 2
     * map to download, call and WhatsApp in onActivityResult.
     */
    interface ActionInquiryCallback {
        fun onWhatsappClicked()
        fun onCallClicked()
        fun onDownloadClicked()
    }

    interface OnPhoneSelectedCallback {
        fun onPhoneSelected()
    }
}
