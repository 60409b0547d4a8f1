/*
 * Shows one property listing in one of three layouts: an ordinary listing, a primary project, or a
 * sub-unit of a project, chosen from the loaded Properties. The companion's start overloads put a
 * listing id or an origin id into the intent. onCreate injects the presenter, binds it and asks it
 * to load the property. Results come back through the overridden View callbacks, which reveal the
 * matching sections and fill them. Scrolling the page selects the tab of the section in view, and
 * tapping a tab scrolls to its section, using one fixed section order per layout. Favorite changes
 * go to the presenter and return through updateFavoriteView, which also notifies static listeners
 * shared with the gallery screen, while call, WhatsApp and brochure actions arrive as
 * BaseInquiryActivity callbacks and become presenter enquiries plus tracker events.
 */
package com.teldevik.modules.ldp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.startAlphaAnimation
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.DateUtil
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import co.telnebex.nicoandroid.utils.YoutubeHelper
import co.telnebex.nicoandroid.utils.toArrayString
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Attributes
import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.PointOfInterest
import com.teldevik.data.domain.models.PrimaryProject
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.SubUnit
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.databinding.ItemLayoutMediaBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.helpers.TimeHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.action.ActionListingDetailDialogFragment
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingAdapter
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingItemDecoration
import com.teldevik.modules.ldp.di.DaggerListingDetailComponent
import com.teldevik.modules.ldp.di.ListingDetailComponent
import com.teldevik.modules.ldp.di.ListingDetailModule
import com.teldevik.modules.ldp.facilities.FacilityAdapter
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.modules.ldp.gallery.details.GalleryDetailsActivity
import com.teldevik.modules.ldp.information.ListingInformationPagerAdapter
import com.teldevik.modules.ldp.more.MoreDescriptionDialog
import com.teldevik.modules.ldp.more.MoreDetailsDialog
import com.teldevik.modules.ldp.poi.PoiAdapter
import com.teldevik.modules.ldp.subunits.SubUnitsPagerAdapter
import com.teldevik.modules.ldp.uniquefeatures.UniqueFeaturesAdapter
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.modules.recommendation.RecommendationActivity
import com.teldevik.tracker.Tracking
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Activity to show detail of a listing.
 */
class ListingDetailActivity : BaseInquiryActivity(), ListingDetailContract.View, OnMapReadyCallback, NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {

    /**
     * Receives this listing's favorite flag and its list position each time updateFavoriteView
     * runs; the instance is kept in the companion's static favoriteListener.
     */
    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int)
    }

    /**
     * Holds the intent extra keys, the action codes and the tab indexes used by the start
     * overloads and the lazy extra readers. Each key string equals one of the top-level constants
     * at the end of the file, so an extra written under either name is read back by the other.
     */
    companion object {
        const val LISTING_ID = "listing-id"
        const val LISTING_POSITION = "listing-position"
        const val ORIGIN_ID = "origin-id"
        const val IS_FROM_SIMILAR = "from-similar"
        const val IS_SUBUNIT = "is-subunit"
        const val IS_FROM_LINK = "from-link"
        const val DEEPLINK_URL = "deeplink-url"
        const val SEGMENT_TRACKER_PARAM = "segment-tracker-param"
        const val SEGMENT_SEARCH_TRACKER_PARAM = "segment-search-tracker-param"
        const val SEGMENT_SEARCH_QUERY = "segment-search-query"

        /**
         * The literal types 1 and 2 passed to showPhoneListDialog further down equal ACTION_CALL
         * and ACTION_WHATSAPP.
         */
        const val ACTION_DOWNLOAD_BROCHURE = 0
        const val ACTION_CALL = 1
        const val ACTION_WHATSAPP = 2
        /**
         * Being static, it is not tied to any one activity instance. updateFavoriteView reports
         * every favorite change to it until setFavoriteListener replaces it or sets it to null.
         */
        private var favoriteListener: OnFavoriteClickListener? = null

        fun setFavoriteListener(listener: OnFavoriteClickListener?) {
            favoriteListener = listener
        }

        /**
         * Tab indexes for an ordinary listing, in the same order as tabList;
         * configureScrollChanges and configureScrollSection use the same numbers as literals, so
         * all three must change together.
         */
        private const val OVERVIEW_INDEX = 0
        private const val PROPERTY_INFORMATION_INDEX = 1
        private const val AGENT_INFORMATION_INDEX = 2
        private const val SIMILAR_PROPERTY_INDEX = 3

        /**
         * Follows the order of tabListPDP and of the primary-project branches in the scroll
         * methods; the go-to-top tab comes after these, at index 6.
         */
        private const val PDP_OVERVIEW_INDEX = 0
        private const val PDP_PROPERTY_INFORMATION_INDEX = 1
        private const val PDP_EXPLORE_FEATURES = 2
        private const val PDP_UNITS = 3
        private const val PDP_POINT_OF_INTEREST = 4
        private const val PDP_OTHERS_INFO = 5

        //UDP
        private const val UDP_OVERVIEW_INDEX = 0
        private const val UDP_PROPERTY_INFORMATION_INDEX = 1
        private const val UDP_POINT_OF_INTEREST = 2
        private const val UDP_FACILITIES = 3
        private const val UDP_PROJECT_INFO = 4
        private const val UDP_DEVELOPER_INFO = 5
        /**
         * The go-to-top tab follows at index 7 of tabListUDP, and configureScrollSection handles
         * it through its else branch.
         */
        private const val UDP_SIMILAR_UNIT = 6

        /**
         * This is the share of the app bar's scroll range at which the collapsed toolbar and the
         * tabs appear; handleToolbarTitleVisibility compares against the same 0.45 value.
         */
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.45f

        /**
         * Every start overload returns without doing anything when the context is null; the safe
         * call on startActivity never sees a null after that check.
         */
        fun start(context: Context?, listingId: String) {
            if (context == null) return
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
            }
            context?.startActivity(intent)
        }

        /**
         * Adds the list position, which the position property reads back. For example, passing 4
         * makes updateFavoriteView report position 4 to both favorite listeners.
         */
        fun start(context: Context?, listingId: String, position: Int) {
            if (context == null) return
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
                putExtra(LDP_POSITION, position)
            }
            context?.startActivity(intent)
        }

        /**
         * The tracker param travels as a Serializable extra, and the search query travels as a
         * JSON string that initSRPSegmentTrackerParam parses back into Segment Properties. When
         * segmentSearchQuery is null, toString on the null result stores the text "null", which
         * produces no query and ends in that method's catch.
         */
        fun start(context: Context?, listingId: String, position: Int, segmentSearchTrackerParam: SegmentTrackerParam?, segmentSearchQuery: com.segment.analytics.Properties?) {
            if (context == null) return
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
                putExtra(LDP_POSITION, position)
                putExtra(SEGMENT_SEARCH_TRACKER_PARAM, segmentSearchTrackerParam)
                putExtra(SEGMENT_SEARCH_QUERY, segmentSearchQuery?.toJsonObject().toString())
            }
            context?.startActivity(intent)
        }

        /**
         * A true fromSimilar makes the back button first scroll to the top when any tab but the
         * first is selected, rather than leaving at once.
         */
        fun start(context: Context?, listingId: String, position: Int, fromSimilar: Boolean) {
            if (context == null) return
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
                putExtra(LDP_POSITION, position)
                putExtra(FROM_SIMILAR, fromSimilar)
            }
            context?.startActivity(intent)
        }

        /**
         * Opens by originId with no LISTING_ID extra, and the position extra is then read as -1.
         */
        fun start(context: Context?, originId: String, isSubUnit: Boolean) {
            if (context == null) return
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(ORIGIN_ID, originId)
                // onCreate takes the origin-id branch whenever this flag or the from-link flag is
                // set.
                putExtra(IS_SUBUNIT, isSubUnit)
            }
            context?.startActivity(intent)
        }

        /**
         * This overload is the deep-link entry. A true fromLink makes onCreate and
         * onTryAgainClicked load by origin id even when isSubUnit is false, and the url is
         * forwarded to gallery screens and to enquiry requests.
         */
        fun start(context: Context?, originId: String, fromLink: Boolean, isSubUnit: Boolean, deeplinkUrl: String? = null) {
            if (context == null) return
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(ORIGIN_ID, originId)
                putExtra(IS_SUBUNIT, isSubUnit)
                putExtra(FROM_LINK, fromLink)
                // This literal is the same string as DEEPLINK_URL, the key that deeplinkUrl reads.
                putExtra("deeplink-url", deeplinkUrl)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * component.inject in onCreate fills this field; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ListingDetailPresenter
    /**
     * onCreate assigns this before anything else, and every view method goes through it.
     */
    lateinit var binding: ActivityListingDetailBinding

    /**
     * The component is built on first access, which is the inject call in onCreate. The cast
     * requires the application object to be a BaseApplication.
     */
    val component: ListingDetailComponent by lazy {
        DaggerListingDetailComponent.builder()
                .appComponent((application as BaseApplication).appComponent)
                .activity(this)
                .plus(ListingDetailModule())
                .build()
    }

    /**
     * Tab labels for an ordinary listing, indexes 0 to 4; the last entry is the go-to-top tab that
     * setUpGoToTopTab gives a custom view.
     */
    private val tabList: Array<String> by lazy {
        arrayOf(
                resources.getString(R.string.summary),
                resources.getString(R.string.property_info),
                resources.getString(R.string.agent_info),
                resources.getString(R.string.recommendation_properties),
                resources.getString(R.string.go_to_top)
        )
    }

    /**
     * Seven labels for a primary project, the last being go-to-top at index 6.
     */
    private val tabListPDP: Array<String> by lazy {
        arrayOf(
                resources.getString(R.string.summary),
                resources.getString(R.string.property_info),
                resources.getString(R.string.explore_features_),
                resources.getString(R.string.unit),
                resources.getString(R.string.points_of_interest),
                resources.getString(R.string.other_info),
                resources.getString(R.string.go_to_top)
        )
    }

    /**
     * Eight labels for a sub-unit, the last being go-to-top at index 7.
     */
    private val tabListUDP: Array<String> by lazy {
        arrayOf(
                resources.getString(R.string.summary),
                resources.getString(R.string.property_info),
                resources.getString(R.string.points_of_interest),
                resources.getString(R.string.facilities),
                resources.getString(R.string.project_info),
                resources.getString(R.string.developer_info),
                resources.getString(R.string.similar_unit),
                resources.getString(R.string.go_to_top)
        )
    }

    /**
     * initMapInfo sets this together with mapTitle. The map click handlers and onMapReady read
     * both fields when they run, not when they are registered.
     */
    var locationPin: LocationPin? = null

    var mapTitle: String? = null
    var listingId: String? = null
    /**
     * Remembers whether the collapsed toolbar is showing, so the fade animation runs only on a
     * change of state and not on every offset callback.
     */
    private var mIsTheTitleVisible = false
    /**
     * Read from the intent in onCreate, given its searchQuery there, and passed to every property
     * fetch; it stays null when the extra is absent.
     */
    private var segmentsearchTrackerParam: SegmentTrackerParam? = null
    /**
     * Created on first use. configureRecommendationAdapter attaches it to the similar-listing
     * recycler, and the scroll tracking and favorite updates index into its currentList.
     */
    private val similarPropertyAdapter by lazy { SimilarPropertyAdapterFactory(this)() }
    /**
     * Gives -1 when the intent carries no position, as with the origin-id starts.
     */
    internal val position by lazy { intent.getIntExtra(LISTING_POSITION, -1) }
    val originId by lazy { intent.getStringExtra(ORIGIN_ID) }
    val isSubUnit by lazy { intent.getBooleanExtra(IS_SUBUNIT, false) }
    /**
     * Only onBackPressed reads this flag.
     */
    private val isFromSimilarListing by lazy { intent.getBooleanExtra(IS_FROM_SIMILAR, false) }
    val isFromLink by lazy { intent.getBooleanExtra(IS_FROM_LINK, false) }

    internal val deeplinkUrl by lazy {
        intent.getStringExtra(DEEPLINK_URL)
    }

    /**
     * Sends the more-actions dialog's favorite and share choices to the same handlers that the
     * header buttons use.
     */
    private val actionListener = object : ActionListingDetailDialogFragment.ActionListingDetailListener {
        override fun onChangeFavorite() {
            updateFavoriteStatus()
        }

        override fun onShareListing() {
            shareListing()
        }
    }

    /**
     * Gets the boolean favorite state and this listing's position on each updateFavoriteView.
     */
    var onFavoriteRecommendationListener: OnFavoriteRecommendationListener? = null

    /**
     * The item is changed in place, so a list diff would see no difference; notifyItemChanged
     * forces the row to rebind. The index must lie within currentList, otherwise the lookup
     * throws.
     */
    internal fun updateSimilarPropertyFavorite(isFavorite: Boolean, index: Int) {
        similarPropertyAdapter.currentList[index].specialFlag?.isFavorite = isFavorite
        similarPropertyAdapter.notifyItemChanged(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityListingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The collapsing toolbar's built-in title is switched off; handleToolbarTitleVisibility
        // shows the separate tbScrolled toolbar instead.
        binding.ctMain.isTitleEnabled = false

        // Must run before any use of presenter below, because the lateinit field is filled here.
        component.inject(this@ListingDetailActivity)

        listingId = intent.getStringExtra(LISTING_ID)
        // Read before initSRPSegmentTrackerParam, which writes the parsed search query into this
        // object; when it is null, the query is dropped.
        segmentsearchTrackerParam = intent.getSerializableExtra(SEGMENT_SEARCH_TRACKER_PARAM) as SegmentTrackerParam?
        initSRPSegmentTrackerParam()
        // The view is bound before the fetch so that the presenter has a target for its callbacks.
        presenter.bindView(this)

        // Both the deep-link and the sub-unit cases load by origin id with the same arguments, and
        // a missing origin id skips the fetch. For example, start(context, "abc", isSubUnit =
        // true) calls getPropertyByOriginID("abc", true, param).
        if (isFromLink) {
            originId?.let { presenter.getPropertyByOriginID(it, isSubUnit, segmentsearchTrackerParam) }
        } else if (isSubUnit) {
            originId?.let { presenter.getPropertyByOriginID(it, isSubUnit, segmentsearchTrackerParam) }
        } else {
            presenter.getProperty(listingId.toString(), segmentsearchTrackerParam)
        }

        initViewOnClicked()

        // offsetChange is a property initializer, so it already exists when onCreate runs.
        binding.appBarLayout.addOnOffsetChangedListener(offsetChange)

        setTryAgainListener(this)
        setupInquiryCallback()
        setupOnPhoneSelectedCallback()
        // Lets the gallery screen report favorite changes back here; onDestroy clears the static
        // field again.
        ListingGalleryActivity.favoriteListener = this

    }

    private fun initSRPSegmentTrackerParam() {
        // Gets the JSON text written by the third start overload, or null.
        val properties = intent.getStringExtra(SEGMENT_SEARCH_QUERY)
        // Any parse failure, including a missing or "null" query, is caught and only printed,
        // leaving the param's searchQuery unchanged.
        try {
            val jsonType = object : TypeToken<com.segment.analytics.Properties>() {}.type
            val searchQuery: com.segment.analytics.Properties = Gson().fromJson(properties, jsonType)
            segmentsearchTrackerParam?.searchQuery = searchQuery
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupOnPhoneSelectedCallback() {
        // Installs the base class's phone-selected hook, which shows the post-inquiry suggestions
        // for the PHONE source and logs tracker events.
        phoneSelectedCallback = object : OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                showRecommendationListingDialog(EnumInquiryButtonSource.PHONE)
                presenter.addPhoneEventTracker()
                // Primary projects count as PDP, then sub-units as UDP, and everything else as
                // LDP; this reads presenter.property, which must already be loaded.
                val placement = if (presenter.property.isPrimaryProject()) EnumPlacementName.PDP else if (isSubUnit) EnumPlacementName.UDP else EnumPlacementName.LDP
                presenter.addPhoneSegmentTracker(placement, "")
            }
        }
    }

    /**
     * Turns the app bar offset into a collapsed fraction. For example, an offset of -150 on a 300
     * scroll range gives 0.5, which shows the toolbar.
     */
    private val offsetChange = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val maxScroll = appBarLayout?.totalScrollRange
        // With a zero range, 0 divided by 0 gives NaN, which fails the 0.45 test, while any
        // nonzero offset gives Infinity, which passes it.
        val percentage = Math.abs(verticalOffset).toFloat() / (maxScroll ?: 0)
        handleToolbarTitleVisibility(percentage)
    }

    internal fun configureScrollView(property: Properties) {
        // The nested scroll view keeps a single listener, so a second call replaces the first;
        // each scroll change re-evaluates the sections for the given property.
        binding.layoutData.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> configureScrollChanges(scrollY, property) })
    }

    /**
     * Works out which listing section sits at the current scroll position and selects
     * the matching tab, and reports the similar-property items that have come into view.
     */
    private fun configureScrollChanges(
        scrollY: Int,
        property: Properties
    ) {
        var tabSelectedPosition: Int? = null
        // A section counts as reached once its top lies within 24dp below the scroll position.
        val scrollButtomY = scrollY + 24.getDp()
        // Adds layoutContent's height, so similar-listing tracking tests a point lower on the page
        // than the tab selection does.
        val scrollListenerY = scrollY + 24.getDp() + binding.layoutContent.height

        if (property.isPrimaryProject()) {
            // The checks run from the lowest section upward and the first match wins. For example,
            // with scrollY 1000, information at 800 and explore features at 1500, the result is 1;
            // above the overview the result is null and no tab changes.
            tabSelectedPosition = when {
                scrollButtomY > binding.layoutDownloadBrochures.root.top -> 5
                scrollButtomY > binding.layoutListingDetailsPoi.root.top -> 4
                scrollButtomY > binding.layoutSubUnits.root.top -> 3
                scrollButtomY > binding.layoutExploreFeatures.root.top -> 2
                scrollButtomY > binding.layoutListingDetailsInformation.root.top -> 1
                scrollButtomY > binding.layoutOverviewPrimary.root.top -> 0
                else -> null
            }
        } else if (property.isSubUnit()) {
            tabSelectedPosition = when {
                scrollButtomY > binding.layoutSimilarListing.root.top -> 6
                scrollButtomY > binding.layoutListingDetailsInquiry.root.top -> 5
                scrollButtomY > binding.layoutProjectInformation.root.top -> 4
                scrollButtomY > binding.layoutListingDetailsFacilities.root.top -> 3
                scrollButtomY > binding.layoutListingDetailsPoi.root.top -> 2
                scrollButtomY > binding.layoutListingDetailsInformation.root.top -> 1
                scrollButtomY > binding.layoutOverviewPrimary.root.top -> 0
                else -> null
            }
        } else {
            tabSelectedPosition = when {
                scrollButtomY > binding.layoutSimilarListing.root.top -> 3
                scrollButtomY > binding.layoutListingDetailsInquiryIndependent.root.top -> 2
                scrollButtomY > binding.layoutListingDetailsInformation.root.top -> 1
                scrollButtomY > binding.layoutOverviewPrimary.root.top -> 0
                else -> null
            }

            // This applies to ordinary listings only. The method never hides the buttons, so once
            // they have been shown, this path leaves them visible.
            if (tabSelectedPosition != null && tabSelectedPosition < 2) {
                showInquiryButtons(true) // Show inquiry buttons while above the inquiry section
            }
        }

        if (scrollListenerY > binding.layoutSimilarListing.root.top) {
            // Integer division counts whole item heights scrolled past the similar-listing top,
            // e.g. 450 past with itemHeightOrMax of 200 gives 2.
            val cardVisibility =
                (scrollListenerY - binding.layoutSimilarListing.root.top) / similarPropertyAdapter.itemHeightOrMax
            // The loop below runs once, for index firstPosition - 1. For example, cardVisibility 2
            // gives firstPosition 3 and reports index 2, cardVisibility 1 reports index 0, and
            // cardVisibility 0 gives -1 and reports nothing.
            val firstPosition = cardVisibility * 2 - 1
            if (firstPosition > 0) {
                for (index in (firstPosition - 1) until firstPosition) {
                    try {
                        // index can reach the item count
                        val propertiesPos = if (index == similarPropertyAdapter.currentList.size) index - 1 else index
                        val properties =
                            similarPropertyAdapter.currentList[propertiesPos] as Properties
                        // The tracker receives the original index even when the item came from the
                        // previous slot; any exception, such as an index past the list, is
                        // swallowed.
                        presenter.addSegmentSimilarPropertiesTracker(index, properties)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        tabSelectedPosition?.let {
            // select() triggers the tab-selected listener, which only recolors the indicator.
            // Scrolling is bound to the tab views' click listeners, so this does not start a
            // scroll back.
            binding.tabLayout.getTabAt(it)?.select()
        }
    }

    // Smooth-scrolls to the section at the given index; the section order depends on the listing type.
    private fun configureScrollSection(section: Int?, properties: Properties) {
        // Each scroll is posted so that it runs after pending layout, using the section's top
        // inside layoutData. Any index without a branch, including null and the go-to-top tab (6
        // for PDP, 7 for UDP, 4 otherwise), falls through to scrollToTop.
        when {
            properties.isPrimaryProject() -> {
                when (section) {
                    0 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutOverviewPrimary.root.top) }
                    1 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInformation.root.top) }
                    2 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutExploreFeatures.root.top) }
                    3 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutSubUnits.root.top) }
                    4 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsPoi.root.top) }
                    5 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutDownloadBrochures.root.top) }
                    else -> scrollToTop()
                }
            }
            properties.isSubUnit() -> {
                when (section) {
                    0 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutOverviewPrimary.root.top) }
                    1 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInformation.root.top) }
                    2 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsPoi.root.top) }
                    3 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsFacilities.root.top) }
                    4 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutProjectInformation.root.top) }
                    5 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInquiry.root.top) }
                    6 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutSimilarListing.root.top) }
                    else -> scrollToTop()
                }
            }
            else -> when (section) {
                0 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutOverviewPrimary.root.top) }
                1 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInformation.root.top) }
                2 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInquiryIndependent.root.top) }
                3 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutSimilarListing.root.top) }
                else -> scrollToTop()
            }
        }
    }

    private fun configureRecommendationAdapter() {

        // A heart tapped on a recommendation card goes through the login check before the
        // presenter toggles it.
        similarPropertyAdapter.setFavoriteListener(object : SimilarListingAdapter.OnFavoriteListingListener {
            override fun onFavoriteClicked(properties: Properties?, position: Int) {
                onClickFavoriteRecommendationListing(properties, position)
            }
        })

        // The adapter reports the cards it shows so the presenter can log an impression for each.
        similarPropertyAdapter.setSendTrackerListener(object : SimilarListingAdapter.SendTrackerListener {
            override fun eventTrackerShowItems(properties: Properties) {
                presenter.eventTrackShowListingRecommendation(properties)
            }
        })

        with(binding.layoutSimilarListing) {
            rvSimilarProperty.adapter = similarPropertyAdapter
            rvSimilarProperty.addItemDecoration(SimilarListingItemDecoration())

            // Show-more sends three tracker events and then opens the recommendation screen for
            // the current property.
            layoutMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter.eventTrackShowMoreListingsRecommendation()
                    presenter.eventTrackShowMoreRecommendationClick()
                    presenter.netcoreTrackViewRecommendation()
                    RecommendationActivity.start(this@ListingDetailActivity, presenter.property)
                }
            })
        }
    }

    private fun onClickFavoriteRecommendationListing(properties: Properties?, position: Int) {
        // Guests get the login dialog, and a null item is ignored.
        if (isLoggedIn()) {
            properties?.let {
                presenter.onFavoriteRecommendationListingClick(it, position)
            }
        } else {
            showNotLoggedInDialog()
        }
    }

    internal fun configureToolbar(data: Properties) {
        with(binding) {
            // The toolbar title is blanked before it becomes the action bar, so no default title
            // is drawn.
            newToolbar.title = ""
            setSupportActionBar(binding.newToolbar)
            tbScrolled.navigationIcon =
                ContextCompat.getDrawable(this@ListingDetailActivity, R.drawable.ic_plain_back)
            tbScrolled.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            })
            // Handles only the more and share items and always reports the click as consumed.
            tbScrolled.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when {
                        item.itemId == R.id.threeDots -> showMoreDialog()
                        item.itemId == R.id.share -> shareListing()
                    }
                    return (true)
                }
            })
            // Sub-units show share but neither the more menu nor the favorite button; other
            // listings show the reverse.
            tbScrolled.menu.findItem(R.id.threeDots).isVisible = !data.isSubUnit()
            tbScrolled.menu.findItem(R.id.share).isVisible = data.isSubUnit()
            menuFavorite.visibility = if (!data.isSubUnit()) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed() {
        when {
            // Goes straight back when the property has not loaded yet, or for a listing opened
            // neither from similar listings nor as a sub-unit. Otherwise the first press on any
            // tab other than 0 scrolls to the top, and a press with tab 0 selected leaves.
            !presenter.isPropertyInitialized() || (!isFromSimilarListing && !isSubUnit) -> super.onBackPressed()
            binding.tabLayout.selectedTabPosition != 0 -> scrollToTop()
            binding.tabLayout.selectedTabPosition != 0 -> scrollToTop()
            else -> super.onBackPressed()
        }
    }

    private fun scrollToTop() {
        // Expands the app bar so the header shows again, then posts the scroll of the content to
        // its top.
        binding.appBarLayout.setExpanded(true, true)
        binding.layoutData.post { binding.layoutData.smoothScrollTo(0, 0) }
    }


    private fun showMoreDialog() {
        // Passes the current favorite state, which is null when the property has no special flag.
        val dialog = ActionListingDetailDialogFragment.newInstance(presenter.property.specialFlag?.isFavorite)
        dialog.setListener(actionListener)
        dialog.show(supportFragmentManager, ActionListingDetailDialogFragment::class.java.simpleName)
    }

    internal fun configureTabLayout(property: Properties) {
        // Picks the same label array that setUpGoToTopTab uses for its count, so the custom view
        // lands on the last tab.
        val listTabName = when {
            property.isPrimaryProject() -> tabListPDP
            property.isSubUnit() -> tabListUDP
            else -> tabList
        }

        // Tabs are appended, not replaced, so a second call would add another full set after the
        // first.
        listTabName.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }

        setUpGoToTopTab(property)
        setUpTabListener(property)
    }

    private fun setUpTabListener(property: Properties) {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The last tab is go-to-top and gets a white indicator, while every other tab gets
                // the pelorous color.
                if (tab != null && tab.position == binding.tabLayout.tabCount - 1) {
                    binding.tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@ListingDetailActivity,
                            R.color.white
                        )
                    )
                } else {
                    binding.tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@ListingDetailActivity,
                            R.color.pelorous
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Each listener captures its own i. Tapping a tab scrolls through configureScrollSection,
        // and the go-to-top index reaches that method's else branch.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { it.view?.setOnClickListener { configureScrollSection(i, property) } }
        }
    }

    private fun setUpGoToTopTab(property: Properties) {
        // The view is inflated without a parent and becomes the custom view of the last tab.
        val goToTopLayout = LayoutInflater.from(this).inflate(R.layout.item_go_to_top, null)

        binding.tabLayout.let {
            val tabCount = when {
                property.isPrimaryProject() -> tabListPDP.size
                property.isSubUnit() -> tabListUDP.size
                else -> tabList.size
            }
            // For an ordinary listing, tabList has 5 entries, so the custom view goes on tab 4.
            it.getTabAt(tabCount - 1)?.customView = goToTopLayout
        }
    }

    private fun handleToolbarTitleVisibility(percentage: Float) {
        // Crossing the threshold fades the toolbar layout and shows or hides the toolbar and the
        // tabs; the flag check keeps each fade from repeating.
        if (percentage >= 0.45f) {

            if (!mIsTheTitleVisible) {
                startAlphaAnimation(binding.layoutToolbar, View.VISIBLE)
                binding.tbScrolled.visible()
                binding.tabLayout.visible()
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(binding.layoutToolbar, View.GONE)
                binding.tbScrolled.gone()
                binding.tabLayout.gone()
                mIsTheTitleVisible = false
            }
        }
    }

    private fun initMapFragment() {
        (supportFragmentManager.findFragmentById(R.id.layoutMap) as? SupportMapFragment)?.getMapAsync(this)
    }

    private fun initViewOnClicked() {
        binding.menuFavorite.setOnClickListener {
            updateFavoriteStatus()
        }
        binding.menuBack.setOnClickListener {
            onBackPressed()
        }
        binding.menuMore.setOnClickListener {
            showMoreDialog()
        }
        binding.menuShare.setOnClickListener {
            shareListing()
        }
    }

    private fun shareListing() {
        // The presenter shares a url that PropertiesHelper builds from the loaded property.
        presenter.shareListing(PropertiesHelper.getPropertyShareUrl(this, presenter.property))
    }

    private fun updateFavoriteStatus() {
        // Guests see the login dialog instead of a change to the favorite.
        if (isLoggedIn()) {
            presenter.onFavoritePropertyClick()
        } else {
            showNotLoggedInDialog()
        }
    }

    internal fun initViewListingInformation(property: Properties) {
        // Builds the information pages from the property, using the activity's fragment manager.
        val infoFragPagerAdapter =
            ListingInformationPagerAdapter(property, supportFragmentManager, this)
        binding.layoutListingDetailsInformation.run {
            root.visible()
            viewPagerInformation.run {
                adapter = infoFragPagerAdapter
                // Keeps one page alive on each side of the current page.
                offscreenPageLimit = 1
                measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Ties the tab strip to the pager so that the two stay in step.
            tabInformation.setViewPager(binding.layoutListingDetailsInformation.viewPagerInformation)
        }
    }

    //region Primary Project

    internal fun initPrimaryProjectData(primaryProject: PrimaryProject?) {
        // A null promotion shows "-", but the check below then hides the whole offers section.
        binding.layoutListingDetailsOffers.promotion.text = primaryProject?.promotion ?: "-"
        // lineCount is only known after layout, so the check is posted. It reads the full line
        // count before maxLines clamps the text to 5; for example, 7 lines keep the more button
        // visible and show 5.
        binding.layoutListingDetailsOffers.promotion.post {
            if (binding.layoutListingDetailsOffers.promotion.lineCount <= 5) {
                binding.layoutListingDetailsOffers.more.gone()
            }
            binding.layoutListingDetailsOffers.promotion.maxLines = 5
        }

        // An empty promotion also hides the section.
        if (primaryProject?.promotion.isNullOrEmpty()) {
            binding.layoutListingDetailsOffers.root.setVisible(false)
        }

        // The more button opens the whole promotion text in a dialog.
        binding.layoutListingDetailsOffers.more.setOnClickListener {
            showMoreDescriptionDialog(
                getString(R.string.promotion),
                primaryProject?.promotion.toString()
            )
        }

        initUniqueFeatures(primaryProject)
        // The site-plan tile opens the gallery details screen on its SITEPLAN media at this
        // listing's position.
        binding.layoutExploreSitePlan.root.setOnClickListener {
            GalleryDetailsActivity.start(
                context = this,
                property = presenter.property,
                position = this.position,
                isFromLink,
                isSubUnit,
                deeplinkUrl,
                type = MediaType.SITEPLAN,
            )
        }

        // Both calls accept null and pass it on to their adapters.
        initSubUnitsData(primaryProject?.subUnits)
        initPointsOfInterest(primaryProject?.pointsOfInterest)
    }

    private fun showMoreDescriptionDialog(title: String, desc: String) {
        MoreDescriptionDialog.newInstance(title, desc).show(
            supportFragmentManager, MoreDescriptionDialog::class.java.simpleName
        )
    }

    private fun initUniqueFeatures(project: PrimaryProject?) {
        binding.layoutExploreFeatures.recyclerUniqueFeatures.run {
            // A null list of unique features is handed to the adapter as it is.
            adapter = UniqueFeaturesAdapter(project?.uniqueFeatures)
            // Adds 8dp spacing between the cards, which the second block lays out horizontally.
            addItemDecoration(RecyclerViewItemDecoration(8.getDp()))
        }
        binding.layoutExploreFeatures.recyclerUniqueFeatures.run {
            layoutManager = LinearLayoutManager(this@ListingDetailActivity, RecyclerView.HORIZONTAL, false)
        }
    }
    //endregion

    //region Facility / POI

    private fun initFacilities(facilities: String?) {
        // A null string leaves facilityList null.
        val facilityList = facilities?.toArrayString()
        val adapter = FacilityAdapter()
        adapter.setData(facilityList, false)
        binding.layoutListingDetailsFacilities.run {
            recyclerFacilities.run {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    this@ListingDetailActivity, LinearLayoutManager.VERTICAL, false
                )
            }
            // Four facilities or fewer fit without the more button. When the list is null, the
            // button stays and opens the dialog with an empty list.
            if (facilityList != null && facilityList.size <= 4) {
                more.gone()
            }
            more.setOnClickListener {
                this@ListingDetailActivity.showMoreDetailsDialog(
                    getString(R.string.facilities),
                    (facilityList ?: arrayListOf<Any>()) as ArrayList<Any>,
                    Attributes.Facilities::class.simpleName.toString()
                )
            }
        }
    }

    private fun initPointsOfInterest(pointsOfInterest: ArrayList<PointOfInterest>?) {
        // Lists the points of interest vertically, and the more button opens all of them in a
        // dialog.
        val adapter = PoiAdapter(pointsOfInterest)
        binding.layoutListingDetailsPoi.run {
            recyclerPoi.run {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    this@ListingDetailActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
            // Three or fewer hide the more button; a null list behaves as it does for facilities.
            if (pointsOfInterest != null && pointsOfInterest.size <= 3) {
                morePoi.gone()
            }
            morePoi.setOnClickListener {
                this@ListingDetailActivity.showMoreDetailsDialog(
                    getString(R.string.points_of_interest),
                    (pointsOfInterest ?: arrayListOf<Any>()) as ArrayList<Any>,
                    PointOfInterest::class.simpleName.toString()
                )
            }
        }
    }

    private fun showMoreDetailsDialog(title: String, data: ArrayList<Any>, type: String) {
        // Tags the dialog with its class name, like the description dialog above.
        MoreDetailsDialog.newInstance(title, data, type).show(
            supportFragmentManager, MoreDetailsDialog::class.java.simpleName
        )
    }
    //endregion

    private fun initSubUnitsData(subUnit: List<SubUnit>?) {
        // The presenter builds one page fragment and one title per sub-unit.
        val fragmentList = presenter.getSubUnitFragmentList(subUnit)
        val pageTitles = presenter.getSubUnitPageTitles(subUnit)
        val subUnitsPagerAdapter = SubUnitsPagerAdapter(fragmentList, pageTitles, supportFragmentManager)
        with(binding.layoutSubUnits) {
            viewPagerSubUnit.adapter = subUnitsPagerAdapter
            // Keeps every sub-unit page alive, for example 3 pages for 3 sub-units; a null list
            // gives 0.
            viewPagerSubUnit.offscreenPageLimit = subUnit?.size ?: 0
            viewPagerSubUnit.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Links the tab strip to this pager.
            tabSubUnits.setViewPager(binding.layoutSubUnits.viewPagerSubUnit)
        }
    }

    private fun initMapInfo(data: Properties) {
        // Stored in fields so the click handlers and onMapReady read them later.
        locationPin = data.locationPin
        mapTitle = data.title
        // The map section needs a pin with both coordinates; otherwise it is hidden and gets no
        // click handler.
        if (locationPin != null && locationPin?.latitude != null && locationPin?.longitude != null) {
            initMapsOnClick()
        } else {
            binding.layoutMaps.root.visibility = View.GONE
        }
    }

    private fun initMapsOnClick() {
        binding.layoutMaps.root.setOnClickListener {
            // Navigates only when both the pin and the title are set at the moment of the click.
            this.locationPin?.let { locationPin ->
                this.mapTitle?.let { mapTitle ->
                    presenter.navigateToMapDetail(locationPin, mapTitle)
                }
            }
        }
    }

    private fun initAgentInformation(agent: Agent?) {
        with(binding.layoutListingDetailsInquiryIndependent) {
            AgentHelper.initName(agentName, agent)
            AgentHelper.initMemberSince(memberSince, agent)
            AgentHelper.initAgentType(agentType, agent)
            // The first media of the agent supplies the avatar, and only when it has at least one
            // mediaInfo entry, whose url is then used.
            val agentMedia = if (!agent?.medias.isNullOrEmpty()) agent?.medias?.get(0) else null
            if (!agentMedia?.mediaInfo.isNullOrEmpty()) {
                AgentHelper.initAvatar(
                    this.avatar,
                    agent?.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl
                )
            }
            // The organization's first media supplies the logo under the same rule.
            val orgMedia = if(!agent?.organization?.medias.isNullOrEmpty()) agent?.organization?.medias?.get(0) else null
            if (!orgMedia?.mediaInfo.isNullOrEmpty()) {
                AgentHelper.initAgentLogo(
                    this.logoAgent, agent?.organization?.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl
                )
            }

            message.setOnClickListener {
                // Opens the contact list with type 2, the value of ACTION_WHATSAPP, and logs a
                // message event.
                showPhoneListDialog(agent?.contacts, 2)
                presenter.addMessageEventTracker()
            }
            phone.setOnClickListener { }
        }
    }

    internal fun initAttributesListing(attributes: Attributes?) {
        // Fills the land, building, bedroom, bathroom and garage views of the independent overview
        // from the same attributes.
        AttributesHelper.initLandSize(binding.layoutOverviewIndependent.layoutContent.landsize, attributes)
        AttributesHelper.initBuildingSize(binding.layoutOverviewIndependent.layoutContent.buildingSize, attributes)
        AttributesHelper.initBedroom(binding.layoutOverviewIndependent.layoutContent.bedroom, attributes)
        AttributesHelper.initBathrooms(binding.layoutOverviewIndependent.layoutContent.bathroom, attributes)
        AttributesHelper.initGarage(binding.layoutOverviewIndependent.layoutContent.garage, attributes)
    }

    private fun initViewListingSecondaryVisibility() {
        // Shows the sections of an ordinary listing: similar listings, overview, installments,
        // agent inquiry and map.
        binding.layoutSimilarListing.root.setVisible(true, true)
        binding.layoutOverviewIndependent.root.setVisible(
            true,
            true
        )
        binding.layoutInstallments.root.setVisible(true, true)
        binding.layoutListingDetailsInquiryIndependent.root.setVisible(
            true,
            true
        )
        binding.layoutMaps.root.setVisible(true, true)
    }

    internal fun initViewListingPrimaryVisibility() {
        // Primary projects hide the similar-listing section and show the overview, features, site
        // plan, units, points of interest, offers, brochures and developer inquiry.
        binding.layoutSimilarListing.root.setVisible(false, true)

        binding.layoutOverviewPrimary.root.setVisible(true, true)

        with(binding.layoutExploreFeatures) {
            root.setVisible(true, true)}

        with(binding.layoutExploreSitePlan) {
            root.setVisible(true, true)}

        with(binding.layoutSubUnits) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsPoi) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsOffers) {
            root.setVisible(true, true)}

        with(binding.layoutDownloadBrochures) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsInquiry) {
            root.setVisible(true, true)}
    }

    private fun initViewListingSubUnitVisibility() {
        // Sub-units show similar units, overview, installments, map, points of interest, inquiry,
        // facilities and the parent project card.
        with(binding.layoutSimilarListing) {
            root.setVisible(true, true)}

        with(binding.layoutOverviewIndependent) {
            root.setVisible(true, true)}

        with(binding.layoutInstallments) {
            root.setVisible(true, true)}

        with(binding.layoutMaps) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsPoi) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsInquiry) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsFacilities) {
            root.setVisible(true, true)}

        with(binding.layoutProjectInformation) {
            root.setVisible(true, true)}
    }

    override fun showErrorMessage(msg: String) {
        showToastMessage(msg)
    }

    internal fun initPropertyOverview(data: Properties) {
        // Writes the flag first, and the block below then decides whether the flag or the
        // new-launch badge is visible.
        PropertiesHelper.initFlag(
            binding.layoutOverviewPrimary.flag,
            data.specialFlag,
            data.subscriptionTierId
        )

        with(binding.layoutOverviewPrimary) {
            // Primary projects and sub-units show the new-launch badge in place of the flag.
            if (data.isPrimaryProject() || data.isSubUnit()) {
                imgNewLaunch.visible()
                flag.gone()
            } else {
                imgNewLaunch.gone()
                flag.visible()
            }
        }

        PropertiesHelper.initPrice(
            binding.layoutOverviewPrimary.listingTitle,
            data
        )

        PropertiesHelper.initPropertyType(
            binding.layoutOverviewPrimary.propertyType,
            data
        )

        PropertiesHelper.initLocation(
            binding.layoutOverviewPrimary.location,
            data
        )

        PropertiesHelper.initTitle(
            binding.layoutOverviewPrimary.projectName,
            data
        )
    }

    override fun initViewListingPrimaryData(data: Properties) {
        // The ListingPrimaryDataRunnable fills the primary layout on the UI thread; runOnUiThread
        // runs it at once when already on that thread and posts it otherwise.
        this.runOnUiThread(ListingPrimaryDataRunnable(this, data))
    }

    override fun initViewListingSubUnit(data: Properties) {
        runOnUiThread {
            // The adapter is wired before any similar-unit results can be shown.
            configureRecommendationAdapter()
            initViewListingSubUnitVisibility()
            // Sub-units fill price, title and location only, and hide the date, type and flag.
            initPropertyAttributesUDP(data)
            initFacilities(data.attributes?.facilities?.formattedValue)
            AgentHelper.initDeveloperName(
                binding.layoutOverviewPrimary.developerName,
                data.agent
            )

            initInquiryPrimaryProject(data)
            initMapInfo(data)
            initProjectInformation(data.parent)
            // Similar units are requested by the parent project's uuid, which can be null.
            presenter.getSimilarUnitUDP(data.parent?.uuid)
            // The WhatsApp button gets the sub-unit wording.
            binding.layoutButtons.whatsapp.text = getString(R.string.ask_unit)
            initPointsOfInterest(data.primaryProject?.pointsOfInterest)
            // Logs the screen view under the UDP name.
            Tracking.trackViewScreen(
                "UDP",
                "UDP",
                data
            )
        }
    }

    override fun showShimmerLoading(isShow: Boolean) {
        runOnUiThread {
            // The shimmer layout is shown and animated only while loading; otherwise it is hidden
            // and stopped.
            if (isShow) {
                binding.layoutContentLoading.visible()
                binding.shimmerLayoutContent.startShimmer()
            } else {
                binding.layoutContentLoading.gone()
                binding.shimmerLayoutContent.stopShimmer()
            }
        }
    }

    override fun initCoverMedia(coverImageUrl: String?) {
        with(binding) {
            // A null url becomes the text "null" through toString before it reaches the helper.
            PropertiesHelper.initResizedImageProperty(layoutListingImages.imageMain, coverImageUrl.toString(), "800x800-fit")
            layoutListingImages.imageMain.setOnClickListener {
                // Tapping the cover opens the gallery details on regular media at position 0.
                GalleryDetailsActivity.start(this@ListingDetailActivity, presenter.property, 0, isFromLink, isSubUnit, deeplinkUrl, MediaType.REGULAR)
            }
        }
    }

    override fun initListingMedias(coverImageUrl: String?, medias: List<Media>?) {
        // Converts dp to pixels with the screen density; for example, 72dp at density 2.5 gives
        // 180px.
        val pxOfDp = { dp: Int ->
            (dp * resources.displayMetrics.density).roundToInt()
        }

        // Returns before the layout lookup when there is no media.
        if (medias.isNullOrEmpty()) return
        val layoutMedias = findViewById<LinearLayout>(R.id.layoutMedias)

        var countMedias = 0
        // One params object is reused for every thumbnail. A single media starts at 32dp wide and,
        // with weight 1 of weightSum 4, gets a quarter of the leftover row width; n media get
        // weight 1 of n each and share the row equally.
        val layoutParams = LinearLayout.LayoutParams(
            if(medias.size == 1) pxOfDp(32) else LinearLayout.LayoutParams.MATCH_PARENT,
            pxOfDp(72),
            1f
        )
        // These margins are raw pixels, not dp.
        layoutParams.setMargins(2, 2, 2, 2)
        layoutMedias.weightSum = if(medias.size == 1) 4f else medias.size.toFloat()
        for (media in medias) {
            // The running total adds each media's count, with null counted as 0.
            countMedias += media.count?:0

            val mediaView = ItemLayoutMediaBinding.inflate(LayoutInflater.from(this), null, false)
            when(media.mediaType) {
                MediaType.REGULAR -> {
                    // Beyond five media the thumbnail is blurred and opens the full gallery
                    if (countMedias > 5) {
                        PropertiesHelper.initImageBlurProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString())
                        mediaView.iconMedia.setImageResource(R.drawable.ic_see_all)
                    } else {
                        PropertiesHelper.initResizedImageProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString(), "800x800-fit")
                        mediaView.iconMedia.gone()
                    }
                    // The value is copied because the click lambda would otherwise read the var's
                    // final total and not its value at this item.
                    val countAtMedia = countMedias
                    mediaView.root.setOnClickListener {
                        if (countAtMedia > 5) {
                            ListingGalleryActivity.start(this, presenter.property, position, deeplinkUrl)
                        } else {
                            GalleryDetailsActivity.start(this, presenter.property, position, isFromLink, isSubUnit, deeplinkUrl, MediaType.REGULAR)
                        }
                    }
                }
                // This type opens the gallery at the index of its first mediaInfo, or 0 when it
                // has none.
                MediaType.REGULAR_ -> {
                    PropertiesHelper.initResizedImageProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString(), "800x800-fit")
                    mediaView.iconMedia.gone()
                    mediaView.root.setOnClickListener {
                        GalleryDetailsActivity.start(this, presenter.property, position, isFromLink, isSubUnit, deeplinkUrl, media.mediaInfo?.get(0)?.index ?: 0, MediaType.REGULAR)
                    }
                }
                MediaType.SITEPLAN -> {
                    PropertiesHelper.initImageProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString())
                    mediaView.iconMedia.setImageResource(R.drawable.ic_media_siteplan)
                    mediaView.root.setOnClickListener{
                        GalleryDetailsActivity.start(this, presenter.property, position, isFromLink, isSubUnit, deeplinkUrl, MediaType.SITEPLAN)
                    }
                }
                MediaType.VR360 -> {
                    // 360 entries use the cover image as their thumbnail.
                    PropertiesHelper.initImageProperty(mediaView.imageMedia, coverImageUrl.toString())
                    mediaView.iconMedia.setImageResource(R.drawable.ic_media_360)
                    mediaView.root.setOnClickListener {
                        GalleryDetailsActivity.start(this, presenter.property, position, isFromLink, isSubUnit, deeplinkUrl, MediaType.VR360)
                    }
                }
                MediaType.YOUTUBE -> {
                   // The thumbnail comes from YoutubeHelper using the first media url.
                   PropertiesHelper.initImageProperty(mediaView.imageMedia, YoutubeHelper.getYoutubeThumbnail(media.mediaInfo?.get(0)?.mediaUrl))
                    mediaView.iconMedia.setImageResource(R.drawable.ic_media_youtube)
                    mediaView.root.setOnClickListener {
                        GalleryDetailsActivity.start(this, presenter.property, position, isFromLink, isSubUnit, deeplinkUrl, MediaType.YOUTUBE)
                    }
                }
                else -> {}
            }
            // Every media is added, including types that fall through the empty else branch, which
            // leave an item view with no image set and no click handler.
            layoutMedias.addView(mediaView.root, layoutParams)
        }
    }

    private fun initProjectInformation(project: Properties?) {
        with(binding.layoutProjectInformation) {
            // Without a parent project, the project card is hidden and nothing else is filled.
            if (project == null) {
                root.visibility = View.GONE
                return
            }
            txtProjectName.text = project.title
            txtProjectAgent.text = project.agent?.name
            if (!project.medias.isNullOrEmpty()) {
                MediaHelper.getCoverImageUrl(project.medias)?.let {
                    PropertiesHelper.initImage(imageProject, it)
                }
            }
            txtSeeDetail.setOnClickListener {
                // See-detail opens another instance of this activity with the parent's uuid as the
                // listing id.
                ListingDetailActivity.start(this@ListingDetailActivity, project.uuid.toString())
            }
        }
    }

    fun configurePrimaryToolbar(primaryProject: Boolean) {
        // The developer logo in the header shows only for primary projects, whose toolbar title is
        // then blanked.
        binding.imageDeveloper.isVisible = primaryProject
        if (primaryProject) {
            binding.tbScrolled.title = ""
        }
    }

    internal fun initInquiryPrimaryProject(data: Properties) {
        binding.layoutListingDetailsInquiry.call.setOnClickListener {
            // Opens the contact list with type 1, the value of ACTION_CALL.
            showPhoneListDialog(data.agent?.contacts, 1)
        }

        // developer name
        AgentHelper.initDeveloperName(binding.layoutListingDetailsInquiry.developerNameInquiry, data.agent)

        val logo = MediaHelper.getLogoUrl(data.medias)

        // Glide loads the logo into the header only when the media list has one.
        if (logo != null) {
            Glide.with(this).load(logo).into(binding.imageDeveloper)
        }

        // The returns inside the lambda leave initInquiryPrimaryProject itself, because let is
        // inline. An empty organization media list, or an empty first mediaInfo list, hides the
        // image and skips initCompanyLogo; null medias pass null to the helper.
        AgentHelper.initCompanyLogo(binding.layoutListingDetailsInquiry.imageDeveloperInquiry, data.agent?.organization?.medias?.let {
            if (it.isEmpty()) {
                binding.layoutListingDetailsInquiry.imageDeveloperInquiry.gone()
                return
            }
            it[0].mediaInfo?.let { medias ->
                if (medias.isEmpty()) {
                    binding.layoutListingDetailsInquiry.imageDeveloperInquiry.gone()
                    return
                }
                medias[0].mediaUrl
            }
        })
    }

    override fun initViewListingSecondaryData(data: Properties) {

        runOnUiThread {
            // Shows the sections first, so the rent-type check below can hide the installments
            // again.
            initViewListingSecondaryVisibility()

            configureRecommendationAdapter()

            initPropertyAttributes(data)

            // The installment calculator is hidden for rent type 3
            if (data.rentType == 3) {
                binding.layoutInstallments.root.setVisible(false)
            }

            // The posting date is filled from data.time.
            TimeHelper.initPostingDate(binding.layoutOverviewIndependent.postingDate, data.time)

            initMapInfo(data)

            initAgentInformation(data.agent)

            // Logs the screen view under the Property and PDP names.
            Tracking.trackViewScreen("Property", "PDP", data)
        }
    }

    private fun initPropertyAttributes(data: Properties) {
        // Fills flag, price, title, location and type for an ordinary listing.
        PropertiesHelper.initFlag(binding.layoutOverviewIndependent.flagIndependent, data.specialFlag, data.subscriptionTierId)

        PropertiesHelper.initPrice(binding.layoutOverviewIndependent.priceIndependent, data)

        PropertiesHelper.initTitle(binding.layoutOverviewIndependent.listingTitleSecondary, data)

        PropertiesHelper.initLocation(binding.layoutOverviewIndependent.locationSecondary, data)

        PropertiesHelper.initPropertyType(binding.layoutOverviewIndependent.listingType, data)
    }

    private fun initPropertyAttributesUDP(data: Properties) {

        PropertiesHelper.initPrice(binding.layoutOverviewIndependent.priceIndependent, data)

        PropertiesHelper.initTitle(binding.layoutOverviewIndependent.listingTitleSecondary, data)

        PropertiesHelper.initLocation(binding.layoutOverviewIndependent.locationSecondary, data)

        binding.layoutOverviewIndependent.postingDate.visibility = View.GONE
        binding.layoutOverviewIndependent.listingType.visibility = View.GONE
        binding.layoutOverviewIndependent.flagIndependent.visibility = View.GONE
    }

    override fun initViewListingCommonData(data: Properties) {
        // ListingCommonDataRunnable handles the data shared by all three layouts, on the UI
        // thread.
        runOnUiThread(ListingCommonDataRunnable(this, data))
    }

    private fun changeSliderPositionByType(type: MediaType) {
        clearSelectedColorIndicator()
        changeSelectedTypeColor(type)
    }

    override fun onDestroy() {
        // Tells the presenter that its view is gone.
        super.onDestroy()
        presenter.onViewDestroyed()
        // Clears the static gallery callback, which would otherwise keep pointing at this
        // destroyed activity.
        ListingGalleryActivity.favoriteListener = null
    }

    override fun showSomethingErrorWrong() {
        super.showErrorSomethingWrong()
    }

    override fun updateFavoriteView(specialFlag: SpecialFlag?) {
        runOnUiThread {
            // Refreshes the heart icon from the new flag.
            PropertiesHelper.initFavorite(binding.menuFavorite, specialFlag)
            // Both listeners get this listing's position, which is -1 when the intent carried
            // none.
            favoriteListener?.onFavoriteClicked(specialFlag, position)
            onFavoriteRecommendationListener?.onFavoriteClicked(specialFlag?.isFavorite == true, position)
        }
    }

    override fun showLoadingDialog(isShow: Boolean) {
        if (isShow) showDialogLoading() else hideDialogLoading()
    }

    override fun openWhatsappInquiry(data: Properties) {
        openWhatsapp(data)
    }

    override fun showPhoneDialog(contacts: List<Contact>?, type: Int) {
        showPhoneListDialog(contacts, type)
    }

    override fun handleSuccessRequestOtp(requestOtp: RequestOtpResponse.RequestOtp) {
        // Persists the OTP request id in AppPreference.
        AppPreference.getInstance(this).setRequestOtpId(requestOtp.requestId)
    }

    override fun handleEnquireResponse(data: EnquireResponse.Enquire) {
        // The success tracker fires only when isSucceeded is explicitly true.
        if (data.isSucceeded == true) {
            presenter.addEnquirySuccessEventTracker()
        }
    }

    override fun handleEnquireResponse(response: EnquireResponse?, buttonLabel: EnumInquiryButtonSource?) {
        // On success, the nested handler and the Netcore and Facebook trackers run; otherwise a
        // server message, if there is one, is shown.
        if (response?.status == true) {
            response?.data?.let { handleEnquireResponse(it) }
            presenter.addNetcoreEnquirySuccessTracker(buttonLabel)
            presenter.addFacebookEnquirySuccessTracker(buttonLabel)
        } else {
            response?.message?.let { showErrorMessage(it) }
        }

        // The phone flow shows the suggestions from onPhoneSelected, so the dialog is not shown a
        // second time here.
        if (buttonLabel == EnumInquiryButtonSource.PHONE) {
            return
        }

        runOnUiThread {
            showRecommendationListingDialog(buttonLabel)
        }
    }

    // The first time the suggestions are shown with tracking params; afterwards at most once a day
    private fun showRecommendationListingDialog(source: EnumInquiryButtonSource?) {
        // A missing stored date counts as the first time. Later, for example, a date stored one
        // day earlier gives 1 and shows the suggestions again, while a date stored the same day
        // gives 0 and skips them.
        if (AppPreference.getInstance(this).getShowRecommendationDate() == null) {
            showPostInquirySuggestions(source, presenter.property, SegmentTrackerParam(
                placementName = EnumPlacementName.LDP,
                property = presenter.property,
                medium = if (source?.name == EnumInquiryButtonSource.WHATSAPP.rawValue()) EnumInquiryButtonSource.WHATSAPP else EnumInquiryButtonSource.PHONE
            ))
        } else if (DateUtil.getDaysBetween(AppPreference.getInstance(this).getShowRecommendationDate().toString(), DateUtil.currentDate()) >= 1) {
            showPostInquirySuggestions(source, presenter.property)
        }
    }

    override fun showSimilarUnitsLoading(isShow: Boolean) {
        runOnUiThread {
            binding.layoutSimilarListing.loadingSimiliarUnit.root.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun showInquiryButtons(isShow: Boolean) {
        binding.layoutButtons.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showRecommendationListing(data: List<Properties>?) {
        runOnUiThread {
            // Copies the current list and appends the new items, so earlier results stay;
            // submitList gets a new list instance to diff.
            val list = similarPropertyAdapter.currentList.toMutableList()
            data?.let { list.addAll(it) }
            similarPropertyAdapter.submitList(list)

            with(binding.layoutSimilarListing) {
                tvNoMoreRecommendation.visibility = View.GONE
                // Sub-units hide show-more, show the no-more text at once and switch the headings
                // to the similar-unit wording.
                if (presenter.property.isSubUnit()) {
                    tvShowMore.gone()
                    tvNoMoreRecommendation.visible()
                    tvSimilarUnit.text = getText(R.string.similar_unit)
                    tvNoMoreRecommendation.text = getText(R.string.no_more_similar_unit)
                }
            }
        }
    }

    private fun changeSelectedTypeColor(type: MediaType) {
    }

    private fun clearSelectedColorIndicator() {
    }

    override fun addMoreRecommendationListing(data: List<Properties>?) {
        runOnUiThread {
            // Appends the same way as above, then always shows the no-more text.
            val list = similarPropertyAdapter.currentList.toMutableList()
            data?.let { list.addAll(it) }
            similarPropertyAdapter.submitList(list)

            with(binding.layoutSimilarListing) {
                tvNoMoreRecommendation.visibility = View.VISIBLE
            }
        }
    }

    override fun updateRecommendationItem(position: Int, favorite: Boolean) {
        runOnUiThread {
            // Mutates the item in place and forces a rebind, since a diff would see the same
            // object; the position must exist in currentList.
            val property = similarPropertyAdapter.currentList[position]
            property.specialFlag?.isFavorite = favorite
            similarPropertyAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Its See action opens the favorites screen.
     */
    override fun showSnackBarSaveShortlistSucceed() {
        Snackbar.make(
            binding.layoutContent,
            getString(R.string.listing_has_been_saved),
            Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.see)) {
            redirectToFavoriteListingScreen()
        }.setActionTextColor(ContextCompat.getColor(this@ListingDetailActivity, R.color.white)).show()
    }

    override fun showSnackBarDeleteShortlistSucceed() {
        Snackbar.make(
            binding.layoutContent,
            getString(R.string.favorite_property_has_been_deleted),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun hideVideoOption() {
    }

    private fun redirectToFavoriteListingScreen() {
        FavoriteActivity.start(this)
    }

    private fun setupInquiryCallback() {
        // Routes the base class's download, WhatsApp and call buttons to the handlers below.
        setCallback(object : BaseInquiryActivity.ActionInquiryCallback {
            override fun onDownloadClicked() {
                onDownloadClick()
            }

            override fun onWhatsappClicked() {
                onWhatsappClick()
            }

            override fun onCallClicked() {
                onPhoneClick()
            }
        })
    }


    private fun onPhoneClick() {
        // Logs the phone click and sends an enquiry with the PHONE source and the deep-link url.
        presenter.onPhoneClicked(presenter.property)
        presenter.enquire(generateEnquireReq(presenter.property, EnumInquiryButtonSource.PHONE, deeplinkUrl))
    }

    private fun onDownloadClick() {
        // Sends an EMAIL-source enquiry, logs the download, then hands the property's media to
        // downloadBrochure.
        presenter.enquire(generateEnquireReq(presenter.property, EnumInquiryButtonSource.EMAIL, deeplinkUrl))
        presenter.addDownloadPdfEventTracker()
        this.downloadBrochure(presenter.property.medias)
    }

    private fun onWhatsappClick() {
        // Sends a WHATSAPP-source enquiry before the presenter's WhatsApp handling.
        presenter.enquire(generateEnquireReq(presenter.property, EnumInquiryButtonSource.WHATSAPP, deeplinkUrl))
        presenter.onWhatsappClicked(presenter.property)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.locationPin?.run {
            // A missing coordinate leaves the run block, so the map gets no marker, camera move or
            // listeners.
            val locationPin = LatLng(this.latitude ?: return@run, this.longitude ?: return@run)
            // The marker is drawn unless hideMarker is true; null counts as showing it.
            if (hideMarker != true) {
                googleMap.addMarker(
                    MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin))
                        .position(locationPin)
                )
            }

            // Centers the camera on the pin at zoom 16.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationPin, 16f))

            // Returning true consumes marker taps, so the map's default marker behavior does not
            // run.
            googleMap.setOnMarkerClickListener { true }

            /*Set map disable interaction*/
            googleMap.uiSettings.apply {
                isMapToolbarEnabled = false
                isScrollGesturesEnabled = false
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = false
            }

            // With gestures off, a tap anywhere opens the map detail, provided the pin and title
            // are still set.
            googleMap.setOnMapClickListener {
                this@ListingDetailActivity.locationPin?.let { pin ->
                    mapTitle?.let { title ->
                        presenter.navigateToMapDetail(pin, title)
                    }
                }
            }
        }
    }

    override fun onTryAgainClicked() {
        // Checks the connection, then repeats onCreate's fetch choice, with the from-link and
        // sub-unit cases merged into one origin-id branch.
        checkInternetConnection()
        if (isFromLink || isSubUnit) {
            originId?.let { presenter.getPropertyByOriginID(it, isSubUnit, segmentsearchTrackerParam) }
        } else {
            presenter.getProperty(listingId.toString(), segmentsearchTrackerParam)
        }
    }

    override fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int) {
        // Keeps the presenter's property in step with the gallery, then refreshes the icon and
        // notifies both listeners.
        presenter.property.specialFlag = specialFlag
        updateFavoriteView(specialFlag)
    }

    /**
     * Implemented by callers that want the boolean favorite state and position of this listing.
     */
    interface OnFavoriteRecommendationListener {
        fun onFavoriteClicked(isFavorite: Boolean, position: Int)
    }
}

/**
 * These top-level keys repeat the companion's strings; for example, LDP_POSITION and
 * LISTING_POSITION are both "listing-position", so start writes and position reads the same extra.
 */
const val LISTING_ID = "listing-id"
const val ORIGIN_ID = "origin-id"
const val IS_SUBUNIT = "is-subunit"
const val FROM_SIMILAR = "from-similar"
const val FROM_LINK = "from-link"
const val LDP_POSITION = "listing-position"
const val SEGMENT_SEARCH_TRACKER_PARAM = "segment-search-tracker-param"
const val SEGMENT_SEARCH_QUERY = "segment-search-query"
