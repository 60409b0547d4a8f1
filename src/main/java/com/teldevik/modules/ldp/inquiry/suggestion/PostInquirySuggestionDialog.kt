/*
 * Shows a full-height, non-cancelable bottom sheet after an enquiry: it lists recommended listings
 * with checkboxes and can also send a mortgage enquiry. The factory methods put the property,
 * button source and optional tracking parameter in the arguments, and the lazy fields read them
 * back. onViewCreated wires the list and buttons, fills the presenter's bulk-enquiry request, and
 * asks the presenter for recommendations and mortgage eligibility. The presenter answers through
 * the View contract methods, which switch to the UI thread through the host BaseActivity. Success
 * is reported through the public listener fields, so callers set those before the sheet is shown.
 */
package com.teldevik.modules.ldp.inquiry.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.PropertyType.Companion.getFormattedValue
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.request.GetRecommendationRequest
import com.teldevik.data.domain.request.zapier.EnumZaphierLeadSource
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.inquiry.BulkEnquireResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.databinding.DialogPostInquiryBinding
import com.teldevik.tracker.Tracking

class PostInquirySuggestionDialog() :
    BaseFullBottomSheetDialogFragment<DialogPostInquiryBinding>(),
    PostInquirySuggestionContract.View {
    /**
     * Read from the arguments; an absent or wrongly typed value gives null rather than an
     * exception.
     */
    private val buttonLabel by lazy {
        arguments?.get(BUTTON_LABEL) as? EnumInquiryButtonSource
    }

    private val properties by lazy {
        arguments?.get(PROPERTY) as? Properties
    }

    private val segmentTrackerParam by lazy {
        arguments?.get(SEGMENT_TRACKER_PARAM) as? SegmentTrackerParam
    }

    private val postInquiryAdapter by lazy {
        PostInquiryListingAdapter { _, _ ->
            onCheckedInquiryListener = object : OnCheckedInquiryListener {
                override fun onInquiryChecked(isChecked: Boolean, position: Int) {}
            }
        }
    }

    private lateinit var preference: AppPreference

    /**
     * Created and bound when the fragment object is built, before any view exists, so presenter
     * callbacks that touch binding can only work after onViewCreated.
     */
    val presenter: PostInquirySuggestionPresenter =
        PostInquirySuggestionPresenter().also { it.bindView(this) }

    init {
        // Back press and outside taps cannot close the sheet; it closes only through the close
        // button or the success paths, all of which call dismiss.
        isCancelable = false
    }

    var listener: OnSucceedBulkEnquiryListener? = null
    var onCheckedInquiryListener: OnCheckedInquiryListener? = null
    var mortgageListener: OnSucceedMortgageEnquiryListener? = null
    var closeListener: OnCloseDialogListener? = null

    override fun setBinding(layoutInflater: LayoutInflater): DialogPostInquiryBinding {
        return DialogPostInquiryBinding.inflate(layoutInflater)
    }

    override fun setHeightPercent(): Int = 100

    /**
     * The presenter is released here after the sheet is gone, so it is released only on paths that
     * go through dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        presenter.onViewDestroyed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecommendationAdapter()

        preference = AppPreference.getInstance(context)

        binding.btnContactMe.setOnClickListener {
            // The bulk enquiry and the mortgage enquiry are independent: one tap may fire either,
            // both or neither, depending on the checked listings and the mortgage checkbox.
            val bulkEnquireOriginIds = presenter.bulkEnquireRequest.originIds
            if (bulkEnquireOriginIds.isNullOrEmpty().not()) {
                presenter.bulkEnquire()
            }
            if (getCheckedMortgageEnquire()) {
                properties?.let { property ->

                    presenter.mortgageEnquire(
                        properties = property,
                        name = AppPreference.getInstance(context).getName().toString(),
                        phoneNumber = AppPreference.getInstance(context).getHandphone().toString(),
                        email = AppPreference.getInstance(context).getEmail().toString()
                    )

                    // Any placement other than LDP, including a null tracker param from the
                    // two-argument factory, selects the SRP label.
                    val mortgageLabelPlacementName = if (segmentTrackerParam?.placementName == EnumPlacementName.LDP) {
                        "LDP Suggestion PostEnquiries Mobile"
                    } else {
                        "SRP Suggestion PostEnquiries Mobile"
                    }

                    val mortgageLabelPagePath = if (segmentTrackerParam?.placementName == EnumPlacementName.LDP) {
                        "LDP Suggestion PostEnquiries Mobile"
                    } else {
                        "SRP Suggestion PostEnquiries Mobile"
                    }

                    Tracking.trackEventAction(
                        TrackerEventParam(
                            firebaseEvent = "bank_mortgage_enquiries",
                            eventCategory = "Enquiries",
                            eventAction = "Mortgage Bank Enquiries",
                            eventLabel = mortgageLabelPlacementName,
                            eventSource = mortgageLabelPagePath,
                            bankName = "-"
                        )
                    )

                    if (properties != null) {
                        val fullName = preference.getName()
                        val email = preference.getEmail()
                        val handphoneNo = preference.getHandphone()
                        val priceOffer = properties?.price?.toNumberOffer()
                        val propertyTitle = properties?.location?.text
                        val propertyTypeValue = properties?.propertyType?.let { it.getFormattedValue() }
                        // Same LDP-or-else rule as the labels: with no tracker param the lead
                        // source is SRPPostEnquiry.
                        val leadSource = if (segmentTrackerParam?.placementName == EnumPlacementName.LDP) {
                            EnumZaphierLeadSource.LDPPostEnquiry.rawValue()
                        } else {
                            EnumZaphierLeadSource.SRPPostEnquiry.rawValue()
                        }

                        presenter.zaphierMortgageTracker(
                            ZapierTrackerReq(
                                name = fullName,
                                email = email,
                                phoneNumber = handphoneNo,
                                propertyPrice = priceOffer,
                                location = propertyTitle,
                                submissionType = propertyTypeValue,
                                leadSource = leadSource
                            )
                        )
                    }
                }
            }
        }

        // The close listener runs before dismiss, so the caller is told while the sheet is still
        // attached.
        binding.btnClose.setOnClickListener {
            closeListener?.onCloseDialog()
            dismiss()
        }

        // The request is filled before the property check, so the contact button already has a
        // request to send even when no property was passed.
        initBulkEnquireRequest()
        // Without a property, recommendation loading and the mortgage check are skipped.
        getProperty() ?: return
        // The early return above guarantees a property here, and the lazy value cannot change
        // afterwards.
        presenter.recommendationRequest = GetRecommendationRequest.getRecommendationRequestFromProperty(getProperty()!!)

        // IF PRIMARY PROJECT
        if (properties!!.isPrimaryProject()) {
            presenter.getPDPRecommendationListings(properties!!.uuid)
        } else {
            presenter.getPrimaryRecommendationListings()
        }

        // CHECK MORTGAGE
        properties?.let {
            // Mortgage eligibility is checked only for residential listings that are for sale.
            if (it.isResidential() && it.isSaleType()) {
                presenter.checkMortgageByPhoneNumber(AppPreference.getInstance(context).getHandphone().toString())
            }
        }
    }

    override fun handleSucceedMortgageEnquire(isSuccess: Boolean) {
        // Once the first-time flag is true it is never overwritten; while it is false, it takes
        // this call's result.
        if (preference.isFirstTimeMortgageEnquire().not()) {
            preference.setFirstTimeMortgageEnquire(isSuccess)
        }

        // When listings were also selected, handleBulkEnquireResponse dismisses instead, so the
        // sheet closes here only for a mortgage-only submission.
        if (presenter.bulkEnquireRequest.originIds.isNullOrEmpty()) {
            dismiss()
            mortgageListener?.onSucceedMortgageEnquiry()
        }
    }

    fun initBulkEnquireRequest() {
        presenter.bulkEnquireRequest.apply {
            agentUuid = properties?.agent?.uuid
            messages = getString(R.string.enquire_text)
            // Blank strings replace missing preference values so the request never carries a null
            // name or phone.
            name = AppPreference.getInstance(context).getName().orEmpty()
            phoneNumber = AppPreference.getInstance(context).getHandphone().orEmpty()
            pageLabel = properties?.getLabelByPropertyType().orEmpty()
            subscribe = 1
            // The qualified this is needed because the request has its own buttonLabel, which
            // would otherwise shadow the dialog's.
            this.buttonLabel = this@PostInquirySuggestionDialog.buttonLabel
        }
    }

    private fun configureRecommendationAdapter() {
        postInquiryAdapter.setCheckInquiryListener(object : PostInquiryListingAdapter.OnCheckInquiryListingListener {
            // The enabled state is recomputed from the whole list, not from this single toggle,
            // and the origin id is then added to or removed from the request.
            override fun onCheckInquiryClicked(item: Properties?, position: Int, isChecked: Boolean) {
                setButtonContactEnable(getCheckedSuggestionPropertiesCount())
                presenter.updateOriginIds(item?.originId?.formattedValue, isChecked)
            }
        })

        binding.rvPostInquiry.adapter = postInquiryAdapter
    }

    /**
     * Only items whose isChecked is exactly true are counted, so null counts as unchecked: for
     * [true, null, false] the result is 1.
     */
    internal fun getCheckedSuggestionPropertiesCount(): Int {
        var count = 0
        for (index in 0 until postInquiryAdapter.currentList.size) {
            if (postInquiryAdapter.currentList[index].isChecked == true) {
                count++
            }
        }
        return count
    }

    /**
     * Enabled when at least one listing or the mortgage box is checked: a count of 0 with the box
     * unchecked disables the button.
     */
    fun setButtonContactEnable(countCheckedElement: Int) {
        binding.btnContactMe.isEnabled = countCheckedElement > 0 || getCheckedMortgageEnquire()
    }

    override fun showLoading(isShow: Boolean) {
        // Presenter callbacks may arrive after the fragment has detached; a null context skips the
        // UI update.
        if (context == null) return
        (context as BaseActivity).runOnUiThread {
            binding.loading.root.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun showRecommendationListing(data: List<Properties>?) {
        if (context == null) return
        (context as BaseActivity).runOnUiThread {
            // New results are appended to what is already shown rather than replacing it. Copying
            // gives ListAdapter a new list instance, which it needs before it will diff; null data
            // resubmits the same items.
            val listData = postInquiryAdapter.currentList.toMutableList()
            listData.addAll(data ?: emptyList())
            postInquiryAdapter.submitList(listData)
        }
    }

    override fun showErrorMessage(text: String) {
        showToast(text)
    }

    override fun getProperty(): Properties? = properties

    override fun handleBulkEnquireResponse(response: BulkEnquireResponse?) {
        // A null response or a null isSucceeded is treated as failure, which keeps the sheet open
        // and shows a toast.
        if (response?.isSucceeded == true) {
            // The caller receives only the checked listings, plus whether the mortgage box was
            // ticked.
            listener?.onSucceedBulkEnquiry(
                postInquiryAdapter.currentList.filter { it.isChecked ?: false }.toList(),
                getCheckedMortgageEnquire()
            )
            dismiss()
        } else {
            showToast(resources.getString(R.string.failed_enquiry))
        }
    }

    override fun showSubmitLoading(isShow: Boolean) {
        (context as BaseActivity).runOnUiThread {
            if (isShow) {
                (context as BaseActivity).showDialogLoading()
            } else {
                (context as BaseActivity).hideDialogLoading()
            }
        }
    }

    override fun getTrackerParam(): SegmentTrackerParam? = segmentTrackerParam

    override fun showMortgageEnquiryCheck(isShow: Boolean) {
        (context as BaseActivity).runOnUiThread {
            binding.layoutMorgageEnquiry.root.setVisible(isShow.not())
            // The listener is attached when the presenter reports eligibility, so toggling the
            // mortgage box re-evaluates the contact button from then on.
            binding.layoutMorgageEnquiry.checkMortgage.setOnCheckedChangeListener { _, _ ->
                setButtonContactEnable(getCheckedSuggestionPropertiesCount())
            }
        }
    }

    /**
     * Reads the live checkbox state on every call rather than caching it.
     */
    private fun getCheckedMortgageEnquire() = binding.layoutMorgageEnquiry.checkMortgage.isChecked

    interface OnCheckedInquiryListener {
        fun onInquiryChecked(isChecked: Boolean, position: Int)
    }

    interface OnSucceedBulkEnquiryListener {
        fun onSucceedBulkEnquiry(properties: List<Properties>, isMortgageEnquiryChecked: Boolean)
    }

    interface OnCloseDialogListener {
        fun onCloseDialog()
    }

    interface OnSucceedMortgageEnquiryListener {
        fun onSucceedMortgageEnquiry()
    }

    companion object {
        @JvmStatic
        fun newInstance(property: Properties, source: EnumInquiryButtonSource?): PostInquirySuggestionDialog {
            val dialog = PostInquirySuggestionDialog()
            val bundle = Bundle()
            bundle.putSerializable(PROPERTY, property)
            bundle.putSerializable(BUTTON_LABEL, source)
            dialog.arguments = bundle
            return dialog
        }

        fun newInstance(property: Properties, source: EnumInquiryButtonSource?, param: SegmentTrackerParam?): PostInquirySuggestionDialog {
            val dialog = PostInquirySuggestionDialog()
            val bundle = Bundle()
            bundle.putSerializable(PROPERTY, property)
            bundle.putSerializable(BUTTON_LABEL, source)
            bundle.putSerializable(SEGMENT_TRACKER_PARAM, param)
            dialog.arguments = bundle
            return dialog
        }
        /**
         * Argument keys shared by the factories and the lazy readers; changing one breaks the
         * round-trip.
         */
        const val PROPERTY = "property"
        const val BUTTON_LABEL = "button-label"
        const val SEGMENT_TRACKER_PARAM = "segment-tracker"
    }
}
