/*
 * Shows a bottom sheet after a bulk inquiry succeeds, listing the inquired properties passed in
 * its arguments and sending one lead event per property. The presenter is bound when the fragment
 * is constructed. A favorite tap on a row goes from the adapter to the presenter, which answers
 * through the View methods with a loading state, a snackbar, an error or a new special flag for
 * that row. Dismissing the sheet tells the presenter the view is gone.
 */
package com.teldevik.modules.ldp.inquiry.suggestion.succeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.databinding.DialogPostInquirySuccessBinding
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.tracker.Tracking

class PostInquirySuccessDialog : BaseBottomSheetDialogFragment<DialogPostInquirySuccessBinding>(),
    PostInquirySuccessContract.View {

    /**
     * Created and bound together with the fragment in init, so the presenter holds this view
     * before any layout exists.
     */
    val presenter = PostInquirySuccessPresenter()
    var onFavoriteRecommendationListener: OnFavoriteRecommendationListener? = null

    /**
     * Read once, on first use, from the arguments that newInstance stored under PROPERTIES; it
     * fills the list and drives the tracking events.
     */
    private val properties by lazy {
        arguments?.get(PROPERTIES) as ArrayList<Properties>
    }
    /**
     * Chooses the description that initView shows; newInstance stores false unless the caller
     * passes true.
     */
    private val mortgageEnquiryChecked by lazy {
        arguments?.get(MORTGAGE_CHECKED) as Boolean
    }
    private val postInquirySuccessAdapter: PostInquirySuccessListingAdapter by lazy {
        // The click lambda given to the adapter does not handle the click itself; it assigns
        // onFavoriteRecommendationListener, which forwards to updateSimilarPropertyFavorite.
        PostInquirySuccessListingAdapter { _, _ ->
            onFavoriteRecommendationListener = object : OnFavoriteRecommendationListener {
                override fun onFavoriteClicked(isFavorite: Boolean, position: Int) {
                    updateSimilarPropertyFavorite(isFavorite, position)
                }
            }
        }
    }

    init {
        presenter.bindView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description is set first, then the list is filled, then one tracking event is sent
        // per property, each time the view is created.
        initView()
        configureRecommendationAdapter()
        sendBulkEnquireTracker()
    }

    private fun initView() {
        binding.descriptionText.text =
            if (mortgageEnquiryChecked) {
                getString(R.string.request_success_description_mortgage)
            } else {
                getString(R.string.request_success_description)
            }
    }

    private fun sendBulkEnquireTracker() {
        for (property in properties) {
            addBulkEnquirySuccessEventTracker(property)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss so that the presenter stops using this view once the sheet
        // closes.
        presenter.onViewDestroyed()
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogPostInquirySuccessBinding {
        return DialogPostInquirySuccessBinding.inflate(layoutInflater)
    }

    private fun onClickFavoriteRecommendationListing(item: Properties, position: Int) {
        presenter.onFavoritePropertyClick(item, position)
    }

    private fun configureRecommendationAdapter() {
        postInquirySuccessAdapter.submitList(properties)
        postInquirySuccessAdapter.setFavoriteListener(object :
            PostInquirySuccessListingAdapter.OnFavoriteListingListener {
            override fun onFavoriteClicked(item: Properties?, position: Int) {
                // A null item is ignored; otherwise the item and its row position go to the
                // presenter.
                item?.let { onClickFavoriteRecommendationListing(it, position) }
            }

        })
        binding.rvPostInquirySuccess.adapter = postInquirySuccessAdapter
    }

    /**
     * Sets isFavorite on the row's existing flag in place; if the row has no special flag, nothing
     * changes, but the row is still redrawn.
     */
    internal fun updateSimilarPropertyFavorite(isFavorite: Boolean, position: Int) {
        postInquirySuccessAdapter.currentList[position].specialFlag?.isFavorite = isFavorite
        postInquirySuccessAdapter.notifyItemChanged(position)
    }

    fun addBulkEnquirySuccessEventTracker(property: Properties) {
        // Each call sends one generate_lead event. The event source comes from the property type
        // and is passed in two positions, and the item id comes from originId, which may be null.
        Tracking.trackEventAction(
            TrackerEventParam(
                "generate_lead",
                "Listing Interactions",
                "Callback Request",
                TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Call",
                properties = property
            )
        )
    }

    interface OnFavoriteRecommendationListener {
        fun onFavoriteClicked(isFavorite: Boolean, position: Int)
    }

    override fun showLoadingDialog(isShow: Boolean) {
        (context as BaseActivity).runOnUiThread {
            if (isShow) {
                (context as BaseActivity).showDialogLoading()
            } else {
                (context as BaseActivity).hideDialogLoading()
            }
        }
    }

    override fun showSnackBarSaveShortlistSucceed() {
        // The snackbar is attached to the dialog window's decor view so that it appears over the
        // sheet; with no window, nothing is shown. Its See action opens the favorites screen.
        dialog?.window?.decorView?.let { view ->
            Snackbar.make(
                view,
                getString(R.string.listing_has_been_saved),
                Snackbar.LENGTH_LONG
            )
                .setAction(getString(R.string.see)) {
                    redirectToFavoriteListingScreen()
                }
                .setActionTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                .show()
        }
    }

    private fun redirectToFavoriteListingScreen() {
        context?.let {
            FavoriteActivity.start(it)
        }
    }

    override fun showSnackBarDeleteShortlistSucceed() {
        dialog?.window?.decorView?.let { view ->
            Snackbar.make(
                view,
                getString(R.string.favorite_property_has_been_deleted),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun showSomethingErrorWrong() {
        (context as BaseActivity).showErrorSomethingWrong()
    }

    override fun updateFavoriteView(specialFlag: SpecialFlag?, position: Int) {
        // Replaces the row's flag with the one from the presenter, then redraws only that row on
        // the UI thread; position must lie within the current list.
        postInquirySuccessAdapter.currentList[position].specialFlag = specialFlag
        (context as BaseActivity).runOnUiThread {
            postInquirySuccessAdapter.notifyItemChanged(position)
        }
    }

    override fun showErrorMessage(msg: String) {
        (context as BaseActivity).showToastMessage(msg)
    }

    companion object {
        const val PROPERTIES = "properties"
        const val MORTGAGE_CHECKED = "mortgage-checked"
        @JvmStatic
        fun newInstance(properties: List<Properties>) =
            PostInquirySuccessDialog().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(PROPERTIES, ArrayList(properties))
                // This version always stores false, so the plain success description is shown.
                bundle.putBoolean(MORTGAGE_CHECKED, false)
                arguments = bundle
            }

        /**
         * The default of false gives the same result as the one-argument version; passing true
         * shows the mortgage description.
         */
        fun newInstance(properties: List<Properties>, mortgageChecked: Boolean = false) =
            PostInquirySuccessDialog().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(PROPERTIES, ArrayList(properties))
                bundle.putBoolean(MORTGAGE_CHECKED, mortgageChecked)
                arguments = bundle
            }
    }
}
