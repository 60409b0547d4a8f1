/*
 * Runs the home screen: it sets up each horizontal section (recommendations, recent searches,
 * saved searches, primary suggestions, search suggestions, short videos, popular locations) with
 * its adapter, click handlers and scroll listener, and the presenter then fills these sections
 * through the HomeContract.View callbacks. onCreate injects and binds the presenter. onViewCreated
 * attaches empty adapters and listeners. onResume asks the presenter for the feed and
 * recommendations, so the adapters exist before any data arrives. Impression tracking shares state
 * across methods: per-section index lists record which positions were already reported, and the
 * page scroll listener clears a list once its section leaves the screen. Phone and WhatsApp taps
 * from several rows go through one pair of inquiry handlers, which check phone verification before
 * sending an enquiry.
 */
package com.teldevik.modules.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.AlertDialog
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecorationHorizontal
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecorationHorizontal16dp
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.base.BaseMainNavFragmentV2
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.domain.response.recommendation.FindRecommendation
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.data.tracker.ga.EnumSearchType
import com.teldevik.databinding.FragmentHomeV2Binding
import com.teldevik.helpers.FilterHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.common.property.CommonPropertyAdapter
import com.teldevik.modules.home.di.DaggerHomeComponent
import com.teldevik.modules.home.di.HomeComponent
import com.teldevik.modules.home.di.HomeModule
import com.teldevik.modules.home.popularlocations.PopularLocationAdapter
import com.teldevik.modules.home.primarySuggestion.PrimarySuggestionAdapter
import com.teldevik.modules.home.recentsearch.BottomSheetSavedSearchDialog
import com.teldevik.modules.home.recentsearch.RecentSearchAdapterV2
import com.teldevik.modules.home.savedsearch.SavedSearchAdapter
import com.teldevik.modules.home.searchSuggestion.SearchSuggestionAdapter
import com.teldevik.modules.home.shortVideo.ShortVideoAdapter
import com.teldevik.modules.individuallisting.IndividualListingActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.recommendation.RecommendationActivity
import com.teldevik.modules.result.ResultPageActivity
import com.teldevik.modules.video.FullScreenVideoActivity
import com.teldevik.modules.video.allvideos.AllVideosActivity
import com.teldevik.tracker.Tracking
import javax.inject.Inject

/**
 * Acts as the presenter's view and also receives item clicks, impression callbacks and retry taps
 * from the common property adapter and the no-connection dialog.
 */
class HomeFragment : BaseMainNavFragmentV2<FragmentHomeV2Binding>(), HomeContract.View, CommonPropertyAdapter.OnItemClickListener,
    CommonPropertyAdapter.SendTrackerListener, NoConnectionDialog.TryAgainListener {

    /**
     * Listing type chosen in the search box. It starts as SUB_SALE, changes through the popup
     * menu, is passed to the search input screen, and onResume writes its label back onto the
     * search box.
     */
    private var subChannel = EnumSubChannel.SUB_SALE

    /**
     * Filled by component.inject in onCreate. It is lateinit, so any use before onCreate throws.
     */
    @Inject
    lateinit var presenter: HomePresenter

    /**
     * Adapter for the primary-suggestion row. It is kept as a field so that row's scroll listener
     * can read its current items. initRecommendation creates its own local adapter of the same
     * type, which is separate from this one.
     */
    private lateinit var adapter: PrimarySuggestionAdapter

    /**
     * Created lazily on its first use in onCreate. By then the fragment is attached, so activity
     * is available. The cast needs the application to be a BaseApplication and throws if activity
     * is null or the application is of another type.
     */
    val component: HomeComponent by lazy {
        DaggerHomeComponent.builder().appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this).plus(HomeModule()).build()
    }
    /**
     * Set in initShortVideos. showShortVideos uses it without a check, so onViewCreated must have
     * run before the presenter delivers videos.
     */
    private lateinit var shortAdapter: ShortVideoAdapter

    /**
     * Positions of recent-search cards already reported as impressions. The page scroll listener
     * replaces it with an empty list when the recent-search section is fully off screen, so each
     * card is reported once for each time the section appears.
     */
    var trackedRecentSearchIndex = arrayListOf<Int>()

    /**
     * Saved-search counterpart of trackedRecentSearchIndex. It is cleared the same way when the
     * saved-search section leaves the screen.
     */
    var trackedSavedSearchIndex = arrayListOf<Int>()

    /**
     * Recommendation cards already reported. It is cleared, together with isShowMoreTracked, when
     * the recommendation section is off screen.
     */
    var trackedRecommendationIndex = arrayListOf<Int>()

    /**
     * Becomes true once showRecommendation reveals the "show all" link. No code here sets it back
     * to false. It gates the more-recommendation impression in the page scroll listener.
     */
    private var isShowMoreVisible = false
    /**
     * Stops the more-recommendation impression from firing more than once while the section stays
     * on screen. It is reset to false when the section scrolls away.
     */
    private var isShowMoreTracked = false

    /**
     * Popular-location grid positions already reported. It is cleared when that section is off
     * screen.
     */
    var trackedPopularLocationIndex = arrayListOf<Int>()

    /**
     * Arms the banner impression. It starts false, the page scroll listener sets it to true once
     * the banner is completely off screen, and trackIndividualListingImpression clears it again.
     * As a result, the first impression can only fire after the banner has left the screen once.
     */
    var isTrackIndividualListingImpression = false

    /**
     * Registers a one-shot follow-up with the base inquiry flow. When the user picks a number in
     * the phone list dialog, post-inquiry suggestions are shown and a phone event is tracked for
     * this property. The position argument is not used.
     */
    private fun setupOnPhoneSelectedCallback(data: Properties, position: Int) {
        setupPhoneSelectedCallback(object : BaseInquiryActivity.OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                showPostInquirySuggestions(EnumInquiryButtonSource.PHONE, data, null)
                presenter.addPhoneEventTracker(data)
            }
        })
    }

    /**
     * Injection has to come before bindView because presenter is lateinit. Binding here, before
     * the view exists, lets later lifecycle calls drive the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        presenter.bindView(this)
    }

    /**
     * These init calls only attach listeners, empty adapters and layout managers. Real content
     * arrives afterwards through the presenter callbacks that onResume triggers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearch()
        initViewClicked()
        // Screen-view and load events are sent every time the view is created, not on each resume.
        presenter.viewScreenTrackHome()
        presenter.segmentOnLoadTracker()
        // Lets the no-connection dialog's retry button call onTryAgainClicked on this fragment.
        setTryAgainListener(this)

        initRecommendation()
        initSavedSearchLayout()
        initRecentSearchV2()
        initPrimarySuggestion()
        initSearchSuggestionRecyclerView()
        initShortVideos()
        setupInquiryCallback()
        initIndividualListingBanner()
        initLayoutContentScrolling()
    }

    /**
     * This one Rect is shared by every visibility check below. Each getLocalVisibleRect call
     * overwrites it with the visible part of the view being checked, so the hit rect copied here
     * only serves as its first contents.
     */
    private fun initLayoutContentScrolling() {
        val scrollBounds = Rect()
        binding.layoutContent.getHitRect(scrollBounds)

        // Runs on every vertical scroll of the page. It fires the one-shot banner and show-more
        // impressions, and it empties each section's tracked-index list once that section is
        // entirely out of view, so its cards can be reported again when they come back.
        binding.layoutContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (binding.bannerIndividualListing.root.getLocalVisibleRect(scrollBounds)) {
                // banner is only partially visible
                if (!binding.bannerIndividualListing.root.getLocalVisibleRect(scrollBounds)
                    || scrollBounds.height() < binding.bannerIndividualListing.root.height
                ) {
                    // Fires only when the banner is partly cut off and armed. For example, a 200px
                    // banner with 120px showing gives a visible height of 120, which is below 200.
                    // The banner then fires once, and it cannot fire again until it has left the
                    // screen.
                    if (isTrackIndividualListingImpression) {
                        trackIndividualListingImpression()
                    }
                }
            } else {
                // The banner has no visible part at all, so the next partial appearance may be
                // reported.
                isTrackIndividualListingImpression = true
            }

            // getLocalVisibleRect returns false when no part of the section is on screen, and only
            // then is the list emptied.
            if (!binding.layoutRecentSearch.root.getLocalVisibleRect(scrollBounds)) {
                trackedRecentSearchIndex = arrayListOf()
            }

            if (!binding.layoutSavedSearch.root.getLocalVisibleRect(scrollBounds)) {
                trackedSavedSearchIndex = arrayListOf()
            }

            // While any part of the recommendation section is visible, the show-more impression is
            // sent once, provided showRecommendation has revealed the link.
            if (binding.layoutRecommendation.root.getLocalVisibleRect(scrollBounds)) {
                if (isShowMoreVisible && !isShowMoreTracked) {
                    presenter.eventTrackMoreRecommendationImpression()
                    isShowMoreTracked = true
                }
            } else {
                // Leaving the screen re-arms both the per-card impressions and the show-more
                // impression.
                trackedRecommendationIndex = arrayListOf()
                isShowMoreTracked = false
            }

            if (!binding.layoutPopularLocations.root.getLocalVisibleRect(scrollBounds)) {
                trackedPopularLocationIndex = arrayListOf()
            }
        })
    }

    /**
     * Sends the recent-search removal event. Like the other search trackers in this class, it uses
     * the LOCATION search type and the HOME page, with the item's title as the search term (null
     * when item is null).
     */
    private fun trackRecentSearchDeleted(item: SearchRequest?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "recent_search_removed",
                eventCategory = "recent_search_removed",
                searchTerm = item?.title,
                enumSearchType = EnumSearchType.LOCATION,
                enumPageType = EnumPageType.HOME,
                source = "Home",
                eventAction = "Recent Search Remove Button",
                eventLabel = "Home"
            )
        )
    }

    /**
     * Sent after a recent search is saved from the bottom sheet, and only for logged-in users.
     */
    private fun trackRecentSearchSaved(item: SearchRequest?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "recent_search_saved",
                eventCategory = "recent_search_saved",
                searchTerm = item?.title,
                enumSearchType = EnumSearchType.LOCATION,
                enumPageType = EnumPageType.HOME,
                source = "Home",
                eventAction = "Recent Search Save Button",
                eventLabel = "Home"
            )
        )
    }

    /**
     * Sent when a recent-search card is tapped, after navigation has been started.
     */
    private fun trackRecentSearchClick(item: SearchRequest?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "recent_search_click",
                eventCategory = "recent_search_click",
                searchTerm = item?.title,
                enumSearchType = EnumSearchType.LOCATION,
                enumPageType = EnumPageType.HOME,
                source = "Home",
                eventAction = "Recent Search Card",
                eventLabel = "Home"
            )
        )
    }

    /**
     * Called from the recent-search scroll listener, once per newly fully visible position.
     */
    private fun trackRecentSearchImpression(item: SearchRequest?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "recent_search_impression",
                eventCategory = "recent_search_impression",
                enumSearchType = EnumSearchType.LOCATION,
                enumPageType = EnumPageType.HOME,
                source = "Home",
                eventAction = "Recent Search Card",
                eventLabel = "Home",
                searchTerm = item?.title,
            )
        )
    }

    /**
     * Sets up the recommendation row with its own adapter, passing false where the primary row
     * passes true. A card tap tracks the click and opens the listing by uuid. The WhatsApp and
     * call buttons go through the same inquiry handlers as the primary row.
     */
    private fun initRecommendation() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val adapter = PrimarySuggestionAdapter(arrayListOf(), false)
        adapter.listener = object : PrimarySuggestionAdapter.OnItemTapListener {
            override fun onItemTap(item: Properties?, position: Int) {
                // A null item is ignored without tracking or navigating.
                item ?: return
                presenter.eventTrackRecommendationClick(item)
                presenter.navigateToListingDetail(item.uuid.toString(), false)
            }

            override fun onWhatsappTap(item: Properties?, position: Int) {
                handleWhatsappInquiry(item, position)
            }

            override fun onCallTap(item: Properties?, position: Int) {
                handlePhoneInquiry(item, position)
            }
        }

        binding.layoutRecommendation.recyclerRecommendation.apply {
            this.layoutManager = layoutManager
            addItemDecoration(RecyclerViewItemDecorationHorizontal16dp())
            this.adapter = adapter

            // Reports only the last completely visible card, and -1 means no card is fully
            // visible. For example, with cards 0 to 2 fully shown, position 2 is reported.
            // Scrolling to show 3 reports 3. Scrolling back to 2 sends nothing, because 2 stays in
            // the list until the whole section leaves the screen.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisible == -1) return

                    if (!trackedRecommendationIndex.contains(lastVisible)) {
                        trackedRecommendationIndex.add(lastVisible)
                        // adapter here is the local recommendation adapter captured by this
                        // listener, not the fragment's primary-suggestion field.
                        presenter.eventTrackRecommendationImpression(adapter.items?.get(lastVisible))
                    }
                }
            })
        }

        // Opens the full recommendation list for the presenter's last saved property. It does
        // nothing when that property is null.
        binding.layoutRecommendation.textShowAll.setOnClickListener {
            presenter.lastSavedProperty?.let { lastProperty ->
                RecommendationActivity.start(requireContext(), lastProperty)
            }
        }
        // Stays hidden until showRecommendation makes it visible.
        binding.layoutRecommendation.textShowAll.gone()
    }

    /**
     * Handles the call button of any property row. A verified user gets an enquiry sent at once
     * with the PHONE source, then the agent's contact list, then the follow-up callback. An
     * unverified user is routed to phone verification instead. The code 1 is passed to both the
     * tracker and the dialog here, while the WhatsApp path passes 2.
     */
    private fun handlePhoneInquiry(property: Properties?, position: Int) {
        if (preference.isPhoneNumberVerified()) {
            property?.let {
                // The enquiry is recorded as soon as the contact list opens, before the user picks
                // a number.
                presenter.enquire(generateEnquireReq(property, EnumInquiryButtonSource.PHONE), property)
                showPhoneListDialog(property.agent?.contacts, 1)
                setupOnPhoneSelectedCallback(property, position)
            }
        } else {
            // A stored unfinished-verification phone separates users who started verification from
            // users who never did.
            val phone = AppPreference.getInstance(context).getUnfinishedVerifyPhone()
            when {
                // Null or empty means verification was never started, so the unverified tracker is
                // used. Any stored value uses the unfinished tracker.
                phone.isNullOrEmpty() -> property?.let { presenter.addUnverifiedEnquiryTracker(1, it) }
                else -> property?.let { presenter.addUnfinishedEnquiryTracker(1, it) }
            }
            // The verify dialog is skipped when property is null, as are both trackers.
            property?.let { showVerifyPhoneNumberDialog(1, it) }
        }
    }

    /**
     * Handles the WhatsApp button of any property row. The item is stored on the presenter before
     * the verification check, so the activity-level WhatsApp callback registered in
     * setupInquiryCallback later acts on this same property.
     */
    private fun handleWhatsappInquiry(item: Properties?, position: Int) {
        item ?: return
        presenter.property = item
        if (preference.isPhoneNumberVerified()) {
            // The one-argument request builder labels every request as WHATSAPP. The presenter is
            // then asked to open the chat, and it reports back through openWhatsappInquiry.
            presenter.enquire(generateEnquireReq(item), item)
            presenter.onWhatsappClicked(
                item, position, 0,
                getString(R.string.enquire_text)
            )
        } else {
            // Unverified users take the same tracker split as the phone path, using code 2, and
            // are then shown the verify dialog.
            val phone = AppPreference.getInstance(context).getUnfinishedVerifyPhone()
            when {
                phone.isNullOrEmpty() -> presenter.addUnverifiedEnquiryTracker(2, item)
                else -> presenter.addUnfinishedEnquiryTracker(2, item)
            }
            showVerifyPhoneNumberDialog(2, item)
        }
    }

    /**
     * Builds the popular-locations grid from a fixed list of eight LOCATION suggestions. For each
     * entry the suggestion and its location share one hard-coded id, the title, text and city name
     * all come from the same string resource, and a drawable is attached for the card image. This
     * only runs when configureViewSection finds no saved and no recent searches.
     */
    private fun initPopularLocations() {
        val listDummy = arrayListOf<SuggestionResult>()

        listDummy.add(
            SuggestionResult(
                uuid = "0fa23919-65aa-43a1-bbde-5d7034ed5fd5",
                title = getString(R.string.tangerang),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.tangerang),
                    city = Location.City(name = getString(R.string.tangerang)),
                    uuid = "0fa23919-65aa-43a1-bbde-5d7034ed5fd5"
                ),
                imgId = R.drawable.img_tangerang
            )
        )

        listDummy.add(
            SuggestionResult(
                uuid = "5aa19bb4-362e-466b-9136-44fef6be9601",
                title = getString(R.string.bandung),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.bandung),
                    city = Location.City(name = getString(R.string.bandung)),
                    uuid = "5aa19bb4-362e-466b-9136-44fef6be9601"
                ),
                imgId = R.drawable.img_bandung
            )
        )

        listDummy.add(
            SuggestionResult(
                uuid = "fd7063ac-b425-49de-a925-abcc4a2aa2db",
                title = getString(R.string.jakarta_selatan),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.jakarta_selatan),
                    city = Location.City(name = getString(R.string.jakarta_selatan)),
                    uuid = "fd7063ac-b425-49de-a925-abcc4a2aa2db"
                ),
                imgId = R.drawable.img_jaksel
            )
        )

        listDummy.add(
            SuggestionResult(
                uuid = "c1a32e20-da7b-4992-9f8f-ad770a3138f0",
                title = getString(R.string.jakarta_barat),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.jakarta_barat),
                    city = Location.City(name = getString(R.string.jakarta_barat)),
                    uuid = "c1a32e20-da7b-4992-9f8f-ad770a3138f0"
                ),
                imgId = R.drawable.img_jakbar
            )
        )

        listDummy.add(
            SuggestionResult(
                uuid = "8a904d75-66f8-463c-af15-c6b07e7878ed",
                title = getString(R.string.jakarta_timur),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.jakarta_timur),
                    city = Location.City(name = getString(R.string.jakarta_timur)),
                    uuid = "8a904d75-66f8-463c-af15-c6b07e7878ed"
                ),
                imgId = R.drawable.img_jaktim
            )
        )

        listDummy.add(
            SuggestionResult(
                uuid = "3d9fa46a-b60d-4a91-a1db-70057271c914",
                title = getString(R.string.jakarta_utara),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.jakarta_utara),
                    city = Location.City(name = getString(R.string.jakarta_utara)),
                    uuid = "3d9fa46a-b60d-4a91-a1db-70057271c914"
                ),
                imgId = R.drawable.img_jakut
            )
        )

        listDummy.add(
            SuggestionResult(
                uuid = "9fb7686b-d29c-43f0-bb44-3a7d89093a4a",
                title = getString(R.string.bekasi),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.bekasi),
                    city = Location.City(name = getString(R.string.bekasi)),
                    uuid = "9fb7686b-d29c-43f0-bb44-3a7d89093a4a"
                ),
                imgId = R.drawable.img_bekasi
            )
        )

        listDummy.add(
            SuggestionResult(
                uuid = "e32fb740-5114-47c4-be73-046733e91603",
                title = getString(R.string.surabaya),
                kind = "LOCATION",
                location = Location(
                    text = getString(R.string.surabaya),
                    city = Location.City(name = getString(R.string.surabaya)),
                    uuid = "e32fb740-5114-47c4-be73-046733e91603"
                ),
                imgId = R.drawable.img_surabaya
            )
        )

        // With four columns, the eight entries make two rows.
        val layoutManager = GridLayoutManager(context, 4)

        val adapter = PopularLocationAdapter(listDummy)

        // Tracks the impression of the last fully visible popular location once
        val trackImpression = {
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastVisible != -1 && lastVisible < adapter.itemCount &&
                !trackedPopularLocationIndex.contains(lastVisible)
            ) {
                // The bounds check keeps the lookup inside the list. A position stays recorded
                // until the page scroll listener clears the list because the grid has left the
                // screen.
                trackedPopularLocationIndex.add(lastVisible)
                presenter.eventTrackPopularLocationImpression(listDummy[lastVisible])
            }
        }

        binding.layoutPopularLocations.gridViewLocation.apply {
            this.adapter = adapter
            this.layoutManager = layoutManager
            // configureViewSection can call this method again on every recent-search update, so
            // old listeners are removed first to keep impressions from being counted twice.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    trackImpression()
                }
            })
        }

        // A click navigates first and then sends both the location-click event and the
        // search-submitted event for the same item.
        adapter.listener = object : PopularLocationAdapter.OnItemClickListener {

            override fun onItemClick(item: SuggestionResult) {
                navigateToSearchResult(item)
                presenter.eventTrackPopularLocationClicked(item)
                presenter.eventTrackSearchSubmitted(item)
            }
        }

        // Shown here. configureViewSection hides it whenever there are saved or recent searches.
        binding.layoutPopularLocations.root.visible()
    }

    /**
     * Opens search results for a tapped popular location. The suggestion and a true "from bottom"
     * flag go to the destination under keys taken from string resources. Nothing happens when
     * navController is null.
     */
    private fun navigateToSearchResult(suggestion: SuggestionResult) {
        val args = bundleOf(
            getString(R.string.args_suggestion_result) to suggestion,
            getString(R.string.args_is_from_bottom) to true
        )

        navController?.navigate(R.id.searchResultFragment, args)
    }

    /**
     * Sends the banner impression and disarms the flag, so the page scroll listener will not
     * repeat it until the banner has been fully hidden again.
     */
    private fun trackIndividualListingImpression() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "individual_leads_impression",
                eventCategory = "individual_leads_impression",
                source = "Home",
                eventAction = "Banner",
                eventLabel = "Home",
            )
        )
        isTrackIndividualListingImpression = false
    }

    /**
     * A banner tap opens the individual-listing screen and then tracks the click.
     */
    private fun initIndividualListingBanner() {
        binding.bannerIndividualListing.root.setOnClickListener {
            IndividualListingActivity.start(requireContext())
            trackIndividualListingClicked()
        }
    }

    private fun trackIndividualListingClicked() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "individual_leads_click",
                eventCategory = "individual_leads_click",
                source = "Home",
                eventAction = "Banner",
                eventLabel = "Home",
            )
        )
    }

    /**
     * Sets up the short-video row and stores its adapter in shortAdapter. A tap opens the
     * full-screen player at the tapped position with the whole list, falling back to an empty list
     * when the list is null. The scroll listener keeps no tracked-index list, so every scroll
     * callback hands the first and last visible items to the presenter again.
     */
    private fun initShortVideos() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.layoutShortVideo.recyclerShort.apply {
            this.layoutManager = layoutManager
            addItemDecoration(RecyclerViewItemDecorationHorizontal(getDp(4)))
            shortAdapter = ShortVideoAdapter(arrayListOf()).also {
                it.listener = object : ShortVideoAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, item: ShortVideos?, items: ArrayList<ShortVideos>?) {
                        // this@HomeFragment is needed because, inside apply and the listener
                        // object, an unqualified context or this refers to the RecyclerView or the
                        // listener.
                        FullScreenVideoActivity.start(this@HomeFragment.context, position, items ?: arrayListOf())
                        presenter.addEventShortClickedTracker(item?.properties)
                    }
                }
            }
            adapter = shortAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // These find methods count partly visible items, unlike the fully visible
                    // checks the recommendation and recent-search rows use.
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()

                    if (shortAdapter.items?.get(firstVisible) != null) {
                        presenter.addEventShortImpressionTracker(shortAdapter.items?.get(firstVisible)?.properties)
                    }

                    if (shortAdapter.items?.get(lastVisible) != null) {
                        presenter.addEventShortImpressionTracker(shortAdapter.items?.get(lastVisible)?.properties)
                    }
                }
            })
        }
    }

    /**
     * Installs the activity-level inquiry callback, which requires the host activity to be a
     * BaseInquiryActivity (the cast throws otherwise). Only the WhatsApp action does anything. It
     * enquires for presenter.property, which handleWhatsappInquiry set, and passes -1 as the
     * position. The download and call actions are ignored.
     */
    private fun setupInquiryCallback() {
        (activity as BaseInquiryActivity).setCallback(object : BaseInquiryActivity.ActionInquiryCallback {
            override fun onDownloadClicked() = Unit
            override fun onWhatsappClicked() {
                presenter.property?.let {
                    presenter.enquire(generateEnquireReq(it), it)

                    presenter.onWhatsappClicked(
                        it, -1, 0,
                        getString(R.string.enquire_text)
                    )
                }
            }

            override fun onCallClicked() = Unit
        })
    }

    /**
     * Only gives the sale and rent suggestion rows their layout managers and spacing. Their
     * adapters are created later, in initSearchSuggestion.
     */
    private fun initSearchSuggestionRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val layoutManagerRent = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.layoutSearchSuggestion.recyclerViewSuggestionSell.apply {
            this.layoutManager = layoutManager
            addItemDecoration(RecyclerViewItemDecorationHorizontal(getDp(4)))
        }

        binding.layoutSearchSuggestion.recyclerViewSuggestionRent.apply {
            this.layoutManager = layoutManagerRent
            addItemDecoration(RecyclerViewItemDecorationHorizontal(getDp(4)))
        }
    }

    /**
     * Installs an empty placeholder adapter so initSearchSuggestion and configureViewSection find
     * a SavedSearchAdapter before any data arrives. initSavedSearches replaces it once saved
     * searches load.
     */
    private fun initSavedSearchLayout() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = SavedSearchAdapter(arrayListOf(), false)

        binding.layoutSavedSearch.recyclerSavedSearch.apply {
            this.layoutManager = layoutManager
            addItemDecoration(RecyclerViewItemDecorationHorizontal(getDp(4)))
            this.adapter = adapter
        }
    }

    /**
     * Sets up the recent-search row. A card tap opens results and tracks the click, and the more
     * button opens the save/delete bottom sheet in its recent-search mode (isShowSave true). The
     * adapter's own impression callback does nothing, because recent-search impressions come from
     * the scroll listener below.
     */
    private fun initRecentSearchV2() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val adapter = RecentSearchAdapterV2(arrayListOf())
        adapter.listener = object : RecentSearchAdapterV2.OnItemClickListener {
            override fun onItemClick(item: SearchRequest?) {
                handleClickRecentSavedSearch(item)
                trackRecentSearchClick(item)
            }

            override fun onMoreClick(item: SearchRequest?, position: Int) {
                showSavedSearchDialog(item, true, position)
            }
        }
        adapter.trackerListener = object : RecentSearchAdapterV2.OnSendTrackerListener {
            override fun trackOnImpressionItem(item: SearchRequest?) {
            }
        }

        binding.layoutRecentSearch.recyclerRecentSearch.apply {
            addItemDecoration(RecyclerViewItemDecorationHorizontal16dp())

            this.adapter = adapter

            // Uses the same fully-visible, last-position rule as the recommendation row, with
            // trackedRecentSearchIndex as the record.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible: Int = manager.findFirstCompletelyVisibleItemPosition()
                    val lastVisible: Int = manager.findLastCompletelyVisibleItemPosition()
                    if (lastVisible == -1) return

                    if (!trackedRecentSearchIndex.contains(lastVisible)) {
                        trackedRecentSearchIndex.add(lastVisible)
                        trackRecentSearchImpression(adapter.items?.get(lastVisible))
                    }
                }
            })
        }

        // The row keeps this adapter instance. showRecentSearch later replaces its items instead
        // of installing a new adapter.
        binding.layoutRecentSearch.recyclerRecentSearch.adapter = adapter
    }

    /**
     * Turns a recent or saved search into a results request. filterEncoded is decoded into a
     * filter, and when decoding yields null every step below is skipped and navigation receives a
     * null filter. For a VENUE, the suggestion id is the token and its title ends up as venueName.
     * Otherwise the id is the location uuid and the title is the first building name, or the
     * location title when there are none.
     */
    private fun handleClickRecentSavedSearch(item: SearchRequest?) {
        val filter = FilterHelper.getFindPropertiesByRequestByFilterEncoded(item?.filterEncoded)
            ?.toFindPropertiesFilterRequest()

        filter?.suggestionResult = SuggestionResult(
            uuid = if (item?.kind == "VENUE") item?.token else item?.location?.uuid,
            title = if (item?.buildingNames?.isNotEmpty() == true) item?.buildingNames?.get(0) else item?.location?.title,
            kind = item?.kind,
            location = item?.location
        )

        // Results opened this way always use NEWEST sorting, and an empty building-name list is
        // sent as null.
        filter?.propertySort = PropertySearchSort.NEWEST
        filter?.buildingNames = if (item?.buildingNames?.isNotEmpty() == true) item?.buildingNames else null

        // Example: a VENUE search with token t1 gives a filter with no locations, tokens [t1], and
        // venueName as the suggestion title. A null token turns into the text "null", because
        // toString on a null value returns that.
        if (item?.kind == "VENUE") {
            filter?.locations = emptyList()
            filter?.tokens = arrayListOf(item?.token.toString())
            filter?.suggestionResult?.title = item?.venueName
        }

        navigateToSearchResultFromSearchSuggestion(filter)
    }

    /**
     * Sets up the primary-suggestion row using the adapter field, passing true where the
     * recommendation row passes false. A tap tracks the event and opens the listing by its
     * originId formatted value with the sub-unit flag true. The call and WhatsApp buttons share
     * the inquiry handlers.
     */
    private fun initPrimarySuggestion() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.apply {
            addItemDecoration(RecyclerViewItemDecorationHorizontal16dp())
        }

        adapter = PrimarySuggestionAdapter(arrayListOf(), true)
        adapter.listener = object : PrimarySuggestionAdapter.OnItemTapListener {
            override fun onItemTap(item: Properties?, position: Int) {
                item ?: return
                presenter.eventTrackPrimarySuggestionTap(item)
                presenter.navigateToListingDetail(item.originId?.formattedValue.toString(), true)
            }

            override fun onWhatsappTap(item: Properties?, position: Int) {
                handleWhatsappInquiry(item, position)
            }

            override fun onCallTap(item: Properties?, position: Int) {
                handlePhoneInquiry(item, position)
            }
        }
        binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.adapter = adapter
        // Counts partly visible items and reports the first and last visible items with their
        // positions on every scroll. The fragment keeps no tracked list for this row.
        binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val total = layoutManager.itemCount
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()

                if (this@HomeFragment.adapter.items?.get(firstVisible) != null) {
                    presenter.addPrimarySectionImpression(this@HomeFragment.adapter.items?.get(firstVisible), firstVisible)
                }

                if (this@HomeFragment.adapter.items?.get(lastVisible) != null) {
                    presenter.addPrimarySectionImpression(this@HomeFragment.adapter.items?.get(lastVisible), lastVisible)
                }
            }
        })
    }

    /**
     * Builds the enquiry for a property from the stored profile, with any missing name, phone or
     * email sent as an empty string. Every request built here has the page label "Feed", subscribe
     * set to 1 and the WHATSAPP button source.
     */
    private fun generateEnquireReq(property: Properties): EnquireReq {
        return EnquireReq.Builder()
            .agentUuid(property.agent?.uuid)
            .propertyUuid(property.uuid)
            .messages(getString(R.string.enquire_text))
            .name(AppPreference.getInstance(context).getName() ?: "")
            .phoneNumber(AppPreference.getInstance(context).getHandphone() ?: "")
            .email(AppPreference.getInstance(context).getEmail() ?: "")
            .userUuid(preference.getUserId())
            .originId(property.originId?.formattedValue)
            .pageLabel("Feed")
            .subscribe(1)
            .buttonLabel(EnumInquiryButtonSource.WHATSAPP)
            .build()
    }

    /**
     * Rebuilds the sale and rent suggestion rows. It returns early until both the recent and saved
     * rows have adapters, which onViewCreated normally installs. The section is shown only when
     * both the recent and saved lists have at least one item. Fresh empty adapters replace any
     * earlier ones, and the presenter then fills them through the show and add callbacks.
     */
    private fun initSearchSuggestion() {
        if (binding.layoutRecentSearch.recyclerRecentSearch.adapter == null ||
            binding.layoutSavedSearch.recyclerSavedSearch.adapter == null
        ) return

        val recentSearch = binding.layoutRecentSearch.recyclerRecentSearch.adapter as RecentSearchAdapterV2
        val savedSearch = binding.layoutSavedSearch.recyclerSavedSearch.adapter as SavedSearchAdapter

        binding.layoutSearchSuggestion.root.visibility =
            if (recentSearch.itemCount > 0 && savedSearch.itemCount > 0) View.VISIBLE else View.GONE

        val adapter = SearchSuggestionAdapter(arrayListOf())
        val adapterRent = SearchSuggestionAdapter(arrayListOf())

        adapter.listener = object : SearchSuggestionAdapter.OnItemClickListener {
            override fun onItemClick(item: SearchSuggestionByNearestResponse.SearchSuggestion?) {
                val filter = presenter.generateFilterRequest(item)
                navigateToSearchResultFromSearchSuggestion(filter)
            }

            // Removing a card drops it locally, asks the presenter for more SALE suggestions, and
            // hides the whole section if both rows are now empty. For example, with sale holding 1
            // and rent holding 0, one removal leaves 0 and 0, so the section is hidden.
            override fun onRemoveClick(item: SearchSuggestionByNearestResponse.SearchSuggestion?, position: Int) {
                adapter.items?.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Positions after the removed card shift down by one, so their range is refreshed
                // to keep the positions bound to each holder in step.
                adapter.notifyItemRangeChanged(position, adapter.items?.size ?: 0)

                presenter.getSearchSuggestionAfterDelete(EnumPriceType.SALE)
                hideSearchSuggestionLayout()
            }
        }

        adapterRent.listener = object : SearchSuggestionAdapter.OnItemClickListener {
            override fun onItemClick(item: SearchSuggestionByNearestResponse.SearchSuggestion?) {
                val filter = presenter.generateFilterRequest(item)
                navigateToSearchResultFromSearchSuggestion(filter)
            }

            // Rent counterpart of the sale removal above, asking the presenter for more RENT
            // suggestions.
            override fun onRemoveClick(item: SearchSuggestionByNearestResponse.SearchSuggestion?, position: Int) {
                adapterRent.items?.removeAt(position)
                adapterRent.notifyItemRemoved(position)
                adapterRent.notifyItemRangeChanged(position, adapterRent.items?.size ?: 0)

                presenter.getSearchSuggestionAfterDelete(EnumPriceType.RENT)
                hideSearchSuggestionLayout()
            }
        }

        binding.layoutSearchSuggestion.recyclerViewSuggestionSell.adapter = adapter
        binding.layoutSearchSuggestion.recyclerViewSuggestionRent.adapter = adapterRent
    }

    /**
     * Hides the suggestion section only when neither row has any items, treating a null list as
     * zero. It never shows the section. The non-null casts need initSearchSuggestion to have
     * installed both adapters.
     */
    private fun hideSearchSuggestionLayout() {
        val adapter = binding.layoutSearchSuggestion.recyclerViewSuggestionSell.adapter as SearchSuggestionAdapter
        val adapterRent = binding.layoutSearchSuggestion.recyclerViewSuggestionRent.adapter as SearchSuggestionAdapter

        if ((adapter.items?.size ?: 0) < 1 && (adapterRent.items?.size ?: 0) < 1) {
            binding.layoutSearchSuggestion.root.gone()
        }
    }

    /**
     * Opens results for a prepared filter, which may be null. Nothing happens when navController
     * is null.
     */
    private fun navigateToSearchResultFromSearchSuggestion(filterRequest: FindPropertiesByFiltersRequest?) {
        val args = bundleOf(
            getString(R.string.args_filter_request) to filterRequest
        )

        navController?.navigate(R.id.searchResultFragment, args)
    }

    /**
     * The safe cast turns this into a no-op while no suggestion adapter is installed. The same
     * holds for the three methods that follow.
     */
    override fun showSellSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        val adapter = binding.layoutSearchSuggestion.recyclerViewSuggestionSell.adapter as? SearchSuggestionAdapter
        adapter?.updateData(data)
    }

    override fun addSellSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        val adapter = binding.layoutSearchSuggestion.recyclerViewSuggestionSell.adapter as? SearchSuggestionAdapter
        adapter?.addNewData(data)
    }

    override fun showRentSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        val adapter = binding.layoutSearchSuggestion.recyclerViewSuggestionRent.adapter as? SearchSuggestionAdapter
        adapter?.updateData(data)
    }

    override fun addRentSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        val adapter = binding.layoutSearchSuggestion.recyclerViewSuggestionRent.adapter as? SearchSuggestionAdapter
        adapter?.addNewData(data)
    }

    /**
     * Hides only the section root. The row adapters and their items are kept.
     */
    override fun shouldHideSearchSuggestion() {
        binding.layoutSearchSuggestion.root.gone()
    }

    /**
     * Hands the current recent-search items to the presenter for primary suggestions. It does
     * nothing if the recent-search adapter is missing.
     */
    override fun shouldGetPrimarySuggestion() {
        val adapter = binding.layoutRecentSearch.recyclerRecentSearch.adapter as? RecentSearchAdapterV2

        adapter ?: return

        presenter.getPrimarySuggestion(adapter.items)
    }

    /**
     * The section is made visible before its data is replaced. It returns early when the primary
     * adapter is missing.
     */
    override fun shouldShowPrimarySuggestion(primarySuggestion: ArrayList<Properties>) {
        val adapter = binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.adapter as? PrimarySuggestionAdapter

        adapter ?: return

        binding.layoutPrimarySuggestion.root.visibility = View.VISIBLE
        adapter.updateData(primarySuggestion)
    }

    /**
     * Hides both the primary-suggestion and short-video sections in one UI-thread pass. Nothing
     * happens if the fragment has no activity.
     */
    override fun shouldHidePrimarySuggestion() {
        activity?.runOnUiThread {
            binding.layoutPrimarySuggestion.root.visibility = View.GONE
            binding.layoutShortVideo.root.gone()
        }
    }

    /**
     * runOnUiThread keeps the loading dialog calls on the main thread whichever thread the
     * presenter calls from. The call is skipped when activity is null.
     */
    override fun showLoadingDialog(isShow: Boolean) {
        activity?.runOnUiThread {
            if (isShow) showDialogLoading()
            else hideDialogLoading()
        }
    }

    /**
     * Opens the chat for the property and then offers post-inquiry suggestions. The position is
     * not used.
     */
    override fun openWhatsappInquiry(data: Properties, position: Int) {
        openWhatsapp(data)
        showPostInquirySuggestions(EnumInquiryButtonSource.WHATSAPP, data, null)
    }

    /**
     * Each loading toggle swaps a list for its shimmer placeholder. Starting hides the list and
     * starts the shimmer, and stopping reverses both steps. Saved search, recent search, primary
     * suggestion, search suggestion and recommendation all follow this pattern.
     */
    override fun showSavedSearchLoading(isShow: Boolean) {
        activity?.runOnUiThread {
            if (isShow) {
                binding.layoutSavedSearch.recyclerSavedSearch.gone()
                binding.layoutSavedSearch.shimmerLoadingSavedSearch.root.visible()
                binding.layoutSavedSearch.shimmerLoadingSavedSearch.shimmerLayout.startShimmer()
            } else {
                binding.layoutSavedSearch.recyclerSavedSearch.visible()
                binding.layoutSavedSearch.shimmerLoadingSavedSearch.root.gone()
                binding.layoutSavedSearch.shimmerLoadingSavedSearch.shimmerLayout.stopShimmer()
            }
        }
    }

    override fun showRecentSearchLoading(isShow: Boolean) {
        activity?.runOnUiThread {
            if (isShow) {
                binding.layoutRecentSearch.recyclerRecentSearch.gone()
                binding.layoutRecentSearch.shimmerLoadingRecentSearch.root.visible()
                binding.layoutRecentSearch.shimmerLoadingRecentSearch.shimmerLayout.startShimmer()
            } else {
                binding.layoutRecentSearch.recyclerRecentSearch.visible()
                binding.layoutRecentSearch.shimmerLoadingRecentSearch.root.gone()
                binding.layoutRecentSearch.shimmerLoadingRecentSearch.shimmerLayout.stopShimmer()
            }
        }
    }

    override fun showPrimarySuggestionLoading(isShow: Boolean) {
        activity?.runOnUiThread {
            if (isShow) {
                binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.gone()
                binding.layoutPrimarySuggestion.shimmerLoadingPrimarySuggestion.root.visible()
                binding.layoutPrimarySuggestion.shimmerLoadingPrimarySuggestion.shimmerLayout.startShimmer()
            } else {
                binding.layoutPrimarySuggestion.recyclerPrimarySuggestion.visible()
                binding.layoutPrimarySuggestion.shimmerLoadingPrimarySuggestion.root.gone()
                binding.layoutPrimarySuggestion.shimmerLoadingPrimarySuggestion.shimmerLayout.stopShimmer()
            }
        }
    }

    /**
     * Both suggestion rows share one shimmer, so both lists are hidden and shown together.
     */
    override fun showSearchSuggestionLoading(isShow: Boolean) {
        activity?.runOnUiThread {
            if (isShow) {
                binding.layoutSearchSuggestion.recyclerViewSuggestionRent.gone()
                binding.layoutSearchSuggestion.recyclerViewSuggestionSell.gone()
                binding.layoutSearchSuggestion.shimmerLoadingSearchSuggestion.root.visible()
                binding.layoutSearchSuggestion.shimmerLoadingSearchSuggestion.shimmerLayout.startShimmer()
            } else {
                binding.layoutSearchSuggestion.recyclerViewSuggestionRent.visible()
                binding.layoutSearchSuggestion.recyclerViewSuggestionSell.visible()
                binding.layoutSearchSuggestion.shimmerLoadingSearchSuggestion.root.gone()
                binding.layoutSearchSuggestion.shimmerLoadingSearchSuggestion.shimmerLayout.stopShimmer()
            }
        }
    }

    /**
     * Only changes visibility. The adapter contents are left as they are.
     */
    override fun showSavedSearchLayout(isShow: Boolean) {
        binding.layoutSavedSearch.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * An empty list leaves the section in whatever state it had. A non-empty list shows the
     * section, replaces the data, and sets the show-all click handler again on each update.
     */
    override fun showShortVideos(shortVideos: ArrayList<ShortVideos>) {
        if (shortVideos.isNotEmpty()) {
            binding.layoutShortVideo.root.visibility = View.VISIBLE
            shortAdapter.updateData(shortVideos)

            binding.layoutShortVideo.textShowAllShort.setOnClickListener {
                AllVideosActivity.start(context)
                presenter.addEventShowAllShortTracker()
            }
        }
    }

    /**
     * Controlled separately by the presenter, so the row can be shown without its show-all link.
     */
    override fun shouldShowAllShortButton(isShow: Boolean) {
        binding.layoutShortVideo.textShowAllShort.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Stores the value on MainActivity so it is held by the activity rather than this fragment.
     * The cast throws if the host is another activity or is null.
     */
    override fun setNewestSearch(newestSearch: SearchRequest?) {
        val mainActivity = activity as MainActivity
        mainActivity.newestSearch = newestSearch
    }

    /**
     * Same MainActivity cast rule as setNewestSearch.
     */
    override fun setPrimarySuggestionSearchFilter(filterEncoded: String?) {
        val mainActivity = activity as MainActivity
        mainActivity.primarySuggestionSearchFilter = filterEncoded
    }

    override fun showRecommendationLoading(isShow: Boolean) {
        activity?.runOnUiThread {
            if (isShow) {
                binding.layoutRecommendation.recyclerRecommendation.gone()
                binding.layoutRecommendation.shimmerLoadingPrimarySuggestion.root.visible()
                binding.layoutRecommendation.shimmerLoadingPrimarySuggestion.shimmerLayout.startShimmer()
            } else {
                binding.layoutRecommendation.recyclerRecommendation.visible()
                binding.layoutRecommendation.shimmerLoadingPrimarySuggestion.root.gone()
                binding.layoutRecommendation.shimmerLoadingPrimarySuggestion.shimmerLayout.stopShimmer()
            }
        }
    }

    /**
     * The link and flag are updated on the UI thread, but the adapter update runs on the calling
     * thread. The cast needs properties to be a non-null ArrayList and throws otherwise.
     */
    override fun showRecommendation(data: FindRecommendation) {
        activity?.runOnUiThread {
            binding.layoutRecommendation.textShowAll.visible()
            isShowMoreVisible = true
        }

        (binding.layoutRecommendation.recyclerRecommendation.adapter as PrimarySuggestionAdapter).updateData(
            data.properties as ArrayList<Properties>
        )
    }

    /**
     * Hides the whole recommendation section, including its show-all link.
     */
    override fun showEmptyRecommendation() {
        binding.layoutRecommendation.root.gone()
    }

    private fun navigateToResultPage(item: SearchRequest?, isSavedSearch: Boolean) {
        ResultPageActivity.start(context, item, isSavedSearch)
    }

    /**
     * Hides the recent and saved sections when their lists are null or empty, and the
     * search-suggestion section with them. A missing adapter counts as empty, because null?.items
     * is null and isNullOrEmpty is true for null. Called after every recent-search update or
     * removal, so the popular-locations grid may be built again here.
     */
    private fun configureViewSection() {
        val recentSearchAdapter = binding.layoutRecentSearch.recyclerRecentSearch.adapter as? RecentSearchAdapterV2
        if (recentSearchAdapter?.items.isNullOrEmpty() == true) {
            binding.layoutRecentSearch.root.visibility = View.GONE
            binding.layoutSearchSuggestion.root.visibility = View.GONE
        }

        val savedSearchAdapter = binding.layoutSavedSearch.recyclerSavedSearch.adapter as? SavedSearchAdapter
        if (savedSearchAdapter?.items.isNullOrEmpty() == true) {
            binding.layoutSavedSearch.root.visibility = View.GONE
            binding.layoutSearchSuggestion.root.visibility = View.GONE
        }

        // popular locations are only shown when there are neither saved nor recent searches
        if (savedSearchAdapter?.items.isNullOrEmpty() && recentSearchAdapter?.items.isNullOrEmpty()) {
            initPopularLocations()
        } else {
            binding.layoutPopularLocations.root.gone()
        }
    }

    /**
     * The listing-type label opens the sale/rent menu. The mortgage banner hands navigation to the
     * presenter.
     */
    private fun initViewClicked() {
        binding.layoutSearch.txtListingType.setOnClickListener {
            showListingTypeMenu()
        }
        binding.mortgageSimulation.root.setOnClickListener {
            presenter.navigateToMortgage()
        }
    }

    /**
     * Opening the search input tracks the tap and passes the current listing type, the presenter's
     * primary-suggestion request and the newest search's location, which may be null. Any
     * exception from navigate is caught and ignored, so a tap that cannot navigate does nothing.
     */
    private fun initSearch() {
        binding.layoutSearch.txtSearch.setOnClickListener {
            presenter.eventTrackSearch(subChannel)
            val args =
                bundleOf(getString(R.string.args_sub_channel) to subChannel,
                    getString(R.string.args_primary_suggestion_request) to presenter.getPrimarySuggestionRequest(),
                    getString(R.string.args_newest_search_location) to presenter.newestSearch?.location)
            try {
                navController?.navigate(
                    R.id.action_homeFragment_to_searchInputFragment,
                    args
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Both setters change subChannel and the label together, so the label always matches the type
     * the next search will use.
     */
    private fun setDisewaSubChannel() {
        subChannel = EnumSubChannel.SUB_RENT
        binding.layoutSearch.txtListingType.text = getString(R.string.disewa)
    }

    private fun setDijualSubChannel() {
        subChannel = EnumSubChannel.SUB_SALE
        binding.layoutSearch.txtListingType.text = getString(R.string.dijual)
    }

    /**
     * Reloads the feed and recommendations on every resume, not just the first. It also rewrites
     * the listing-type label from subChannel, so the label matches the stored type.
     */
    override fun onResume() {
        super.onResume()
        presenter.getAllFeed(isLoggedIn)
        presenter.findRecommendation()
        if (subChannel == EnumSubChannel.SUB_RENT)
            setDisewaSubChannel()
        else
            setDijualSubChannel()
    }

    /**
     * The isShow argument is ignored. Every call runs checkSafetyUI.
     */
    override fun showLoading(isShow: Boolean) {
        checkSafetyUI()
    }

    /**
     * Setting the items to null makes configureViewSection treat saved searches as empty.
     */
    override fun hideSavedSearchesSection() {
        activity?.runOnUiThread {
            binding.layoutSavedSearch.apply {
                (recyclerSavedSearch.adapter as? SavedSearchAdapter)?.items = null
                root.visibility = View.GONE
            }
        }
    }

    /**
     * A null or empty result returns at once without changing visibility, which is left to
     * hideSavedSearchesSection. Otherwise a new adapter replaces the previous one. Its remove
     * action opens the confirmation in saved-search mode (isShowSave false), and its own
     * impression callback does nothing.
     */
    override fun initSavedSearches(savedSearches: ArrayList<SearchRequest>?, count: Int?) {
        if (savedSearches.isNullOrEmpty()) return

        binding.layoutSavedSearch.root.visible()
        val adapter = SavedSearchAdapter(savedSearches, false)
        adapter.listener = object : SavedSearchAdapter.OnItemClickListener {
            override fun onItemClick(item: SearchRequest?) {
                handleClickRecentSavedSearch(item)
                trackSavedSearchClicked(item)
            }

            override fun onRemoveClick(item: SearchRequest?, position: Int) {
                showDeleteConfirmationDialog(item, false)
            }
        }
        adapter.trackerListener = object : SavedSearchAdapter.OnSendTrackerListener {

            override fun trackOnImpressionItem(item: SearchRequest?) {
            }
        }

        binding.layoutSavedSearch.recyclerSavedSearch.apply {
            this.adapter = adapter

            // A reload replaces the previous list's listener rather than adding one more.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible: Int = manager.findFirstCompletelyVisibleItemPosition()
                    val lastVisible: Int = manager.findLastCompletelyVisibleItemPosition()
                    // A position is reported only once until the section leaves the screen. The
                    // empty-list check stops the lookup from running on a list without items.
                    if (lastVisible == -1) return

                    val savedSearchRequestList = adapter.items
                    if (savedSearchRequestList.isNullOrEmpty()) {
                        return
                    }
                    if (!trackedSavedSearchIndex.contains(lastVisible)) {
                        trackedSavedSearchIndex.add(lastVisible)
                        trackSavedSearchImpression(savedSearchRequestList[lastVisible])
                    }
                }
            })
        }

        // A null count leaves the show-all link in whatever state it already had.
        count ?: return

        binding.layoutSavedSearch.textShowAllSavedSearch.apply {
            // The link appears only when the total exceeds MAX_SAVED_SEARCH. For example, a count
            // of 5 shows it and a count of 3 hides it.
            if (count > MAX_SAVED_SEARCH) {
                visible()
                setOnClickListener {
                    navigateToSavedSearchList()
                }
            } else {
                gone()
            }
        }
    }

    /**
     * Sent after a saved search is confirmed for deletion, whether or not searchRequest was null.
     */
    private fun trackSavedSearchDeleted(item: SearchRequest?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "saved_search_removed",
                eventCategory = "saved_search_removed",
                searchTerm = item?.title,
                enumSearchType = EnumSearchType.LOCATION,
                enumPageType = EnumPageType.HOME,
                source = "Home",
                eventAction = "Saved Search Remove Button",
                eventLabel = "Home"
            )
        )
    }

    private fun trackSavedSearchClicked(item: SearchRequest?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "saved_search_click",
                eventCategory = "saved_search_click",
                searchTerm = item?.title,
                enumSearchType = EnumSearchType.LOCATION,
                enumPageType = EnumPageType.HOME,
                source = "Home",
                eventAction = "Saved Search Card",
                eventLabel = "Home"
            )
        )
    }

    private fun trackSavedSearchImpression(item: SearchRequest?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "saved_search_impression",
                eventCategory = "saved_search_impression",
                enumSearchType = EnumSearchType.LOCATION,
                enumPageType = EnumPageType.HOME,
                source = "Home",
                eventAction = "Saved Search Card",
                eventLabel = "Home",
                searchTerm = item?.title,
            )
        )
    }

    /**
     * The cast throws if the context is another type of activity. A null context skips the call.
     */
    private fun navigateToSavedSearchList() {
        (context as MainActivity?)?.navigateToSavedSearchFragment()
    }

    /**
     * String interpolation turns a null message into the text "null".
     */
    override fun showSnackBarDeleteSavedSearch(message: String?) {
        Snackbar.make(binding.root, "$message", Snackbar.LENGTH_LONG).show()
    }

    override fun showSomethingErrorWrong() {
        super.showSomethingErrorMessage()
    }

    /**
     * Same cast rule as navigateToSavedSearchList. When the context is null, no toast is shown.
     */
    override fun showErrorMessage(msg: String) {
        (context as MainActivity?)?.runOnUiThread {
            showToast(msg)
        }
    }

    /**
     * Reloads the whole feed, so the new saved search shows up in the saved list.
     */
    override fun handleSucceedSaveSearch(searchRequest: SearchRequest) {

        Snackbar
            .make(binding.root, getString(R.string.succesfully_save_search), Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white)).show()

        presenter.getAllFeed(isLoggedIn)
    }

    override fun showErrorDeleteLocal() {
        showToast(getString(R.string.failed_delete_data))
    }

    /**
     * Removes the item from the recent row at once on the UI thread, then reloads the feed, which
     * also refreshes the other sections. The cast assumes the recent-search adapter is installed.
     */
    override fun handleLocalDeleteSearchSucceed(searchRequest: SearchRequest) {
        activity?.runOnUiThread {
            val adapter = binding.layoutRecentSearch.recyclerRecentSearch.adapter as RecentSearchAdapterV2
            adapter.removeItem(searchRequest)
        }
        presenter.getAllFeed(isLoggedIn)
    }

    /**
     * Reloads the feed so the saved list matches the server.
     */
    override fun handleRemoteDeleteSearchSucceed(searchRequest: SearchRequest) {
        presenter.getAllFeed(isLoggedIn)
    }

    override fun showDeleteLocalSucceedSnackBar() {
        Snackbar.make(binding.root, getString(R.string.delete_search_succeed), Snackbar.LENGTH_LONG).show()
        presenter.getAllFeed(isLoggedIn)
    }

    /**
     * Opens the bottom sheet from a recent-search card. Save dismisses the sheet. A logged-in user
     * gets a remote save (skipped for a null request) and the save event, while a guest is asked
     * to log in. Delete passes the same isShowSave value on to the confirmation. The position is
     * not used.
     */
    private fun showSavedSearchDialog(item: SearchRequest?, isShowSave: Boolean, position: Int) {
        val dialog = BottomSheetSavedSearchDialog.newInstance(item, isShowSave)
        dialog.setListener(object : BottomSheetSavedSearchDialog.OnSearchDialogListener {
            override fun onSaveClicked(searchRequest: SearchRequest?) {
                dialog.dismiss()

                if (preference.isLoggedIn()) {
                    searchRequest?.let { searchRequest ->
                        presenter.remoteSaveSearch(searchRequest)
                    }
                    trackRecentSearchSaved(searchRequest)
                } else {
                    showNotLoggedInSaveSearchDialog()
                }
            }

            override fun onDeleteClicked(searchRequest: SearchRequest?) {
                showDeleteConfirmationDialog(searchRequest, isShowSave)
                dialog.dismiss()
            }
        })
        dialog.show(childFragmentManager, BottomSheetSavedSearchDialog::class.java.simpleName)
    }

    /**
     * isShowSave picks the deletion path: true means a recent search, deleted locally and tracked
     * as a recent removal, and false means a saved search, deleted through the presenter. The
     * tracking event is sent even when searchRequest is null. The negative button closes the
     * dialog without deleting.
     */
    private fun showDeleteConfirmationDialog(searchRequest: SearchRequest?, isShowSave: Boolean) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.delete_save_search))
            .setMessage(getString(R.string.delete_save_search_confirmation))
            .setPositiveButton(getString(R.string.yes_delete)) { dialog, which ->
                if (isShowSave) {
                    searchRequest?.let {
                        presenter.localDeleteSavedSearch(it, true)
                    }
                    trackRecentSearchDeleted(searchRequest)
                } else {
                    searchRequest?.let {
                        presenter.deleteSavedSearch(searchRequest)
                    }
                    trackSavedSearchDeleted(searchRequest)
                }
            }
            .setNegativeButton(getString(R.string.no), null)
            .show()
    }

    /**
     * Nothing is shown when context is null. The listener returns true for every item, including
     * ids other than rent and sale.
     */
    private fun showListingTypeMenu() {
        val menu = context?.let { PopupMenu(it, binding.layoutSearch.txtListingType) }
        menu?.menuInflater?.inflate(R.menu.menu_listing_type, menu.menu)
        menu?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.rent -> {
                    presenter.eventTrackTabRent()
                    setDisewaSubChannel()
                }
                R.id.sale -> {
                    presenter.eventTrackTabSale()
                    setDijualSubChannel()
                }
            }
            true
        }

        menu?.show()
    }

    /**
     * Called by the common property adapter. It sets MainActivity's static from-listing-detail
     * flag. Sub-units open by originId with the sub-unit flag, and other items open by uuid with
     * false, the same rule the recommendation row uses.
     */
    override fun onItemClick(item: Properties) {
        MainActivity.isFromListingDetail = true
        if (item.isSubUnit()) {
            presenter.navigateToListingDetail(item.originId?.formattedValue.toString(), item.isSubUnit())
        } else {
            presenter.navigateToListingDetail(item.uuid.toString(), false)
        }
        presenter.eventTrackRecentViewItemClicked(item)
    }

    override fun handleProfileSucceed(data: Data?) {
        preference?.saveProfile(data)
    }

    override fun showMessage(msg: String) {
        activity?.runOnUiThread {
            showToast(msg)
        }
    }

    /**
     * The new tokens are stored before the profile request, so that request can use them.
     * handleProfileSucceed saves the result, and handleErrorGetProfile clears user data.
     */
    override fun handleSuceesRefreshToken(data: LoginResponse) {
        preference?.setToken(data.data?.accessToken)
        preference?.setRefreshToken(data.data?.refreshToken)
        presenter.getProfile()
    }

    /**
     * Clears the stored user data and tells the user the session ended.
     */
    override fun handleExpiredRefreshToken() {
        preference?.clearUserData()
        showToast(getString(R.string.session_expired))
    }

    override fun handleErrorGetProfile() {
        preference?.clearUserData()
    }

    /**
     * An empty list hides the section and leaves the adapter's items unchanged. A non-empty list
     * must be an ArrayList, because the cast throws otherwise. It replaces the items, rebuilds the
     * suggestion adapters, and only then requests suggestions, so the results reach the fresh
     * adapters. A guest has the suggestion section hidden instead. Section visibility is settled
     * last, by configureViewSection.
     */
    override fun showRecentSearch(data: List<SearchRequest>) {
        activity?.runOnUiThread {
            if (data.isEmpty()) {
                binding.layoutRecentSearch.root.visibility = View.GONE
            } else {
                binding.layoutRecentSearch.root.visibility = View.VISIBLE
                (binding.layoutRecentSearch.recyclerRecentSearch.adapter as RecentSearchAdapterV2).apply {
                    items = data as ArrayList<SearchRequest>
                    notifyDataSetChanged()
                }
                initSearchSuggestion()

                if (isLoggedIn)
                    getSearchSuggestion()
                else
                    binding.layoutSearchSuggestion.root.gone()

                presenter.resetSearchSuggestion()
            }
            configureViewSection()
        }
    }

    /**
     * Bases both the sale and rent suggestions on the first recent search's encoded filter. The
     * subtitle is taken from words of that same search's title. It returns early when the
     * recent-search adapter is missing or holds no items.
     */
    override fun getSearchSuggestion() {
        binding.layoutRecentSearch.recyclerRecentSearch.apply {
            if (this.adapter == null) return
        }

        val adapter = binding.layoutRecentSearch.recyclerRecentSearch.adapter as? RecentSearchAdapterV2

        if (adapter?.items.isNullOrEmpty()) return

        adapter?.items?.get(0)?.let {
            presenter.getSearchSuggestion(FilterHelper.getFindPropertiesByRequestByFilterEncoded(it.filterEncoded), EnumPriceType.SALE)
            presenter.getSearchSuggestion(FilterHelper.getFindPropertiesByRequestByFilterEncoded(it.filterEncoded), EnumPriceType.RENT)
        }

        val split = adapter?.items?.get(0)?.title?.split(" ")

        binding.layoutSearchSuggestion.textSubtitleSearchSuggestion.text = String.format(
            getString(R.string.search_suggestion_subtitle),
            getLocationText(split)
        )
    }

    /**
     * Picks the location part of a title by word position. Exactly four words return the fourth,
     * more than four return the fourth and fifth joined by a space, and anything shorter gives an
     * empty string. For example, "A B C D" gives "D" and "A B C D E F" gives "D E".
     */
    private fun getLocationText(split: List<String>?): String {
        if (split.isNullOrEmpty()) return ""

        return when {
            split.size == 4 -> {
                split[3]
            }
            split.size > 4 -> {
                split[3] + " " + split[4]
            }
            else -> ""
        }
    }

    /**
     * Nulling the items lets configureViewSection treat recent searches as empty, which can bring
     * up the popular-locations grid.
     */
    override fun hideRecentSearchSection() {
        activity?.runOnUiThread {
            binding.layoutRecentSearch.apply {
                (recyclerRecentSearch.adapter as? RecentSearchAdapterV2)?.items = null
                root.visibility = View.GONE
            }
            configureViewSection()
        }
    }

    /**
     * Pairs with the bindView call in onCreate. It runs when the fragment is destroyed, not merely
     * when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    /**
     * Impression callback from the common property adapter, forwarded as a recent-properties
     * event.
     */
    override fun eventTrackerShowItems(item: Properties) {
        presenter.eventTrackShowRecentProperties(item)
    }

    /**
     * A retry from the no-connection dialog re-runs the connection check.
     */
    override fun onTryAgainClicked() {
        checkInternetConnection()
    }

    /**
     * Inflates without a parent, as the base class requires for creating the binding.
     */
    override fun setBinding(layoutInflater: LayoutInflater): FragmentHomeV2Binding {
        return FragmentHomeV2Binding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Saved-search count above which the show-all link appears.
         */
        private const val MAX_SAVED_SEARCH = 3
    }
}
