/*
 * Shows one list of listings in a RecyclerView: either recently seen listings or the user's saved
 * shortlist, chosen by the activity type in the fragment arguments. onViewCreated injects the
 * presenter through a lazily built Dagger component, binds the view and builds the list. Each
 * onResume registers a sort listener in a static field on ActivityFragment and reloads the data;
 * onDestroy clears that field. The presenter answers through the View methods, which post their UI
 * work with runOnUiThread. Scrolling the shortlist to its end asks for the next page, and showData
 * replaces the list on page 1 and appends to it on later pages.
 */
package com.teldevik.modules.propertiessaved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.base.BaseInquiryFragmentV2
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType
import com.teldevik.data.domain.models.enums.EnumSortShortlist
import com.teldevik.data.domain.request.GetShortlistRequest
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.FragmentPropertiesSavedBinding
import com.teldevik.modules.activity.ActivityFragment
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.propertiessaved.di.DaggerPropertiesSavedComponent
import com.teldevik.modules.propertiessaved.di.PropertiesSavedComponent
import com.teldevik.modules.propertiessaved.di.PropertiesSavedModule
import com.teldevik.modules.srp.adapter.SearchResultAdapterV2
import com.teldevik.tracker.Tracking
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.cancel

open class PropertiesSavedFragment : BaseInquiryFragmentV2<FragmentPropertiesSavedBinding>(),
    PropertiesSavedContract.View, NoConnectionDialog.TryAgainListener,
    ListingDetailActivity.OnFavoriteClickListener {

    /**
     * Factories for the fragment; the overloads differ only in which argument keys they fill, and
     * the no-type overload leaves the fragment with no activity type, so nothing is loaded on
     * resume.
     */
    companion object {
        const val KEY_ACTIVITY_TYPE = "activity"
        const val KEY_SORT_SEEN_TYPE = "sort-seen"
        const val KEY_SORT_SHORTLIST = "sort-shortlist"

        const val KEY_SORT_SEEN_LISTENER = "sort-seen-listener"
        const val KEY_SORT_SHORTLIST_LISTENER = "sort-shortlist-listener"

        @JvmStatic
        fun newInstance(): PropertiesSavedFragment {
            return PropertiesSavedFragment().apply {
                arguments = Bundle()
            }
        }

        fun newInstance(type: Int): PropertiesSavedFragment {
            return PropertiesSavedFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ACTIVITY_TYPE, type)
                }
            }
        }

        fun newInstance(
            type: Int,
            sort: EnumSearchSortSeenType
        ): PropertiesSavedFragment {
            return PropertiesSavedFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ACTIVITY_TYPE, type)
                    // Stored as a Parcelable, while the shortlist sort below is stored as
                    // Serializable; initSorting reads both back with the untyped Bundle.get, which
                    // returns either kind.
                    putParcelable(KEY_SORT_SEEN_TYPE, sort)

                }
            }
        }
        fun newInstance(
            type: Int,
            sort: EnumSortShortlist
        ): PropertiesSavedFragment {
            return PropertiesSavedFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ACTIVITY_TYPE, type)
                    putSerializable(KEY_SORT_SHORTLIST, sort)
                }
            }
        }
    }

    /**
     * Built on first read from the application's app component, so the fragment must be attached
     * to an activity whose application is a BaseApplication at that point, as it is in
     * onViewCreated.
     */
    val component: PropertiesSavedComponent by lazy {
        DaggerPropertiesSavedComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(PropertiesSavedModule())
            .build()
    }

    /**
     * Null when the fragment was made with the no-argument factory; callers that need a number map
     * null to 0.
     */
    val savedActivityType: Int? by lazy { arguments?.get(KEY_ACTIVITY_TYPE) as Int? }

    @Inject
    lateinit var presenter: PropertiesSavedPresenter

    /**
     * Seeded from the arguments in initSorting, then replaced by whatever sort the
     * ActivityFragment listener last delivered, so a resume reloads with the latest sort.
     */
    private var sortSeenType : EnumSearchSortSeenType? = null
    private var sortShortlist : EnumSortShortlist? = null

    private var adapter: SearchResultAdapterV2? = null
    /**
     * Set from outside; told when the page opens on resume and when a shortlist was added from the
     * seen page.
     */
    var listener: ActivityFragment.OnShorlistChangedListener? = null

    /**
     * Cancels the presenter's coroutines before the view goes away, and clears only the static
     * listener that matches this page's type, since that object holds a reference to this
     * fragment.
     */
    override fun onDestroy() {
        presenter.cancel()
        ListingDetailActivity.setFavoriteListener(null)
        when (savedActivityType) {
            ActivityFragment.ACTIVITY_RECENTLY_VIEWED -> ActivityFragment.onSearchSeenSortChangedListener = (null)
            ActivityFragment.ACTIVITY_SAVED -> ActivityFragment.onShortlistSortChangedListener = (null)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Without a type there is no sort listener and no load, matching the empty-arguments
        // factory.
        if (savedActivityType == null) return
        // Taken back on every resume: another saved page (FavoriteActivity's) may have replaced
        // the shared sort listener, or cleared it when it was destroyed.
        initSortListener()
        when (savedActivityType) {
            ActivityFragment.ACTIVITY_RECENTLY_VIEWED -> getSeenListings(sortSeenType)
            ActivityFragment.ACTIVITY_SAVED -> {
                // Start again from the first page so the reload replaces the list.
                presenter.getShortlistsRequest = GetShortlistRequest()
                getAllFavorite(sortShortlist)
            }
        }
        listener?.onPageOpened()
        // The user is now looking at the list, so the new-shortlist flag is cleared.
        AppPreference.getInstance(context).setNewShortlistAdded(false)
    }

    /**
     * Order matters: the presenter is lateinit until inject, bindView needs it, and the adapter
     * must exist before onResume, where getSeenListings casts the RecyclerView's adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.inject(this)
        presenter.bindView(this)
        configureOnClick()
        initSorting()
        initRecyclerView()
        Tracking.trackViewScreen("Saved|Shortlist","Saved-Shortlist")
        setTryAgainListener(this)
        ListingDetailActivity.setFavoriteListener(this)
    }
    /**
     * Assigning replaces whatever listener another page left in the shared static field; each
     * callback stores the new sort so later resumes reuse it.
     */
    private  fun initSortListener(){
        when (savedActivityType) {
            ActivityFragment.ACTIVITY_RECENTLY_VIEWED -> ActivityFragment.onSearchSeenSortChangedListener = (object :
                ActivityFragment.OnSearchSeenSortChangedListener {
                override fun onSearchSeenSortChanged(enumSearchSortSeenType: EnumSearchSortSeenType?) {
                    sortSeenType = enumSearchSortSeenType
                    getSeenListings(sortSeenType)
                }
            }
            )
            ActivityFragment.ACTIVITY_SAVED -> ActivityFragment.onShortlistSortChangedListener = (object :
                ActivityFragment.OnShortlistSortChangedListener {
                // A new sort resets the request to page 1, so showData replaces the list instead
                // of appending the re-sorted results.
                override fun onShorlistSortChanged(enumSortShortlist: EnumSortShortlist?) {
                    sortShortlist = enumSortShortlist
                    presenter.getShortlistsRequest = GetShortlistRequest()
                    getAllFavorite(sortShortlist)

                }
            }
            )
        }
    }

    /**
     * Either value stays null when the factory used did not pass it, and the presenter then gets a
     * null sort.
     */
    private fun initSorting () {
        sortSeenType = arguments?.get(KEY_SORT_SEEN_TYPE) as EnumSearchSortSeenType?
        sortShortlist = arguments?.get(KEY_SORT_SHORTLIST) as EnumSortShortlist?
    }

    /**
     * A logged-out user gets the empty state directly and no request is sent.
     */
    fun getAllFavorite(sort : EnumSortShortlist? = null) {
        if (isLoggedIn) {
            presenter.getShortlists(sort)
        } else {
            showEmptyState()
        }
    }

    /**
     * The old rows are cleared before the request so results are not appended to a stale list; the
     * cast needs initRecyclerView to have run.
     */
    fun getSeenListings(sort: EnumSearchSortSeenType? = null) {
        binding.recyclerFavourite.let { recyclerView ->
            ((recyclerView.adapter) as SearchResultAdapterV2).clearData()
            presenter.getSeenListings(sort)
        }
    }

    /**
     * The position is passed on to the detail screen; sub-unit clicks pass -1.
     */
    private fun navigateToListingDetail(
        data: Properties,
        position: Int
    ) {
        ListingDetailActivity.start(
            context = context,
            listingId = data.uuid.toString(),
            position = position
        )
    }

    /**
     * The constructor lambda and the OnItemClickListener both route an item click through the same
     * tracking and navigation; a null item from the lambda is ignored.
     */
    open fun initRecyclerView() {
        adapter = SearchResultAdapterV2(arrayListOf()) { item, position ->
            item?.let {
                presenter.eventSegmentListingClick(item, position, savedActivityType ?: 0)
                navigateToListingDetail(item, position)
            }
        }.apply {
            listener = (object : SearchResultAdapterV2.OnItemClickListener {
                override fun onItemClick(
                    item: Properties,
                    position: Int
                ) {
                    presenter.eventSegmentListingClick(item, position, savedActivityType ?: 0)
                    navigateToListingDetail(item, position)
                }

                // Favorite toggles need a login; the presenter later reports back through
                // updateFavoriteItem or the snackbar methods.
                override fun onFavoriteClick(item: Properties, position: Int) {
                    if (isLoggedIn) {
                        presenter.onFavoritePropertyClick(item, position)
                    } else {
                        showNotLoggedInDialog()
                    }
                }

                // A verified phone sends the enquiry, opens WhatsApp and shows suggestions at
                // once. Otherwise the tracker event depends on whether a phone verification was
                // left unfinished, and the verification dialog is shown instead.
                override fun onWhatsappClick(property: Properties, position: Int) {
                    if (preference.isPhoneNumberVerified()) {
                        presenter.enquire(
                            generateEnquireReq(
                                property,
                                EnumInquiryButtonSource.WHATSAPP
                            ), property
                        )
                        openWhatsapp(property)
                        showPostInquirySuggestions(EnumInquiryButtonSource.WHATSAPP, property, null)

                    } else {
                        if (AppPreference.getInstance(context).getUnfinishedVerifyPhone()
                                ?.isNotEmpty() == true) {

                            presenter.addUnfinishedEnquiryTracker(
                                EnumInquiryButtonSource.WHATSAPP,
                                property
                            )
                        } else {
                            presenter.addUnverifiedEnquiryTracker(
                                EnumInquiryButtonSource.WHATSAPP,
                                property
                            )
                        }
                        showVerifyPhoneNumberDialog(
                            2,
                            property
                        )
                    }
                }

                override fun onPhoneClick(property: Properties, position: Int) {
                    if (preference.isPhoneNumberVerified()) {
                        presenter.enquire(
                            generateEnquireReq(
                                property,
                                EnumInquiryButtonSource.PHONE
                            ), property
                        )
                        showPhoneListDialog(
                            property.agent?.contacts,
                            1
                        )
                        // Unlike WhatsApp, the suggestions here appear only after the user picks a
                        // number from the phone list dialog.
                        setupOnPhoneSelectedCallback(property, position)
                    } else {
                        if (AppPreference.getInstance(context).getUnfinishedVerifyPhone()
                                ?.isNotEmpty() == true) {
                            presenter.addUnfinishedEnquiryTracker(
                                EnumInquiryButtonSource.PHONE,
                                property
                            )
                        } else {
                            presenter.addUnverifiedEnquiryTracker(
                                EnumInquiryButtonSource.PHONE,
                                property
                            )
                        }
                        showVerifyPhoneNumberDialog(
                            1,
                            property
                        )
                    }
                }
            })
        }

        // Sub-unit rows open their own detail page with position -1, without the click tracking
        // the main rows send.
        adapter?.subUnitlistener = (object : SearchResultAdapterV2.OnSubUnitClickListener {
            override fun onSubUnitClick(subUnit: Properties) {
                navigateToListingDetail(subUnit, -1)
            }
        })
        binding.recyclerFavourite.adapter = adapter

        // The scroll listener below casts this to LinearLayoutManager, so it must stay one.
        binding.recyclerFavourite.layoutManager =
            LinearLayoutManager(context)

        //load the next shortlist page when scrolled to the bottom and track impressions
        binding.recyclerFavourite.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                recyclerView.layoutManager?.apply {
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // True only when the last item is fully visible, e.g. 20 items and position 19
                    // completely on screen.
                    val lastItem = totalItemCount - 1 == lastVisibleItemPosition

                    savedActivityType?.let {
                        // Only the type-1 page paginates. The page is bumped before the request so
                        // it fetches the next page, and showData appends because the page is no
                        // longer 1. isLoading, cleared in showData, stops repeated scroll events
                        // from firing more requests.
                        if (it == 1 && lastItem) {
                            if (!presenter.isLoading) {
                                presenter.getShortlistsRequest.paginationRequest.page++
                                presenter.getShortlists(sortShortlist)
                            }
                        }
                    }

                    // Impressions are sent for the first and last visible rows on every scroll
                    // event; positions the adapter returns no item for are skipped.
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    adapter?.getItemAt(first)?.let {
                        presenter.addSegmentImpressionTracker(it,  first, savedActivityType ?: 0)
                    }
                    adapter?.getItemAt(last)?.let {
                        presenter.addSegmentImpressionTracker(it, last, savedActivityType ?: 0)
                    }
                }
            }
        })
    }

    /**
     * Registers the callback that fires once a number is chosen in the phone list dialog.
     */
    private fun setupOnPhoneSelectedCallback(data: Properties, position: Int) {
        setupPhoneSelectedCallback(object : BaseInquiryActivity.OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                showPostInquirySuggestions(
                    EnumInquiryButtonSource.PHONE,
                    data, null
                )
            }
        })
    }

    /**
     * Called from showEmptyState so the empty message matches the page type.
     */
    private fun configureText() {
        binding.saveProperty.text = getSavePropertyText()
        binding.desc.text = getDescriptionText()
    }

    /**
     * Any type other than ACTIVITY_SAVED, null included, gets the seen-listings wording;
     * getSavePropertyText follows the same rule.
     */
    private fun getDescriptionText(): String {
        return when(savedActivityType) {
            ActivityFragment.ACTIVITY_SAVED -> resources.getString(R.string.favorite_property_desc)
            else -> resources.getString(R.string.seen_listing_desc)
        }
    }

    private fun getSavePropertyText(): String {
        return when(savedActivityType) {
            ActivityFragment.ACTIVITY_SAVED -> resources.getString(R.string.dont_have_favorite_listing)
            else -> resources.getString(R.string.no_seen_listing)

        }
    }

    private fun configureOnClick() {
        binding.btnFindProperty.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Inside FavoriteActivity there is no nav host: the main screen opens on the results.
                if (isSafe) {
                    (activity as? MainActivity)?.navigateToSearchResultFromEmptyState()
                        ?: MainActivity.start(context, true, null)
                }
            }
        })
    }

    /**
     * Showing the loader hides the empty layout; hiding the loader leaves the layout as is for
     * showData or showEmptyState to set.
     */
    override fun showLoading(isShow: Boolean) {
        checkSafetyUI()
        if (isShow) {
            showDialogLoading()
            binding.layoutEmpty.setVisible(false)
        } else {
            hideDialogLoading()
        }
    }

    /**
     * Posted with runOnUiThread; if the fragment has no activity nothing is posted, so the list
     * and empty layout stay unchanged.
     */
    override fun showEmptyState() {
        checkSafetyUI()
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                adapter?.clearData()
                binding.layoutEmpty.setVisible(true, false)
                configureText()
            }
        })
    }

    /**
     * The shortlist request's page decides replace or append for both page types: page 1 replaces
     * the rows, page 3 adds to them.
     */
    override fun showData(data: ArrayList<Properties>) {
        checkSafetyUI()
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                binding.layoutEmpty.setVisible(false)
                if (presenter.getShortlistsRequest.paginationRequest.page == 1) {
                    adapter?.updateData(data)
                } else {
                    adapter?.addDataNoSeenListing(data)
                }
            }
        })

        // Cleared at once, before the posted runnable runs, which lets the next scroll to the
        // bottom request another page.
        presenter.isLoading = false
    }

    /**
     * Updates the heart on one row after the presenter finishes a favorite toggle.
     */
    override fun updateFavoriteItem(favorite: Boolean, position: Int) {
        checkSafetyUI()
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                adapter?.updateFavoriteItem(favorite, position)
                if(savedActivityType == 1) {
                    //reset the new shortlist flag
                    AppPreference.getInstance(context).setNewShortlistAdded(false)
                } else if (AppPreference.getInstance(context).isNewShortlistAdded()) {
                    //notify the listener that a new shortlist was added
                    listener?.onShortlistAdded()
                }
            }
        })
    }

    override fun showSnackBarSaveShortlistSucceed() {
        val message = getString(R.string.property_has_been_saved)
        val duration = Snackbar.LENGTH_LONG

        Snackbar.make(binding.layoutContent, message, duration)
            .setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .show()
    }

    override fun showSnackBarDeleteShortlistSucceed() {
        val message = getString(R.string.favorite_property_has_been_deleted)
        val duration = Snackbar.LENGTH_LONG

        Snackbar.make(binding.layoutContent, message, duration).show()
    }

    override fun showErrorMessage(message: String) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                showToast(message)
            }
        })
    }

    /**
     * 0 stands in for a fragment made without a type.
     */
    override fun getActivityType(): Int {
        return savedActivityType ?: 0
    }

    override fun showErrorSomethingWrong() {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                context?.getString(R.string.something_wrong)?.let { showToast(it) }
            }
        })
    }
    override fun showMessage(message: String){
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                showToast(message)
            }
        })
    }
    /**
     * Retry from the no-connection dialog only checks the connection again.
     */
    override fun onTryAgainClicked() {
        checkInternetConnection()
    }

    override fun setBinding(inflater: LayoutInflater): FragmentPropertiesSavedBinding {
        return FragmentPropertiesSavedBinding.inflate(inflater)
    }

    /**
     * Called by ListingDetailActivity when a favorite changes there, so this list's row matches; a
     * null flag or null isFavorite leaves the row unchanged.
     */
    override fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int) {
        specialFlag?.let { flag ->
            flag.isFavorite?.let {
                adapter?.updateFavoriteItem(it, position)
            }
        }
    }
}
