/*
 * Shows paginated property search results for the SearchRequest carried by the launching intent,
 * with a ResultPagePresenter doing the fetching, favorites, enquiries and tracking while this
 * activity renders the results through the ResultPageContract.View callbacks. onCreate binds the
 * presenter and starts the first fetch. When the last row becomes visible, the scroll listener
 * asks for the next filter page until isAllListingsLoaded is set, and then for seen listings until
 * isAllSeenListingsLoaded is set. Phone and WhatsApp taps either send an enquiry at once or ask
 * the user to verify a phone number, depending on the stored verification state. While the screen
 * is alive it is ListingDetailActivity's favorite listener, so favorite changes made on the detail
 * screen update the matching row here.
 */
package com.teldevik.modules.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.toDecimalFormat

import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumSourceSeenType
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.ActivityResultPageBinding
import com.teldevik.helpers.FilterHelper
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.modules.srp.adapter.SearchResultAdapterV2

class ResultPageActivity : BaseInquiryActivity(), ResultPageContract.View, ListingDetailActivity.OnFavoriteClickListener {

    /**
     * Lazy, so the extra is read on first access. It is null when the activity is started without
     * a request, and onCreate then shows the empty state instead of fetching.
     */
    val searchRequest by lazy {
        intent.getParcelableExtra<SearchRequest>(SEARCH_REQUEST)
    }
    /**
     * Defaults to false when the extra is absent. When true, tapping an item through the
     * constructor callback also records that listing as seen for this saved search's uuid.
     */
    val isSavedSearch by lazy {intent.getBooleanExtra(ENUM_SEARCH, false)}

    lateinit var presenter: ResultPagePresenter
    /**
     * Public so BottomLoadingRunnable can toggle progressPagination through it.
     */
    lateinit var binding: ActivityResultPageBinding

    /**
     * Created in initRecyclerView. Every view callback that changes the list goes through this
     * instance.
     */
    private lateinit var adapter: SearchResultAdapterV2

    companion object {
        const val SEARCH_REQUEST = "search-request"
        const val ENUM_SEARCH = "enum-search"

        /**
         * Returns without doing anything when context is null. A null item is still stored as the
         * extra and leads to the empty state in onCreate.
         */
        fun start(context: Context?, item: SearchRequest?, isSavedSearch: Boolean) {
            if (context == null) return
            val intent = Intent(context, ResultPageActivity::class.java).apply {
                putExtra(SEARCH_REQUEST, item)
                putExtra(ENUM_SEARCH, isSavedSearch)
            }
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ResultPagePresenter()
        presenter.bindView(this)
        // Without a request no fetch starts. The empty layout is shown, and the presenter's filter
        // is never initialized from a request.
        if (searchRequest != null) {
            presenter.initFilterRequest(searchRequest!!)
            presenter.findPropertiesByFilter() // Get list of properties
        } else {
            showEmptySearch()
        }
        initViews()
        initRecyclerView()

        // Registered here and cleared in onDestroy, so onFavoriteClicked is only called back while
        // this activity exists.
        ListingDetailActivity.setFavoriteListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ListingDetailActivity.setFavoriteListener(null)
    }

    private fun initRecyclerView() {
        // Vertical and not reversed. The scroll listener casts the layout manager back to
        // LinearLayoutManager, so it must stay this type.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerSearchResult.run {
            this.layoutManager = layoutManager
            // The constructor lambda handles plain item taps. A null item is ignored; otherwise
            // the optional seen-listing record is written before navigating.
            this@ResultPageActivity.adapter = SearchResultAdapterV2(ArrayList(), { data, position ->
                data?.let {
                    // Only when user view from Saved Search
                    if (isSavedSearch) {
                        presenter.addSeenListing(
                                it.originId?.formattedValue.toString(), EnumSourceSeenType.SAVED_SEARCH,
                                searchRequest?.uuid.toString()
                        )
                    }
                    navigateToListingDetail(it, position)
                }
            })
            this@ResultPageActivity.adapter.apply {
                // Per-item actions: opening the detail screen, toggling a favorite (login
                // required), and the two enquiry channels.
                listener = object : SearchResultAdapterV2.OnItemClickListener {
                    override fun onItemClick(item: Properties, position: Int) {
                        navigateToListingDetail(item, position)
                    }

                    override fun onFavoriteClick(item: Properties, position: Int) {
                        // Check login true
                        if (isLoggedIn()) {
                            presenter.onFavoritePropertyClick(item, position)
                        } else {
                            showNotLoggedInDialog()
                        }
                    }

                    override fun onWhatsappClick(property: Properties, position: Int) {
                        handleWhatsappClick(property, position)
                    }

                    override fun onPhoneClick(property: Properties, position: Int) {
                        handlePhoneClick(property, position)
                    }
                }
                // Sub-unit taps navigate with -1 in place of a row position.
                subUnitlistener = object : SearchResultAdapterV2.OnSubUnitClickListener {
                    override fun onSubUnitClick(subUnit: Properties) {
                        navigateToListingDetail(subUnit, -1)
                    }
                }
            }
            this.adapter = this@ResultPageActivity.adapter
        }

        binding.recyclerSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = (recyclerView.layoutManager as LinearLayoutManager)

                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

                // With 20 items this is true only when the last visible position is 19. For an
                // empty list both sides are -1 (NO_POSITION), so the check also passes.
                val isLastItemVisible = totalItemCount - 1 == lastVisibleItemPosition

                // Once seen listings are exhausted, no more pages are requested, but the
                // impression tracking below still runs.
                // onScrolled fires many times per gesture. isLoading blocks duplicate requests
                // until initProperties or initSeenListings clears it.
                if (isLastItemVisible && !presenter.isLoading && !presenter.isAllSeenListingsLoaded) {
                    if (!presenter.isAllListingsLoaded) {
                        // The page number is raised before the fetch, so findPropertiesByFilter
                        // reads the new value from filtersRequest (page 1 becomes 2).
                        presenter.filtersRequest.paginationRequest.page =
                                presenter.filtersRequest.paginationRequest.page + 1

                        presenter.findPropertiesByFilter()
                    } else {

                        // Load seen listings once all regular listings are loaded.
                        presenter.getSeenListings()
                        // Unlike the regular page number, this counter is advanced after the
                        // request call rather than before it.
                        presenter.seenListingPage += 1
                    }
                }

                // Impression trackers for the first and last visible items on screen
                adapter.getItemAt(firstVisibleItemPosition)?.run {
                    // When a single row fills the screen, the first and last positions are the
                    // same and this row is tracked twice. A null item from getItemAt skips
                    // tracking.
                    presenter.addSegmentImpressionTracker(this, firstVisibleItemPosition)
                }
                adapter.getItemAt(lastVisibleItemPosition)?.run {
                    presenter.addSegmentImpressionTracker(this, lastVisibleItemPosition)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
    }

    private fun handlePhoneClick(property: Properties, position: Int) {
        // Verified users enquire immediately. Unverified users only get tracking and the
        // verification dialog, with 1 passed for phone; the WhatsApp path passes 2 in the same
        // places.
        if (preference.isPhoneNumberVerified()) {

            // This tracker is sent in both branches and uses the page number current at tap time.
            presenter.addSegmentPhoneEventTracker(property, position,
                presenter.filtersRequest.paginationRequest.page, EnumInquiryButtonSource.PHONE)
            presenter.enquire(generateEnquireReq(property, EnumInquiryButtonSource.PHONE), property)
            presenter.onPhoneClicked(property, position)
        } else {
            // A non-empty unfinished verification value selects the unfinished tracker; null or
            // empty selects the unverified one.
            if (!AppPreference.getInstance(this).getUnfinishedVerifyPhone().isNullOrEmpty()) {
                presenter.addUnfinishedEnquiryTracker(1, property)
            } else {
                presenter.addUnverifiedEnquiryTracker(1, property)
            }
            presenter.addSegmentPhoneEventTracker(property, position,
                presenter.filtersRequest.paginationRequest.page, EnumInquiryButtonSource.PHONE)

            showVerifyPhoneNumberDialog(1, property, property.isPrimaryProject())
        }
    }

    private fun handleWhatsappClick(property: Properties, position: Int) {
        if (preference.isPhoneNumberVerified()) {
            // Here the enquiry and click handling come before the segment tracker, the reverse of
            // the phone path's order.
            presenter.enquire(generateEnquireReq(property, EnumInquiryButtonSource.WHATSAPP), property)
            presenter.onWhatsappClicked(property, position)

            presenter.addSegmentWhatsappEventTracker(property,
                position,
                presenter.filtersRequest.paginationRequest.page,
                EnumInquiryButtonSource.WHATSAPP,
                getString(R.string.enquire_text)
            )
        } else {
            // In the unverified branch the segment tracker is sent before the enquiry trackers and
            // the dialog.
            presenter.addSegmentWhatsappEventTracker(property,
                position,
                presenter.filtersRequest.paginationRequest.page,
                EnumInquiryButtonSource.WHATSAPP,
                getString(R.string.enquire_text)
            )

            if (!AppPreference.getInstance(this).getUnfinishedVerifyPhone().isNullOrEmpty()) {
                presenter.addUnfinishedEnquiryTracker(2, property)
            } else {
                presenter.addUnverifiedEnquiryTracker(2, property)
            }

            showVerifyPhoneNumberDialog(2, property, property.isPrimaryProject())
        }
    }

    /**
     * Missing name, phone or email become empty strings, and a null buttonSource becomes $UNKNOWN.
     * The page label is always "SRP" and subscribe is always 1.
     */
    private fun generateEnquireReq(property: Properties, buttonSource: EnumInquiryButtonSource? = null): EnquireReq {
        return EnquireReq.Builder()
                .agentUuid(property.agent?.uuid)
                .propertyUuid(property.uuid)
                .messages(getString(R.string.enquire_text))
                .name(AppPreference.getInstance(this).getName() ?: "")
                .phoneNumber(AppPreference.getInstance(this).getHandphone() ?: "")
                .email(AppPreference.getInstance(this).getEmail() ?: "")
                .userUuid(preference.getUserId())
                .originId(property.originId?.formattedValue)
                .pageLabel("SRP")
                .subscribe(1)
                .buttonLabel(buttonSource ?: EnumInquiryButtonSource.`$UNKNOWN`)
                .senderUrl(AppPreference.getInstance(this).getInstallReferrer().toString())
                .build()
    }

    private fun navigateToListingDetail(item: Properties, position: Int) {
        // Sets a shared flag on MainActivity before opening the detail screen. The listing-click
        // event is sent after navigation starts.
        MainActivity.isFromListingDetail = true
        ListingDetailActivity.start(this, item.uuid.toString(), position)
        presenter.eventSegmentListingClick(item, position)
    }

    private fun initViews() {
        binding.back.setOnClickListener {
            finish()
        }

        // Both texts come from the same request. With no request, the title is set to null.
        binding.txtTitle.text = searchRequest?.title
        binding.txtFilter.text = FilterHelper.getFilterText(this, searchRequest)

    }

    /**
     * Hiding stops the shimmer but does not show the list again; initProperties makes the list
     * visible when data arrives.
     */
    override fun showShimmerLoading(isShow: Boolean) {
        runOnUiThread {
            if (isShow) {
                binding.recyclerSearchResult.gone()
                binding.shimmerLoadingLayout.root.visible()
                binding.shimmerLoadingLayout.shimmerLayout.startShimmer()
            } else {
                binding.shimmerLoadingLayout.root.gone()
                binding.shimmerLoadingLayout.shimmerLayout.stopShimmer()
            }
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            super.showDialogLoading()
        } else {
            super.hideDialogLoading()
        }
    }

    override fun showBottomLoading(isShow: Boolean) {
        // Same effect as an inline lambda: the runnable toggles progressPagination on the UI
        // thread.
        runOnUiThread(BottomLoadingRunnable(this, isShow))
    }

    override fun showErrorMessage(it: String) {
        runOnUiThread {
            showToastMessage(it)
        }
    }

    override fun showSomethingErrorWrong() {
        super.showErrorSomethingWrong()
    }

    override fun initSearchSummary(paginationResponse: FindPropertiesByFilterResponse.PaginationResponse) {
        // A null totalCount gives a null total, and any exception thrown while converting or
        // formatting falls back to "0".
        val total = try {
            paginationResponse.totalCount?.toFloat()?.toDecimalFormat()
        } catch (e: Exception) {
            "0"
        }
        runOnUiThread {
            binding.textSubtitleRecent.text = String.format(getString(R.string.from_search_result), total)
        }
    }

    override fun initProperties(data: List<Properties>, isClearData: Boolean) {
        // An empty first page hides the result headings, leaves the list hidden and shows the
        // empty state. Empty later pages take the else branch and append nothing.
        if (presenter.filtersRequest.paginationRequest.page == 1  && data.isEmpty()) {
            runOnUiThread {
                binding.textTitleRecent.visibility = View.GONE
                binding.textSubtitleRecent.visibility = View.GONE
                showEmptySearch()
                presenter.isLoading = false
            }
        } else {
            runOnUiThread {
                hideEmptySearch()
                binding.recyclerSearchResult.setVisible(true, true)
                // isClearData replaces every row through updateData; otherwise addNewData appends.
                // isLoading is cleared inside the UI runnable, so the next page can only be
                // requested after the adapter has been updated.
                if (isClearData)
                    adapter.updateData(data)
                else
                    adapter.addNewData(data)
                presenter.isLoading = false
            }
        }

    }

    /**
     * isClearData is ignored here: seen listings are always appended through addData, after the
     * regular results.
     */
    override fun initSeenListings(data: List<Properties>, isClearData: Boolean) {
        runOnUiThread {
            adapter.addData(data)
            presenter.isLoading = false
        }
    }

    override fun updateFavoriteRecentItem(favorite: Boolean, position: Int) {
        // position is the row index the presenter reports. The update is posted to the UI thread
        // because the call may come from elsewhere.
        runOnUiThread {
            adapter.updateFavoriteItem(favorite, position)
        }
    }

    /**
     * The snackbar action opens the favorites screen.
     */
    override fun showSnackBarSaveShortlistSucceed() {
        Snackbar
                .make(binding.recyclerSearchResult, getString(R.string.property_has_been_saved), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.see)) {
                    redirectToFavoriteListingScreen()
                }
                .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                .show()

    }

    override fun showSnackBarDeleteShortlistSucceed() {
        Snackbar
                .make(binding.recyclerSearchResult, getString(R.string.favorite_property_has_been_deleted), Snackbar.LENGTH_LONG)
                .show()

    }

    /**
     * Opens WhatsApp first, then shows suggestions with a tracker built from the row position and
     * the current page.
     */
    override fun openWhatsappInquiry(data: Properties, position: Int) {
        openWhatsapp(data)
        showPostInquirySuggestions(EnumInquiryButtonSource.WHATSAPP, data,
                presenter.getDefaultSegmentTracker(position, presenter.filtersRequest.paginationRequest.page,
                        EnumInquiryButtonSource.WHATSAPP, getString(R.string.enquire_text)))
    }

    override fun showPhoneDialog(data: Properties, contacts: List<Contact>?, phone: Int, position: Int) {
        // The callback must be set before the dialog opens, so that choosing a number triggers the
        // suggestions and trackers.
        setupOnPhoneSelectedCallback(data, position)
        showPhoneListDialog(contacts, phone)
    }

    private fun setupOnPhoneSelectedCallback(data: Properties, position: Int) {
        // Captures data and position. The page number is read when a number is selected, not when
        // the dialog was opened.
        phoneSelectedCallback = object : BaseInquiryActivity.OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                showPostInquirySuggestions(EnumInquiryButtonSource.PHONE, data,
                        presenter.getDefaultSegmentTracker(position,
                                presenter.filtersRequest.paginationRequest.page,
                                EnumInquiryButtonSource.PHONE, null))
                presenter.addPhoneEventTracker(data)
                presenter.addSegmentPhoneEventTracker(data, position,
                        presenter.filtersRequest.paginationRequest.page, EnumInquiryButtonSource.PHONE)
            }
        }
    }

    private fun redirectToFavoriteListingScreen() {
        FavoriteActivity.start(this)
    }

    private fun showEmptySearch() {
        // The find-again button is always hidden in this screen's empty state.
        binding.layoutEmptySearch.btnFindAgain.visibility = View.GONE
        binding.layoutEmptySearch.root.visibility = View.VISIBLE
    }

    private fun hideEmptySearch() {
        binding.layoutEmptySearch.root.visibility = View.GONE
    }

    /**
     * Called by ListingDetailActivity. A null flag or a null isFavorite leaves the row unchanged.
     */
    override fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int) {
        specialFlag?.isFavorite?.let { favorite ->
            adapter.updateFavoriteItem(favorite, position)
        }
    }
}
