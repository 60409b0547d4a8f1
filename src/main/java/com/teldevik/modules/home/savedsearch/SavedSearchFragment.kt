/*
 * Shows the user's saved searches in a paged vertical list, lets them open one as a property
 * search or delete it, and sends analytics events for impressions, clicks, submissions and
 * removals. Loading, paging and deletion go through SavedSearchPresenter, which calls back into
 * the view methods here, and those callbacks switch to the UI thread before touching views. Paging
 * state lives on the presenter: the scroll listener bumps currentPage only while isLoading is
 * false, and initSavedSearches clears that flag once a page is shown. A tapped item is decoded
 * into a filter request and handed to the search results screen.
 */
package com.teldevik.modules.home.savedsearch

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecorationVertical
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseMainNavFragmentV2
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.data.tracker.ga.EnumSearchType
import com.teldevik.databinding.FragmentSavedSearchBinding
import com.teldevik.helpers.FilterHelper
import com.teldevik.modules.home.recentsearch.RecentSearchAdapter
import com.teldevik.modules.main.MainActivity
import com.teldevik.tracker.Tracking

class SavedSearchFragment: BaseMainNavFragmentV2<FragmentSavedSearchBinding>(), SavedSearchContract.View {

    /**
     * Created anew in each onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var presenter: SavedSearchPresenter

    override fun setBinding(layoutInflater: LayoutInflater): FragmentSavedSearchBinding {
        return FragmentSavedSearchBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = SavedSearchPresenter()
        presenter.bindView(view = this)

        // The adapter must exist before the first fetch, since initSavedSearches and
        // initEmptySavedSearch cast the RecyclerView's adapter to SavedSearchAdapter when results
        // come back.
        initView()

        presenter.getSavedSearches()
    }

    private fun initView(){
        binding.back.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        initRecyclerSavedSearch()
    }

    private fun initRecyclerSavedSearch(){
        val recyclerViewLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerSavedSearch.layoutManager = recyclerViewLayoutManager
        binding.recyclerSavedSearch.addItemDecoration(RecyclerViewItemDecorationVertical())
        // Starts empty; the first page arrives through initSavedSearches with isFirstPage set,
        // which replaces this list.
        val adapter = SavedSearchAdapter(ArrayList(), true)
        // A tap navigates first and then records the click and search-submitted events; the remove
        // button only opens a confirmation dialog, so nothing is deleted from a single tap.
        adapter.listener = object : SavedSearchAdapter.OnItemClickListener {
            override fun onItemClick(item: SearchRequest?) {
                handleClickRecentSavedSearch(item)
                trackSavedSearchClicked(item)
                trackSavedSearchSubmitted(item)
            }

            override fun onRemoveClick(item: SearchRequest?, position: Int) {
                showDeleteConfirmationDialog(item, position)
            }
        }
        adapter.trackerListener = object : SavedSearchAdapter.OnSendTrackerListener{
            override fun trackOnImpressionItem(item: SearchRequest?) {
                trackSavedSearchImpression(item)
            }

        }
        binding.recyclerSavedSearch.adapter = adapter

        // The list sits inside a NestedScrollView, so the end of the list is detected from the
        // scroll container rather than from the RecyclerView itself.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                v: NestedScrollView, _, scrollY: Int, _, oldScrollY: Int ->

            if (v.getChildAt(v.childCount - 1) != null) {
                // Triggers only when moving down at the bottom: with a 3000 px content child in a
                // 1000 px viewport, scrollY must reach 2000 and exceed its previous value, so
                // scrolling back up does nothing.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY) {
                    //code to fetch more data for endless scrolling
                    if(!presenter.isLoading){
                        // The isLoading check keeps repeated scroll events at the bottom from
                        // requesting more pages while a load is in flight.
                        presenter.currentPage += 1
                        presenter.getSavedSearches()
                    }
                }
            }
        })
    }

    /**
     * The four tracking methods send the same search and page type and differ only in event names;
     * the label is the item's title, or an empty string when the item or its title is null.
     */
    private fun trackSavedSearchClicked(item: SearchRequest?){
        val trackerEventParam = TrackerEventParam(
            firebaseEvent = "saved_search_click",
            eventAction = "saved_search_click",
            enumSearchType = EnumSearchType.LOCATION,
            enumPageType = EnumPageType.SAVED_SEARCH,
            eventLabel = item?.title ?: "",
        )
        Tracking.trackEventAction(trackerEventParam)
    }

    private fun trackSavedSearchImpression(item: SearchRequest?){
        val trackerEventParam = TrackerEventParam(
            firebaseEvent = "saved_search_impression",
            eventAction = "saved_search_impression",
            enumSearchType = EnumSearchType.LOCATION,
            enumPageType = EnumPageType.SAVED_SEARCH,
            eventLabel = item?.title ?: "",
        )
        Tracking.trackEventAction(trackerEventParam)
    }

    private fun trackSavedSearchSubmitted(item: SearchRequest?){
        val trackerEventParam = TrackerEventParam(
            firebaseEvent = "search",
            eventAction = "search_submitted",
            enumSearchType = EnumSearchType.LOCATION,
            enumPageType = EnumPageType.SAVED_SEARCH,
            eventLabel = item?.title ?: "",
        )
        Tracking.trackEventAction(trackerEventParam)
    }
    private fun trackSavedSearchDeleted(item: SearchRequest?){
        val trackerEventParam = TrackerEventParam(
            firebaseEvent = "saved_search_removed",
            eventAction = "saved_search_removed",
            enumSearchType = EnumSearchType.LOCATION,
            enumPageType = EnumPageType.SAVED_SEARCH,
            eventLabel = item?.title ?: "",
        )
        Tracking.trackEventAction(trackerEventParam)
    }

    private fun handleClickRecentSavedSearch(item : SearchRequest?){
        // Through the null-safe chain, a null item or a filter that decodes to null leaves build
        // null, and navigation still happens with a null filter request in the bundle.
        val savedFilterRequest = FilterHelper.getFindPropertiesByRequestByFilterEncoded(item?.filterEncoded)
        val build = savedFilterRequest?.toFindPropertiesFilterRequest()
        // The saved location is wrapped as a LOCATION suggestion so the results screen gets both
        // the filters and the place, and the sort is then fixed to newest whatever the saved
        // filter held.
        build?.suggestionResult = SuggestionResult(
            uuid = item?.location?.uuid,
            kind = "LOCATION",
            title = item?.location?.title,
            location = item?.location
        )
        build?.propertySort = PropertySearchSort.NEWEST
        navigateToSearchResultFromSearchSuggestion(build)
    }

    private fun navigateToSearchResultFromSearchSuggestion(filterRequest: FindPropertiesByFiltersRequest?) {
        val bundle = bundleOf(
            getString(R.string.args_filter_request) to filterRequest,
        )
        // When navController is null the call is skipped and nothing happens.
        navController?.navigate(R.id.searchResultFragment, bundle)
    }

    // The presenter calls this from its IO threads too (a delete reloads the list); on the UI
    // thread the show and hide keep their order with the dialog's own pending show.
    override fun showLoading(isShow: Boolean) {
        if(isShow){
            activity?.runOnUiThread { super.showDialogLoading() }
        }else{
            activity?.runOnUiThread { super.hideDialogLoading() }
        }
    }

    override fun showErrorMessage(message: String) {
        activity?.runOnUiThread {
            super.showToast(message)
        }
    }

    /**
     * isFirstPage replaces the list, as on a fresh load or the reload after a delete, while later
     * pages are appended. Clearing isLoading last, on the UI thread, re-enables scroll paging only
     * after the rows are in the adapter.
     */
    override fun initSavedSearches(data: ArrayList<SearchRequest>, isFirstPage: Boolean) {
        activity?.runOnUiThread {
            val adapter = binding.recyclerSavedSearch.adapter as SavedSearchAdapter
            if(isFirstPage){
                adapter.updateData(data)
            }else{
                adapter.addNewData(data)
            }
            presenter.isLoading = false
        }
    }

    override fun showSnackBarDeleteSavedSearch(message: String?) {
        activity?.runOnUiThread {
            Snackbar.make(binding.root, getString(R.string.delete_search_succeed), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showSomethingErrorWrong() {
        activity?.runOnUiThread {
            super.showSomethingErrorMessage()
        }
    }

    /**
     * Instead of removing the row locally, the whole list is reloaded through the presenter's
     * reset call.
     */
    override fun handleRemoteDeleteSearchSucceed(position: Int) {
        presenter.getResetSavedSearches()
    }

    /**
     * Swaps in a new empty list and redraws every row; a full notifyDataSetChanged is needed
     * because the items reference itself changes.
     */
    override fun initEmptySavedSearch() {
        activity?.runOnUiThread {
            val adapter = binding.recyclerSavedSearch.adapter as SavedSearchAdapter
            adapter.items = ArrayList()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Deletion runs only from the positive button and only for a non-null search, though the
     * removal event is still sent for a null one with an empty label; the negative button has no
     * listener and just dismisses.
     */
    private fun showDeleteConfirmationDialog(searchRequest: SearchRequest?, position: Int) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.delete_save_search))
            .setMessage(getString(R.string.delete_save_search_confirmation))
            .setPositiveButton(getString(R.string.yes_delete)) { _, _ ->
                if(searchRequest != null){
                    presenter.deleteSavedSearch(searchRequest, position)
                }
                trackSavedSearchDeleted(item = searchRequest)
            }
            .setNegativeButton(getString(R.string.no), null)
            .show()
    }
}
