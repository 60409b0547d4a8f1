/*
 * Shows a loading animation while a presenter saves onboarding searches, in one of two modes
 * chosen by which start overload launched it. Given purposes and a filter request, it asks the
 * presenter to find properties by those filters and moves to the finishing screen when told. Given
 * local search requests, it asks the presenter to save them all and closes when told. The
 * presenter answers through the View callbacks, and addSaveSearch gathers titled SearchRequest
 * entries into searchRequestList.
 */
package com.teldevik.modules.onboarding.saving

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.Purposes
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.databinding.ActivitySavingOnBoardingBinding
import com.teldevik.modules.onboarding.finishing.FinishingOnBoardingActivity

class SavingOnBoardingActivity : BaseActivity(), SavingOnBoardingContract.View {

    lateinit var presenter: SavingOnBoardingPresenter
    lateinit var binding: ActivitySavingOnBoardingBinding
    /**
     * Lazy, so the intent is read only on first use; it is null when the extra is missing, as in
     * the local-requests launch.
     */
    val filtersRequest by lazy {
        intent.getSerializableExtra("filter-request") as FindPropertiesByFiltersRequest?
    }
    var purposesList: ArrayList<Purposes>? = null
    var localSearchRequests: ArrayList<SearchRequest>? = null
    /**
     * Grows by one entry for each addSaveSearch call.
     */
    val searchRequestList = arrayListOf<SearchRequest>()

    companion object {
        // Extra key for the local-requests launch; whether it is present in the intent decides the
        // mode in onCreate.
        const val SEARCH_REQUEST = "search-request"

        fun start(context: Context?, purposesList: ArrayList<Purposes>?, request: FindPropertiesByFiltersRequest?) {
            if (context == null) return
            val intent = Intent(context, SavingOnBoardingActivity::class.java).apply {
                putParcelableArrayListExtra("purposes", purposesList)
                putExtra("filter-request", request)
            }
            context?.startActivity(intent)
        }

        fun start(context: Context?, localSearchRequests: ArrayList<SearchRequest>) {
            if (context == null) return
            val intent = Intent(context, SavingOnBoardingActivity::class.java).apply {
                putParcelableArrayListExtra(SEARCH_REQUEST, localSearchRequests)
            }
            context?.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavingOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = SavingOnBoardingPresenter()
        // Bound before either save call, since the presenter replies through this view.
        presenter.bindView(this)
        purposesList = intent.getParcelableArrayListExtra("purposes")
        localSearchRequests = intent.getParcelableArrayListExtra(SEARCH_REQUEST)
        initViews()
        // Only a missing extra counts as absent; an empty list still takes the else branch and
        // saves nothing.
        if (localSearchRequests == null) {
            saveOnBoardingData()
        } else {
            localSearchRequests?.let {
                presenter.saveAllLocalSaveSearch(it)
            }
        }
    }

    private fun initViews() {
        Glide.with(applicationContext)
            .asGif()
            .load(R.drawable.circl_loading_blue)
            .into(binding.loading)
    }

    private fun saveOnBoardingData() {
        // With no purposes, the finishing screen starts at once with null purposes, and the filter
        // search below still runs when a request is present.
        if (purposesList.isNullOrEmpty()) {
            FinishingOnBoardingActivity.start(this, null, filtersRequest)
        }
        // Without a filter request, no search starts.
        filtersRequest?.let {
            presenter.findPropertiesByFilters(applicationContext, purposesList, it)
        }
    }
    override fun showErrorMessage(msg: String) {
        // runOnUiThread lets the presenter report errors from a background thread.
        runOnUiThread {
            showToastMessage(msg)
        }
    }

    override fun navigateToFinishOnBoarding() {
        // Local saved searches are deleted only for logged-in users, before moving on.
        if (preference.isLoggedIn()) {
            presenter.deleteAllLocalSaveSearch()
        }
        FinishingOnBoardingActivity.start(this, purposesList, filtersRequest)
    }

    override fun addSaveSearch(
        suggestionResult: SuggestionResult?,
        filtersRequest: FindPropertiesByFiltersRequest,
        filterEncoded: String?
    ) {
        // filterEncoded may be null and is stored as given.
        val searchRequest = SearchRequest(
            getSearchTitle(suggestionResult, filtersRequest), filterEncoded
        )
        searchRequestList.add(searchRequest)
    }

    override fun finishSaveLocalSearchRequest() {
        finish()
    }

    /**
     * Fills summary_search with property type text, price type text, a connector and a place; the
     * connector is the dengan string for query-kind suggestions, otherwise the di string.
     */
    private fun getSearchTitle(suggestionResult: SuggestionResult?, request: FindPropertiesByFiltersRequest): String {
        // A null suggestionResult puts Indonesia in the place part of the title.
        return getString(R.string.summary_search).format(
            with(FindPropertiesByFiltersRequest) { request.getPropertyTypeText() },
            with(FindPropertiesByFiltersRequest) { request.getPriceTypeText() },
            getString(if (suggestionResult?.isQueryKind() == true) R.string.dengan else R.string.di),
            suggestionResult?.title ?: getString(R.string.indonesia)
        )
    }
}
