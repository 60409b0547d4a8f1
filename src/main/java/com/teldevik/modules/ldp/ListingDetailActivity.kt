package com.teldevik.modules.ldp

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.action.ActionListingDetailDialogFragment
import com.teldevik.modules.ldp.di.DaggerListingDetailComponent
import com.teldevik.modules.ldp.di.ListingDetailComponent
import com.teldevik.modules.ldp.di.ListingDetailModule
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import javax.inject.Inject

/**
 * Activity to show detail of a listing.
 */
class ListingDetailActivity : BaseInquiryActivity(), ListingDetailContract.View, OnMapReadyCallback, NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int)
    }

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

        const val ACTION_DOWNLOAD_BROCHURE = 0
        const val ACTION_CALL = 1
        const val ACTION_WHATSAPP = 2
        private var favoriteListener: OnFavoriteClickListener? = null

        /**
         * These indices must match the order of tabList; its final "go to top" entry has no
         * constant.
         */
        private const val OVERVIEW_INDEX = 0
        private const val PROPERTY_INFORMATION_INDEX = 1
        private const val AGENT_INFORMATION_INDEX = 2
        private const val SIMILAR_PROPERTY_INDEX = 3

        /**
         * These indices must match the order of tabListPDP.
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
        private const val UDP_SIMILAR_UNIT = 6

        /**
         * Collapsed fraction of the app bar at which the title is handed to the toolbar; it is
         * compared against the value computed in offsetChange.
         */
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.45f
    }

    @Inject
    lateinit var presenter: ListingDetailPresenter
    lateinit var binding: ActivityListingDetailBinding

    /**
     * Built on first access; this requires the application to be a BaseApplication.
     */
    val component: ListingDetailComponent by lazy {
        DaggerListingDetailComponent.builder()
                .appComponent((application as BaseApplication).getAppComponent())
                .activity(this)
                .plus(ListingDetailModule())
                .build()
    }

    private val tabList: Array<String> by lazy {
        arrayOf(
                resources.getString(R.string.summary),
                resources.getString(R.string.property_info),
                resources.getString(R.string.agent_info),
                resources.getString(R.string.recommendation_properties),
                resources.getString(R.string.go_to_top)
        )
    }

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

    var locationPin: LocationPin? = null

    var mapTitle: String? = null
    var listingId: String? = null
    private var mIsTheTitleVisible = false
    private var segmentsearchTrackerParam: SegmentTrackerParam? = null
    private val similarPropertyAdapter by lazy { newSimilarPropertyAdapter(this) }
    /**
     * -1 when the caller passed no position.
     */
    private val position by lazy { intent.getIntExtra(LISTING_POSITION, -1) }
    val originId by lazy { intent.getStringExtra(ORIGIN_ID) }
    val isSubUnit by lazy { intent.getBooleanExtra(IS_SUBUNIT, false) }
    private val isFromSimilarListing by lazy { intent.getBooleanExtra(IS_FROM_SIMILAR, false) }
    val isFromLink by lazy { intent.getBooleanExtra(IS_FROM_LINK, false) }

    private val deeplinkUrl by lazy {
        intent.getStringExtra(DEEPLINK_URL)
    }

    private val actionListener = object : ActionListingDetailDialogFragment.ActionListingDetailListener {
        override fun onChangeFavorite() {
            updateFavoriteStatus()
        }

        override fun onShareListing() {
            shareListing()
        }
    }

    var onFavoriteRecommendationListener: OnFavoriteRecommendationListener? = null

    internal fun updateSimilarPropertyFavorite(isFavorite: Boolean, index: Int) {
        // The index must be within the adapter's current list. A null specialFlag leaves the item
        // unchanged, but it is still redrawn.
        similarPropertyAdapter.currentList[index].specialFlag?.isFavorite = isFavorite
        similarPropertyAdapter.notifyItemChanged(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityListingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ctMain.isTitleEnabled = false

        // Injection must come before the presenter is used below.
        component.inject(this@ListingDetailActivity)

        listingId = intent.getStringExtra(LISTING_ID)
        // Must be read before initSRPSegmentTrackerParam, which writes the search query into this
        // object. A null here makes that call a no-op.
        segmentsearchTrackerParam = intent.getSerializableExtra(SEGMENT_SEARCH_TRACKER_PARAM) as SegmentTrackerParam?
        initSRPSegmentTrackerParam()
        presenter.bindView(this)

        // Listings opened from a link and sub-units are both loaded by origin id; if that extra is
        // absent, nothing is requested.
        if (isFromLink) {
            originId?.let { presenter.getPropertyByOriginID(it, isSubUnit, segmentsearchTrackerParam) }
        } else if (isSubUnit) {
            originId?.let { presenter.getPropertyByOriginID(it, isSubUnit, segmentsearchTrackerParam) }
        } else {
            // Only this branch uses the listing id; a null id reaches the presenter as the text
            // "null".
            presenter.getProperty(listingId.toString(), segmentsearchTrackerParam)
        }

        initViewOnClicked()

        binding.appBarLayout.addOnOffsetChangedListener(offsetChange)

        setTryAgainListener(this)
        setupInquiryCallback()
        setupOnPhoneSelectedCallback()
        // Lets the gallery screen report favorite changes back to this activity.
        ListingGalleryActivity.setFavoriteListener(this)

    }

    private fun initSRPSegmentTrackerParam() {
        val properties = intent.getStringExtra(SEGMENT_SEARCH_QUERY)
        // Any failure, including an absent or malformed query extra, is printed and skipped,
        // leaving the tracker param without a search query.
        try {
            val jsonType = object : TypeToken<com.segment.analytics.Properties>() {}.type
            val searchQuery: com.segment.analytics.Properties = Gson().fromJson(properties, jsonType)
            segmentsearchTrackerParam?.setSearchQuery(searchQuery)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupOnPhoneSelectedCallback() {
        phoneSelectedCallback = object : OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                showRecommendationListingDialog(EnumInquiryButtonSource.PHONE)
                presenter.addPhoneEventTracker()
                // A primary project takes precedence over the sub-unit flag when choosing the
                // placement.
                val placement = if (presenter.property.isPrimaryProject) EnumPlacementName.PDP else if (isSubUnit) EnumPlacementName.UDP else EnumPlacementName.LDP
                presenter.addPhoneSegmentTracker(placement, "")
            }
        }
    }

    private val offsetChange = AppBarLayout.OnOffsetChangedListener { p0, p1 ->
        val maxScroll = p0?.totalScrollRange
        // The offset is 0 when expanded and reaches minus the total scroll range when collapsed,
        // so the absolute value over the range gives the collapsed fraction. For example, an
        // offset of -90 with a range of 200 gives 0.45.
        val percentage = Math.abs(p1).toFloat() / (maxScroll ?: 0)
        handleToolbarTitleVisibility(percentage)
    }

    internal fun configureScrollView(property: Properties) {
        // The listener keeps the property passed here, so calling this again replaces it with the
        // newer property.
        binding.layoutData.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> configureScrollChanges(scrollY, property) })
    }

    interface OnFavoriteRecommendationListener {
        fun onFavoriteClicked(isFavorite: Boolean, position: Int)
    }
}
