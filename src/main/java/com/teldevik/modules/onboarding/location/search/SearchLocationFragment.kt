/*
 * Drives the onboarding location search screen. It creates and binds a SearchLocationPresenter
 * before the view is built, then wires the back and clear buttons, a text watcher and one
 * suggestion adapter shared by two lists. Text longer than two characters sends a location-only
 * query in a coroutine; shorter text resets the lists and asks the presenter for saved
 * suggestions. The presenter answers through the View methods, which switch to the UI thread.
 * Tapping a suggestion navigates to the location onboarding fragment with that item.
 */
package com.teldevik.modules.onboarding.location.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.utils.SimpleVerticalItemDecoration
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.databinding.FragmentInputLocationBinding
import com.teldevik.modules.onboarding.location.LocationOnBoardingActivity
import com.teldevik.modules.srp.search.suggestions.SearchSuggestionAdapter
import kotlinx.coroutines.launch

class SearchLocationFragment : BaseFragmentV2<FragmentInputLocationBinding>(),
    SearchSuggestionAdapter.OnItemClickListener,
    SearchLocationContract.View {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException,
     * so every listener that uses it is set up afterwards in onViewCreated.
     */
    lateinit var presenter: SearchLocationPresenter
    /**
     * Stays null until initRecyclerSuggestions runs, which is why every use goes through a safe
     * call.
     */
    var adapter: SearchSuggestionAdapter? = null

    override fun setBinding(layoutInflater: LayoutInflater): FragmentInputLocationBinding {
        return FragmentInputLocationBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A new presenter is made each time the view is created and bound to this fragment before
        // the binding is inflated.
        presenter = SearchLocationPresenter()
        presenter.bindView(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initSearchTextWatcher()
        initRecyclerSuggestions()
        showKeyboardOnEditSearch()
    }

    private fun initRecyclerSuggestions() {
        // One decoration instance with 16 converted by getDp is added to both lists, so they share
        // the same item spacing.
        val height = getDp(16)
        val verticalItemDecoration = SimpleVerticalItemDecoration(height)

        adapter = SearchSuggestionAdapter(arrayListOf())
        adapter?.listener = (this)

        // The same adapter backs both the suggestion list and the saved-suggestion list, so
        // updateItems changes what both display.
        binding.recyclerSuggestions.adapter = adapter
        binding.layoutCurrentLocation.recyclerSavedSuggestion.adapter = adapter
        binding.recyclerSuggestions.addItemDecoration(verticalItemDecoration)
        binding.layoutCurrentLocation.recyclerSavedSuggestion.addItemDecoration(
            verticalItemDecoration
        )
        binding.recyclerSuggestions.layoutManager = LinearLayoutManager(context)
    }

    private fun showKeyboardOnEditSearch() {
        binding.editSearch.requestFocus()
        showKeyboard()
    }

    private fun hideKeyboardFromEditSearch() {
        hideKeyboard()
        binding.editSearch.clearFocus()
    }

    private fun initViews() {
        binding.let {
            // The keyboard is hidden before the activity handles back; with no activity attached
            // the nullable cast gives null and nothing is called.
            it.back.setOnClickListener {
                hideKeyboardFromEditSearch()
                (activity as LocationOnBoardingActivity?)?.onBackPressed()
            }

            it.clear.setOnClickListener {
                clearSearch()
            }

            it.layoutEmptySearch.btnFindAgain.setOnClickListener {
                clearSearch()
            }
        }
    }

    private fun clearSearch() {
        checkSafetyUI()
        // Does nothing when the field is already empty. Clearing the text also fires onTextChanged
        // with an empty value, which takes the clear branch as well.
        if (binding.editSearch.text.isNotEmpty()) {
            binding.editSearch.text.clear()
            clearSuggestions()
            showKeyboardOnEditSearch()
        }
    }

    private fun initSearchTextWatcher() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                searchText: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Queries start at three characters: "ab" (length 2) clears the lists, while "abc"
                // (length 3) submits a search. Each further change past that length launches its
                // own query.
                if (!searchText.isNullOrEmpty() && searchText.length > 2) {
                    submitSearch(binding.editSearch.text.toString())
                } else {
                    clearSuggestions()
                }
            }
        })
    }

    private fun submitSearch(keyword: String) {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so a
        // pending query does not outlive the fragment.
        lifecycleScope.launch {
            // The request always uses EnumSubChannel.ALL; the presenter limits its kinds to
            // LOCATION.
            presenter.getSearchSuggestionByQuery(
                presenter.getSearchSuggestionRequest(
                    keyword,
                    EnumSubChannel.ALL,
                )
            )
        }
    }

    private fun clearSuggestions() {
        // An empty list with an empty keyword resets the adapter, then the suggestion and
        // empty-result panels are hidden in favour of the current-location panel.
        adapter?.updateItems(arrayListOf(), "")
        binding.layoutSuggestions.setVisible(false)
        binding.layoutCurrentLocation.root.setVisible(true, true)
        binding.layoutEmptySearch.root.setVisible(false)

        lifecycleScope.launch {
            // getSavedSuggestion is inherited from SearchInputPresenter and is launched as a
            // coroutine because it is called in one.
            presenter.getSavedSuggestion()
        }
    }

    private fun navigateToSearchLocation(item: SuggestionResult) {
        // The item is stored under a key taken from a string resource, so the destination has to
        // read it with the same resource.
        val bundle = bundleOf(getString(R.string.args_suggestion_result) to item)
        // Navigation is posted to the UI thread; if the fragment has no activity, it is skipped.
        activity?.runOnUiThread {
            findNavController().navigate(
                R.id.action_inputLocationFragment_to_locationOnBoardingFragment,
                bundle
            )
        }
    }

    override fun onItemClick(item: SuggestionResult) {
        navigateToSearchLocation(item)
        hideKeyboard()
    }

    override fun navigateToSearchResult(item: SuggestionResult) {
    }

    override fun navigateToSearchResultApartmentFiltered(item: SuggestionResult) {
    }

    override fun navigateToSearchresultCurrentLocation(
        suggestionResult: SuggestionResult,
        subChannel: EnumSubChannel,
    ) {
    }

    override fun showErrorMessage(msg: String) {
        checkSafetyUI()
        (context as BaseActivity?)?.runOnUiThread {
            showToast(msg)
            showErrorLayout(true, msg)
        }
    }

    /**
     * msg defaults to null, so hiding the panel also clears its description text.
     */
    private fun showErrorLayout(isShow: Boolean, msg: String? = null) {
        (context as BaseActivity?)?.runOnUiThread {
            binding.layoutErrorSearch.root.isVisible = isShow
            binding.layoutErrorSearch.desc.text = msg
        }
    }

    /**
     * The error panel is hidden first, so a successful answer removes an earlier error.
     */
    override fun initSearchSuggestionsResult(data: List<SuggestionResult>) {
        checkSafetyUI()
        showErrorLayout(false)

        (context as BaseActivity?)?.runOnUiThread {
            if (binding.editSearch.text.toString().isEmpty()) {
            }
        }
        if (data.isEmpty()) {
            (context as BaseActivity?)?.runOnUiThread {
                // Results that arrive after the field was emptied are dropped, so a late response
                // cannot refill the list after clearSearch or a deletion.
                if (binding.editSearch.text.toString().isEmpty()) return@runOnUiThread
                showEmptySearch()
                // An empty result shows the empty-search layout and still passes the empty list to
                // the adapter, so earlier suggestions disappear.
                adapter?.updateItems(data, binding.editSearch.text.toString())
                binding.layoutSuggestions?.setVisible(false)
            }
        } else {
            (context as BaseActivity?)?.runOnUiThread {
                if (binding.editSearch.text.toString().isEmpty()) return@runOnUiThread
                hideEmptySearch()
                // The current text is passed with the data, so the adapter receives the keyword
                // that was on screen when the results were shown.
                adapter?.updateItems(data, binding.editSearch.text.toString())
            }
        }
    }

    override fun showSavedSuggestion(suggestions: List<SuggestionResult>?) {

    }

    override fun shouldShowPrimarySuggestion(
        isSuccessGetPrimary: Boolean,
        primarySuggestions: ArrayList<Properties>,

        ) {
    }

    /**
     * showEmptySearch and hideEmptySearch switch between the empty-result layout and the
     * suggestion list, so only one of them is visible at a time.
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
}
