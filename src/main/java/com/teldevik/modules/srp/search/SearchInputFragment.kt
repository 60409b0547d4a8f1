/*
 * A search screen where each edit of the query asks the presenter for suggestions, and the
 * presenter answers through the view callbacks below. Those callbacks fill the suggestion list,
 * toggle the empty state, fill a horizontal primary-suggestion row, or navigate to the result
 * screen. onCreate reads the sub-channel, primary-suggestion request and newest location, then
 * injects and binds the presenter before onViewCreated wires listeners that call it. onResume
 * resets the list and resubmits any leftover query text. Several callbacks post their UI work
 * through runOnUiThread of the host MainActivity.
 */
package com.teldevik.modules.srp.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecorationHorizontal16dp
import co.telnebex.nicoandroid.utils.SimpleVerticalItemDecoration
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseMainNavFragmentV2
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.FragmentInputSearchBinding
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.srp.search.di.DaggerSearchInputComponent
import com.teldevik.modules.srp.search.di.SearchInputComponent
import com.teldevik.modules.srp.search.di.SearchInputModule
import com.teldevik.modules.srp.search.suggestions.SearchPrimarySuggestionAdapter
import com.teldevik.modules.srp.search.suggestions.SearchSuggestionAdapter
import com.teldevik.tracker.Tracking
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchInputFragment : BaseMainNavFragmentV2<FragmentInputSearchBinding>(), SearchSuggestionAdapter.OnItemClickListener,
    SearchInputContract.View, NoConnectionDialog.TryAgainListener {

    /**
     * An empty value means initPrimarySuggestion sends no primary-suggestion request.
     */
    private var primarySuggestionRequest: String = ""

    companion object {
        const val PARAM_SUB_CHANNEL = "sub-channel"

        /**
         * Builds the fragment with an arguments bundle that holds the serializable sub-channel
         * under PARAM_SUB_CHANNEL.
         */
        fun newInstance(subChannel: EnumSubChannel): SearchInputFragment {
            SearchInputFragment().let {
                val bundle = Bundle()
                bundle.putSerializable(PARAM_SUB_CHANNEL, subChannel)
                it.arguments = bundle
                return it
            }
        }
    }

    @Inject
    lateinit var presenter: SearchInputPresenter

    /**
     * Built on first access, which is the inject call in onCreate. The fragment must be attached
     * by then, because the builder casts the activity's application to BaseApplication.
     */
    val component: SearchInputComponent by lazy {
        DaggerSearchInputComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(SearchInputModule())
            .build()
    }

    /**
     * Kept when the arguments carry no sub-channel. It is sent with every suggestion, query and
     * navigation request.
     */
    var subChannel: EnumSubChannel = EnumSubChannel.SUB_SALE

    /**
     * Set to null in onDestroyView, so every later use goes through a safe call.
     */
    var adapter: SearchSuggestionAdapter? = null

    private var newestSearchLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments at all, the three fields keep their defaults and the MainActivity
        // fallbacks are never read.
        arguments?.run {
            getSerializable(getString(R.string.args_sub_channel))?.run {
                subChannel = getSerializable(getString(R.string.args_sub_channel)) as EnumSubChannel
            }

            // Uses the argument string first, then MainActivity's primarySuggestionSearchFilter,
            // then "". The fallback cast assumes the host activity is MainActivity.
            primarySuggestionRequest = getString(getString(R.string.args_primary_suggestion_request))
                ?: ((activity as MainActivity).primarySuggestionSearchFilter ?: "")
            // Uses the argument location first, otherwise the location of MainActivity's
            // newestSearch. The result may stay null and is passed to the presenter as is.
            newestSearchLocation = getSerializable(getString(R.string.args_newest_search_location))?.run {
                getSerializable(getString(R.string.args_newest_search_location)) as Location
            } ?: (activity as MainActivity).newestSearch?.location
        }

        // Injection must come before bindView and before any lifecycle step that touches the
        // presenter.
        component.inject(this)
        presenter.bindView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showKeyboardOnEditSearch()
        initOnViewClicked()
        initSearchTextWatcher()
        initRecyclerSuggestions()
        initPrimarySuggestion()
        addScreenTracker()
    }

    private fun addScreenTracker() {
        Tracking.trackViewScreen("Property|Search", "Search")
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentInputSearchBinding {
        return FragmentInputSearchBinding.inflate(layoutInflater)
    }

    /**
     * Empties the list, which also reloads saved suggestions, then restarts the presenter's search
     * result. If text is still in the box, for example after coming back from results, suggestions
     * are requested again for it.
     */
    override fun onResume() {
        super.onResume()
        clearSuggestions()
        presenter.initSearchResult()
        presenter.callSearchResult()
        val keyword = binding.editSearch.text
        if (keyword.isNotEmpty()) {
            submitSearch(binding.editSearch.text.toString())
        }
    }

    private fun initRecyclerSuggestions() {
        SimpleVerticalItemDecoration(16.getDp())
        // The list starts empty, and the fragment is its click listener, so a tap reaches
        // onItemClick.
        adapter = SearchSuggestionAdapter(ArrayList())
        adapter?.listener = this
        binding.recyclerSuggestions.adapter = adapter
        binding.recyclerSuggestions.layoutManager = LinearLayoutManager(context)


    }

    private fun initPrimarySuggestion() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.addItemDecoration(RecyclerViewItemDecorationHorizontal16dp())
        val searchPrimaryAdapter = SearchPrimarySuggestionAdapter(ArrayList())
        // Null items are ignored. Otherwise the tap is tracked and the listing detail is opened by
        // the item's uuid.
        searchPrimaryAdapter.listener = object : SearchPrimarySuggestionAdapter.OnItemTapListener {
            override fun onItemClick(item: Properties?) {
                if (item == null) {
                    return
                }
                presenter.eventTrackPrimarySuggestionTap(item)
                presenter.navigateToListingDetail(item.uuid.toString())
            }
        }
        binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.adapter = searchPrimaryAdapter

        binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll reports only the first and last visible items as impressions, with
                // their positions. If items 2 to 4 are on screen, positions 2 and 4 are reported.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (searchPrimaryAdapter.items?.get(firstVisibleItemPosition) != null) {
                    presenter.addPrimarySectionImpression(searchPrimaryAdapter.items?.get(firstVisibleItemPosition), firstVisibleItemPosition)
                }
                if (searchPrimaryAdapter.items?.get(lastVisibleItemPosition) != null) {
                    presenter.addPrimarySectionImpression(searchPrimaryAdapter.items?.get(lastVisibleItemPosition), lastVisibleItemPosition)
                }

            }
        })
        // The adapter and scroll listener are attached first, so shouldShowPrimarySuggestion finds
        // the adapter when the presenter answers.
        if (primarySuggestionRequest.isNotEmpty())
            presenter.getPrimarySuggestion(primarySuggestionRequest, newestSearchLocation)
    }

    private fun initSearchTextWatcher() {
        // Handles only the keyboard's search action, consuming it by returning true; other actions
        // return false for default handling.
        binding.editSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardFromEditSearch()
                // Any running presenter work is cancelled and the flag reset, so the new query is
                // not blocked by the old one.
                if (presenter.isLoading) {
                    presenter.cancel()
                    presenter.isLoading = false
                }

                lifecycleScope.launch {
                    // A non-empty query is searched through the presenter; an empty one goes
                    // straight to an unfiltered result screen.
                    if (view.text.isNotEmpty()) {
                        presenter.onSearchByQuery(view.text.toString(), subChannel)
                    } else {
                        navigateToSearchResultEmptyKeyword()
                    }
                }

                return@setOnEditorActionListener true;
            }
            false
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each non-empty edit sends a suggestion request and copies the text into
            // suggestionTitle, which the keyword row later searches with. Empty text clears the
            // list and brings back saved suggestions.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

                if (text.isNotEmpty()) {
                    submitSearch(binding.editSearch.text.toString())
                    binding.suggestionTitle.text = text
                } else {
                    clearSuggestions()
                }
            }
        })
    }

    /**
     * The request's SuggestionResult has only its sixth field set, to the R.string.indonesia text.
     * Navigation goes to the result destination directly rather than through the action used
     * elsewhere.
     */
    fun navigateToSearchResultEmptyKeyword() {
        val req = FindPropertiesByFiltersRequest()
        req.suggestionResult = SuggestionResult(
            null, null, null, null,
            null, getString(R.string.indonesia)
        )
        val bundle = bundleOf(getString(R.string.args_filter_request) to req)
        navController?.navigate(R.id.searchResultFragment, bundle)
    }

    @Suppress("deprecation")
    private fun submitSearch(query: String) {
        lifecycleScope.launch {
            presenter.getSearchSuggestionByQuery(presenter.getSearchSuggestionRequest(query, subChannel))
        }
    }

    /**
     * Both the clear button and the empty-state "find again" button reset the search the same way.
     */
    private fun initOnViewClicked() {
        binding.back.setOnClickListener {
            (activity as MainActivity?)?.onBackPressed()
        }

        binding.clear.setOnClickListener {
            clearSearch()
        }

        binding.layoutEmptySearch.btnFindAgain.setOnClickListener {
            clearSearch()
        }
    }

    /**
     * Does nothing when the box is already empty. Clearing the text also fires onTextChanged with
     * empty text, which calls clearSuggestions a second time.
     */
    private fun clearSearch() {
        checkSafetyUI()

        if (binding.editSearch.text.isNotEmpty()) {
            binding.editSearch.text.clear()
            clearSuggestions()
            showKeyboardOnEditSearch()
        }
    }

    /**
     * Empties the list with an empty keyword and hides the empty state. The presenter's saved
     * suggestions then come back through showSavedSuggestion.
     */
    private fun clearSuggestions() {
        adapter?.updateItems(ArrayList(), "")
        binding.layoutEmptySearch.root.setVisible(false)
        lifecycleScope.launch {
            presenter.getSavedSuggestion()
        }
    }

    private fun showKeyboardOnEditSearch() {
        binding.editSearch.requestFocus()
        showKeyboard()
    }

    private fun hideKeyboardFromEditSearch() {
        hideKeyboard()
        binding.editSearch.clearFocus()
    }

    /**
     * The presenter decides which navigate callback to call for the tapped suggestion.
     */
    override fun onItemClick(item: SuggestionResult) {
        hideKeyboardFromEditSearch()
        presenter.onClickSuggestion(item, subChannel)
    }

    override fun navigateToSearchResult(item: SuggestionResult) {
        val bundle = bundleOf(
            getString(R.string.args_sub_channel) to subChannel,
            getString(R.string.args_suggestion_result) to item
        )
        navController?.navigate(R.id.action_searchInputFragment_to_searchResultFragment, bundle)
    }

    /**
     * Visibility is always applied. Item data is replaced only when the list is non-empty, so an
     * empty result keeps the row's previous items.
     */
    override fun shouldShowPrimarySuggestion(show: Boolean, primarySuggestions: ArrayList<Properties>) {
        checkSafetyUI()
        context?.apply {
            (this as MainActivity).runOnUiThread {
                this@SearchInputFragment.binding.layoutPrimarySuggestion.root.setVisible(show, true)
                if (primarySuggestions.isEmpty())
                    return@runOnUiThread
                val adapter = (this@SearchInputFragment.binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.adapter as? SearchPrimarySuggestionAdapter)
                adapter?.updateData(primarySuggestions)
            }
        }
    }

    /**
     * Same bundle as navigateToSearchResult plus an apartment-filtered flag set to true.
     * Navigation is posted to the UI thread.
     */
    override fun navigateToSearchResultApartmentFiltered(item: SuggestionResult) {
        val bundle = bundleOf(
            getString(R.string.args_sub_channel) to subChannel,
            getString(R.string.args_suggestion_result) to item,
            getString(R.string.args_apartment_filtered) to true
        )
        (activity as MainActivity?)?.runOnUiThread {
            navController?.navigate(R.id.action_searchInputFragment_to_searchResultFragment, bundle)
        }
    }

    override fun showErrorMessage(msg: String) {
        checkSafetyUI()
        context?.apply {
            (this as MainActivity).runOnUiThread {
                showToast(msg)
            }
        }
    }

    /**
     * Turns the adapter header on, then posts UI work. Empty data shows the empty state; otherwise
     * the keyword row is decided and the list shown. In both cases the items are paired with the
     * current query text.
     */
    override fun initSearchSuggestionsResult(data: List<SuggestionResult>) {
        checkSafetyUI()
        context?.apply {
            (this as MainActivity).run {
                runOnUiThread {
                    if (this@SearchInputFragment.binding.editSearch.text.toString().isEmpty()) {

                    }
                }
            }
        }


        // Runs on the calling thread, before the posted UI updates.
        adapter?.setIsWithHeader(true)
        if (data.isEmpty()) {
            context?.apply {
                (this as MainActivity).run {
                    runOnUiThread {
                        showEmptySearch()
                        adapter?.updateItems(data, this@SearchInputFragment.binding.editSearch.text.toString())
                    }
                }
            }
        } else {
            context?.apply {
                (this as MainActivity).run {
                    runOnUiThread {
                        initLayoutKeywordVisibility(data)
                        hideEmptySearch()
                        adapter?.updateItems(data, this@SearchInputFragment.binding.editSearch.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Shows the keyword row only when no item is a location, venue, apartment or developer. For
     * example, two property items show it, while a property plus a location hides it. Tapping the
     * row runs a full query search with suggestionTitle's text.
     */
    private fun initLayoutKeywordVisibility(data: List<SuggestionResult>) {
        var isConsistPropertyOnly = true
        data.forEach {
            if (it.isLocationKind() ||
                it.isVenue() ||
                it.isApartmentKind() ||
                it.isDeveloperKind()
            ) isConsistPropertyOnly = false
        }
        if (isConsistPropertyOnly) {
            binding.layoutKeyword.visible()
            binding.layoutKeyword.setOnClickListener {
                lifecycleScope.launch {
                    presenter.onSearchByQuery(binding.suggestionTitle.text.toString(), subChannel)
                }
            }
        } else {
            binding.layoutKeyword.gone()
        }
    }

    /**
     * A null list is ignored. Otherwise the list replaces the current items and keeps the header.
     * It is reached through the recycler rather than the adapter field.
     */
    override fun showSavedSuggestion(suggestions: List<SuggestionResult>?) {
        suggestions?.let {
            (binding.recyclerSuggestions.adapter as? SearchSuggestionAdapter)?.setIsWithHeader(true)
            (binding.recyclerSuggestions.adapter as? SearchSuggestionAdapter)?.updateItems(it)
        }
    }

    /**
     * Uses the passed sub-channel, not the fragment's field.
     */
    override fun navigateToSearchresultCurrentLocation(suggestionResult: SuggestionResult, subChannel: EnumSubChannel) {
        val bundle = bundleOf(
            getString(R.string.args_sub_channel) to subChannel,
            getString(R.string.args_suggestion_result) to suggestionResult
        )
        navController?.navigate(R.id.action_searchInputFragment_to_searchResultFragment, bundle)
    }

    /**
     * The empty state and the suggestion list are shown one at a time; hideEmptySearch below
     * reverses this.
     */
    private fun showEmptySearch() {
        checkSafetyUI()
        binding.layoutEmptySearch.root.setVisible(true, true)
        binding.layoutSuggestions.setVisible(false)
    }

    private fun hideEmptySearch() {
        checkSafetyUI()
        binding.layoutEmptySearch.root.setVisible(false)
        binding.layoutSuggestions.setVisible(true, true)
    }

    /**
     * Retry from the no-connection dialog checks the connection again.
     */
    override fun onTryAgainClicked() {
        checkInternetConnection()
    }

    /**
     * The adapter reference is dropped before the view goes away, so later presenter callbacks
     * find it null.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }
}
