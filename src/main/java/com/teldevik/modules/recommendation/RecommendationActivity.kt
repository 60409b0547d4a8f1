/*
 * Shows a two-column grid of recommended listings above a horizontal strip of cities, with sort
 * and filter bottom sheets, paging through a "show more" row, favorites and phone or WhatsApp
 * inquiries. onCreate binds the presenter, wires both lists and asks for the user's activity. The
 * locations then arrive through showAllActivityLocations, which preselects a city and fires the
 * first query. The mutable recommendationRequest is the shared state: city picks, sort, filter and
 * paging all change it and pass it to presenter.findRecommendation, with a null searchAfter
 * meaning a first page. Results come back through the View callbacks, which switch to the UI
 * thread before touching views.
 */
package com.teldevik.modules.recommendation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.DateUtil
import co.telnebex.nicoandroid.utils.HorizontalOnlyRecyclerViewItemDecorator
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumFindRecommendationSort
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.request.recommendation.FindRecommendationRequest
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.domain.response.recommendation.ActivityLocation
import com.teldevik.data.domain.response.recommendation.FindRecommendation
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.EnquiryTrackerParam
import com.teldevik.data.tracker.FacebookTrackerParam
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.netcore.NetcoreEventParam
import com.teldevik.databinding.ActivityRecommendationBinding
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingItemDecoration
import com.teldevik.modules.recommendation.adapter.RecommendationAdapter
import com.teldevik.modules.recommendation.adapter.RecommendationCityAdapter
import com.teldevik.modules.recommendation.filter.BottomSheetFilterRecommendationDialog
import com.teldevik.modules.recommendation.sorting.BottomSheetSortRecommendationDialog
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.proxy.TrackerProxy
import java.io.Serializable

/**
 * Acts as the presenter's View, and as the detail screen's favorite listener so that a favorite
 * toggled there is mirrored in this grid.
 */
class RecommendationActivity : BaseInquiryActivity(), RecommendationContract.View, ListingDetailActivity.OnFavoriteClickListener {
    lateinit var binding: ActivityRecommendationBinding
    lateinit var presenter: RecommendationPresenter
    /**
     * One request object is reused for every query. Most paths change its fields in place, while
     * the filter dialog swaps in a whole new object. Setting searchAfter to null restarts paging
     * from the first page.
     */
    var recommendationRequest: FindRecommendationRequest = FindRecommendationRequest()
    /**
     * Holds the sort that the sort dialog opens with. initRecommendationRequest writes
     * RECOMMENDATION into the request without touching this field.
     */
    var activeSort: EnumFindRecommendationSort = EnumFindRecommendationSort.RECOMMENDATION

    /**
     * Grid positions already reported as impressions, keyed by adapter index, not by listing.
     * Nothing in this class clears the list, so a position reported for one result set is not
     * reported again after the list is replaced.
     */
    var trackedRecommendationIndex = ArrayList<Int>()
    var trackedRecommendationCityIndex = ArrayList<Int>()

    /**
     * Set to true when a non-empty first page is shown and to false on an empty result or an empty
     * next page. The scroll-state listener reads it to decide whether to reveal the show-more row
     * at the bottom.
     */
    var canShowMore = false

    /**
     * PROPERTY is the intent extra key. ACTION_CALL and ACTION_WHATSAPP are the action codes
     * passed to the enquiry trackers and to the phone-verification dialog.
     */
    companion object {
        private const val PROPERTY = "property"
        const val ACTION_CALL = 1
        const val ACTION_WHATSAPP = 2

        fun start(context: Context) {
            val intent = Intent(context, RecommendationActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The listing passed here is stored as a Serializable extra. Its city and price type seed
         * the first request and decide which city is preselected.
         */
        fun start(context: Context, properties: Properties) {
            val intent = Intent(context, RecommendationActivity::class.java)
            intent.putExtra(PROPERTY, properties as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Read once from the intent on first access. It is null when the activity was opened through
     * the overload without a property.
     */
    private val property: Properties? by lazy {
        intent.getSerializableExtra(PROPERTY) as Properties?
    }

    /**
     * Sub-units open the detail screen by the formatted value of originId. Other listings open it
     * by uuid together with their grid index, and that index comes back later in
     * onFavoriteClicked. Kotlin's toString on a null value yields the text "null", which is what
     * gets passed when the id is missing. The click is tracked only for a non-null item.
     */
    private val recommendationAdapter: RecommendationAdapter by lazy {
        RecommendationAdapter { item, index ->
            if (item?.isSubUnit() == true) {
                ListingDetailActivity.start(this, item.originId?.formattedValue.toString(), true)
            } else {
                ListingDetailActivity.start(
                        this,
                        item?.uuid.toString(),
                        index,
                        true
                )
            }
            item?.let { presenter.eventTrackRecommendationClick(it) }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter is created and bound before any init call, because the adapter and scroll
        // listeners set up below call into it.
        presenter = RecommendationPresenter()
        presenter.bindView(this)

        initToolbar()
        initRecommendationCities()
        initRecommendationListing()

        // Runs after initRecommendationCities has attached its adapter, because
        // showAllActivityLocations casts recyclerCities.adapter to RecommendationCityAdapter.
        presenter.getAllActivity("${preference.getUserId()}")

        // Registers this activity for favorite changes made on the detail screen. onDestroy clears
        // the registration by passing null.
        ListingDetailActivity.setFavoriteListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ListingDetailActivity.setFavoriteListener(null)
    }

    /**
     * Rebuilds the request from the launching property before querying. Any filter or city choice
     * made earlier is therefore overwritten.
     */
    fun findRecommendation() {
        initRecommendationRequest()
        presenter.findRecommendation(recommendationRequest)
    }

    fun getCityFromProperty(): String? {
        return property?.location?.city?.id
    }

    /**
     * Fills the request for a first page: 24 items, RECOMMENDATION sort, no cursor, the origin ids
     * the presenter holds from the user's activity, and no rent types. For example, a property
     * whose price type value is 2 and whose city id is X gives priceTypes [2] and cityUuids [X].
     * Without a property, both lists are empty.
     */
    fun initRecommendationRequest() {
        recommendationRequest.userUuid = ProfileRepositories.getInstance().getUserUniqueUuid()
        recommendationRequest.includedOriginIds = presenter.getActivityOriginIds()

        val priceWanted = property?.priceType?.value?.let { arrayListOf<Int?>(it.toInt()) } ?: ArrayList()
        recommendationRequest.priceTypes = priceWanted
        recommendationRequest.cityUuids = if (getCityFromProperty() != null) {
            arrayListOf(getCityFromProperty().toString())
        } else {
            ArrayList()
        }
        recommendationRequest.rentTypes = ArrayList()
        recommendationRequest.sort = EnumFindRecommendationSort.RECOMMENDATION
        recommendationRequest.size = 24
        recommendationRequest.searchAfter = null
    }

    private fun initToolbar() {
        // Sale listings get no filter button. Sorting and back stay available.
        if (property?.isSaleType() == true) {
            binding.filter.gone()
        }

        binding.menuBack.setOnClickListener {
            finish()
        }

        binding.sorting.setOnClickListener {
            showSortingDialog()
        }

        binding.filter.setOnClickListener {
            showFilterDialog()
        }
    }

    /**
     * The dialog starts from the current request. The request it returns replaces the field
     * entirely and is sent as is, so later sort, city and paging changes build on the filtered
     * request.
     */
    private fun showFilterDialog() {
        val dialog = BottomSheetFilterRecommendationDialog.newInstance(recommendationRequest)
        dialog.listener = object : BottomSheetFilterRecommendationDialog.OnSubmitFilterListener {
            override fun onSubmitFilter(request: FindRecommendationRequest) {
                recommendationRequest = request
                presenter.findRecommendation(recommendationRequest)
            }
        }
        dialog.show(
                supportFragmentManager,
                BottomSheetFilterRecommendationDialog::class.java.simpleName
        )
    }

    /**
     * The new sort is stored both in activeSort and in the request. searchAfter is cleared so that
     * the reordered results start again from the first page.
     */
    private fun showSortingDialog() {
        val dialog = BottomSheetSortRecommendationDialog.newInstance(activeSort)
        dialog.listener = object : BottomSheetSortRecommendationDialog.OnSortChangedListener {
            override fun onSortChanged(sort: EnumFindRecommendationSort) {
                activeSort = sort
                recommendationRequest.sort = activeSort
                recommendationRequest.searchAfter = null
                presenter.findRecommendation(recommendationRequest)
            }
        }

        dialog.show(
                supportFragmentManager,
                BottomSheetSortRecommendationDialog::class.java.simpleName
        )
    }

    /**
     * Favoriting requires a signed-in user. Otherwise the not-logged-in dialog is shown and the
     * presenter is not called.
     */
    private fun onClickFavoriteRecommendationListing(item: Properties?, index: Int) {
        if (isLoggedIn()) {
            item?.let { presenter.onFavoriteRecommendationListingClick(it, index) }
        } else {
            showNotLoggedInDialog()
        }
    }

    /**
     * Both adapter listeners are set here, before the adapter is attached to the grid.
     */
    private fun initRecommendationListing() {
        recommendationAdapter.favoriteListingListener =
                object : RecommendationAdapter.OnFavoriteListingListener {
                    override fun onFavoriteClicked(item: Properties?, index: Int) {
                        onClickFavoriteRecommendationListing(item, index)
                    }
                }

        recommendationAdapter.inquiryListingListener =
                object : RecommendationAdapter.OnInquiryListingListener {
                    override fun onWhatsappClicked(item: Properties?, index: Int) {
                        handleWhatsappInquiry(item, index)
                    }

                    override fun onPhoneClicked(item: Properties?, index: Int) {
                        handlePhoneInquiry(item, index)
                    }

                }

        val layoutManager = GridLayoutManager(
                this,
                2
        )
        binding.recyclerRecommendation.adapter = recommendationAdapter
        binding.recyclerRecommendation.addItemDecoration(
                SimilarListingItemDecoration()
        )
        binding.recyclerRecommendation.layoutManager = layoutManager
        // Reports each newly visible position once. For example, if positions 0 to 3 are visible,
        // each of those four is reported and recorded. Scrolling on to positions 2 to 5 then
        // reports only 4 and 5.
        binding.recyclerRecommendation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Track an impression once per visible position
                val visibleItemStartIndex = layoutManager.findFirstVisibleItemPosition()
                val visibleItemEndIndex = layoutManager.findLastVisibleItemPosition()
                // An empty grid returns NO_POSITION, which is -1. Stopping here keeps the loop
                // from indexing into an empty list.
                if (visibleItemEndIndex == RecyclerView.NO_POSITION) {
                    return
                }

                for (index in visibleItemStartIndex..visibleItemEndIndex) {
                    if (!trackedRecommendationIndex.contains(index)) {
                        presenter.eventTrackRecommendationImpression(recommendationAdapter.currentList[index] as Properties)
                        trackedRecommendationIndex.add(index)
                    }
                }


            }

            // Runs on every scroll-state change. Only when the grid cannot scroll further down
            // (direction 1) does it show or hide the show-more row, according to canShowMore.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    if (canShowMore) {
                        binding.layoutShowMore.visible()
                    } else {
                        binding.layoutShowMore.gone()
                    }

                }
            }
        })
    }

    /**
     * For a verified user, the callback is set before the number list opens, because phone
     * responses return early in handleEnquireResponse. The post-inquiry suggestions and the
     * success tracking for calls therefore come only from picking a number. For an unverified
     * user, the tracker chosen depends on whether a phone number from an unfinished verification
     * is stored. The verification dialog then opens, but only for a non-null item.
     */
    private fun handlePhoneInquiry(item: Properties?, index: Int) {
        val buttonSource = EnumInquiryButtonSource.PHONE
        if (preference.isPhoneNumberVerified()) {
            setupOnPhoneSelectedCallback(item)
            presenter.enquire(item, generateEnquireReq(item, buttonSource, null))
            showPhoneListDialog(item?.agent?.contacts, ACTION_CALL)
        } else {
            item?.let { presenter.addNetcoreInquiryTracker(it) }
            presenter.addPhoneSegmentTracker(item, EnumPlacementName.HOME, "")
            val appPref = AppPreference.getInstance(this)
            val draftNumbers = appPref.getUnfinishedVerifyPhone()
            if (!draftNumbers.isNullOrEmpty()) {
                presenter.addUnfinishedEnquiryTracker(ACTION_CALL, item)
            } else {
                presenter.addUnverifiedEnquiryTracker(ACTION_CALL, item)
            }
            item?.let { showVerifyPhoneNumberDialog(ACTION_CALL, it, it.isPrimaryProject()) }
        }
    }

    /**
     * Replaces the phoneSelectedCallback inherited from BaseInquiryActivity, so only the most
     * recently tapped listing is reported when a number is picked.
     */
    private fun setupOnPhoneSelectedCallback(item: Properties?) {
        phoneSelectedCallback = object: BaseInquiryActivity.OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                item?.let { showPostInquirySuggestions(EnumInquiryButtonSource.PHONE, it) }
                item?.let { trackEnquirySucceed(EnumInquiryButtonSource.PHONE, it) }
            }
        }
    }

    /**
     * Unlike the phone path, a verified WhatsApp inquiry counts as succeeded as soon as WhatsApp
     * is opened. The unverified branch mirrors the phone flow, using the ACTION_WHATSAPP code.
     */
    private fun handleWhatsappInquiry(item: Properties?, index: Int) {
        if (item === null) {
            return
        }
        val buttonSource = EnumInquiryButtonSource.WHATSAPP
        if (preference.isPhoneNumberVerified()) {
            presenter.enquire(item, generateEnquireReq(item, buttonSource, null))
            openWhatsapp(item)
            trackEnquirySucceed(buttonSource, item)
        } else {
            presenter.addNetcoreInquiryTracker(item)
            presenter.addWhatsAppSegmentTracker(item, EnumPlacementName.HOME, getString(R.string.enquire_text))
            val appPref = AppPreference.getInstance(this)
            val draftNumbers = appPref.getUnfinishedVerifyPhone()
            if (!draftNumbers.isNullOrEmpty()) {
                presenter.addUnfinishedEnquiryTracker(ACTION_WHATSAPP, item)
            } else {
                presenter.addUnverifiedEnquiryTracker(ACTION_WHATSAPP, item)
            }
            showVerifyPhoneNumberDialog(ACTION_WHATSAPP, item, item.isPrimaryProject())
        }
    }


    /**
     * Builds one parameter object per tracker and sends them together through
     * TrackerProxy.trackEnquiry. Labels depend on the button source, and any source other than
     * phone or WhatsApp gets empty strings. For example, WhatsApp on a sub-unit gives the action
     * "Send WhatsApp Message", the CTA "Listing Recommendation Whatsapp" and the placement UDP.
     */
    private fun trackEnquirySucceed(buttonSource: EnumInquiryButtonSource, item: Properties) {
        val userUniqueUuid = ProfileRepositories.getInstance().getUserUniqueUuid()
        val buttonLabel: String = when (buttonSource) {
            EnumInquiryButtonSource.PHONE -> "Call"
            EnumInquiryButtonSource.WHATSAPP -> "Send WhatsApp Message"
            else -> {
                ""
            }
        }
        val cta: String = when (buttonSource) {
            EnumInquiryButtonSource.PHONE -> "Listing Recommendation Call"
            EnumInquiryButtonSource.WHATSAPP -> "Listing Recommendation Whatsapp"
            else -> {
                ""
            }
        }

        val trackerEventParam = TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = buttonLabel,
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(item),
                eventLabel = "enquiry",
                properties = item,
                source = "Home",
        )

        val segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = if (item.isPrimaryProject()) {
                    EnumPlacementName.PDP
                } else {
                    if (item.isSubUnit()) {
                        EnumPlacementName.UDP
                    } else {
                        EnumPlacementName.LDP
                    }
                },
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = item,
                medium = buttonSource,
        )
        // User details are read from AppPreference through the application context rather than
        // this activity.
        val user = User(
                name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
        )
        val netcoreEventParam = NetcoreEventParam(
                user,
                item,
                eventSource = "Recommendation Page"
        )
        val listingSource = NetcoreTracking.getNetcoreEventSource(buttonSource, item)
        val facebookTrackerParam = FacebookTrackerParam(
                "Enquiry Sent",
                item,
                listingSource
        )

        TrackerProxy.trackEnquiry(
                EnquiryTrackerParam(
                        netcoreEventParam,
                        trackerEventParam,
                        segmentTrackerParam,
                        facebookTrackerParam
                )
        )
    }

    /**
     * A selected item without a uuid, or clearing the selection, queries across all activity
     * cities. A concrete city narrows the query to that one city and is tracked as a city click.
     */
    private fun initRecommendationCities() {
        val adapter = RecommendationCityAdapter()
        val layoutManager = LinearLayoutManager(binding.recyclerCities.context, LinearLayoutManager.HORIZONTAL, false)

        adapter.listener = (object : RecommendationCityAdapter.OnItemSelectedListener {
            override fun onItemSelected(item: ActivityLocation?) {
                if (item?.uuid == null) {
                    findRecommendationAllCities()
                } else {
                    resetFindRecommendation(item)
                    presenter.eventTrackRecommendationCityClick(item)
                }
            }

            override fun onItemUnselected() {
                findRecommendationAllCities()
            }

        })

        binding.recyclerCities.apply {
            this.layoutManager = layoutManager

            val marginItem = getDp(4)

            this.addItemDecoration(HorizontalOnlyRecyclerViewItemDecorator(marginItem))

            // City impressions count only items that are completely visible, unlike the grid,
            // which counts partly visible ones. If the adapter has no items, the tracker receives
            // null.
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val currentLayoutManager =
                            (recyclerView.layoutManager as LinearLayoutManager)

                    val startIndex = currentLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val endIndex = currentLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (endIndex == RecyclerView.NO_POSITION) {
                        return
                    }

                    for (index in startIndex..endIndex) {
                        if (!trackedRecommendationCityIndex.contains(index)) {
                            presenter.eventTrackRecommendationCityImpression(adapter.items?.get(index))
                            trackedRecommendationCityIndex.add(index)
                        }
                    }

                }
            })
        }

        binding.recyclerCities.adapter = adapter
    }

    /**
     * Replaces the city filter with every city from the user's activity and clears the cursor.
     * Other request fields are kept.
     */
    private fun findRecommendationAllCities() {
        recommendationRequest.cityUuids = presenter.getAllActivityCitiesUuids()
        recommendationRequest.searchAfter = null
        presenter.findRecommendation(recommendationRequest)
    }

    /**
     * Callers pass a non-null item whose uuid is set, so the filter becomes that single city.
     */
    private fun resetFindRecommendation(item: ActivityLocation?) {
        recommendationRequest.cityUuids = arrayListOf(item?.uuid.toString())
        recommendationRequest.searchAfter = null
        presenter.findRecommendation(recommendationRequest)
    }

    /**
     * A null message turns into the text "null" through toString.
     */
    override fun showErrorMessage(message: String?) {
        runOnUiThread {
            showToastMessage(message.toString())
        }
    }

    /**
     * Example: locations [A, B, C] with the property in city B become [B, A, C], with B marked
     * selected. "All cities" is then put in front, giving [All, B, A, C], and findRecommendation
     * queries city B. If nothing matches, "All cities" is marked selected and the query covers
     * every activity city. When several items match, the last one wins. The query starts before
     * the strip is updated on the UI thread.
     */
    override fun showAllActivityLocations(activityLocations: List<ActivityLocation>?) {
        val allItem = ActivityLocation(getString(R.string.all_cities))
        val cityItems = ArrayList(activityLocations.orEmpty())
        var indexToDelete = -1
        var selectedItem: ActivityLocation? = null

        if (activityLocations != null) {
            activityLocations.forEachIndexed { index, item ->
                if (item.uuid == getCityFromProperty()) {
                    indexToDelete = index
                    selectedItem = item
                }
            }
        }

        if (indexToDelete != -1) {
            val locations = cityItems
            locations.removeAt(indexToDelete)
            selectedItem?.isSelected = true
            selectedItem?.let { locations.add(0, it) }
            findRecommendation()
        } else {
            allItem.isSelected = true
            initRecommendationRequest()
            findRecommendationAllCities()
        }

        cityItems.add(0, allItem)

        runOnUiThread {
            (binding.recyclerCities.adapter as RecommendationCityAdapter).updateList(cityItems)
        }

    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            showDialogLoading()
        } else {
            hideDialogLoading()
        }
    }

    /**
     * Emptiness hides the listing grid and the show-more row, and disables paging.
     */
    override fun showEmptyRecommendation() {
        runOnUiThread {
            canShowMore = false
            binding.layoutShowMore.gone()
            binding.recyclerRecommendation.gone()
            binding.layoutEmptyRecommendation.visible()
        }
    }

    /**
     * Replaces the whole grid. A non-empty page re-shows the grid in case an empty result had
     * hidden it, enables paging, and makes the show-more row fetch the next page and hide itself.
     * An empty page only disables paging.
     */
    override fun showRecommendation(data: FindRecommendation) {
        runOnUiThread {
            recommendationAdapter.submitList(data.properties)

            if (data.properties?.isNotEmpty() == true) {
                binding.recyclerRecommendation.visible()
                binding.layoutEmptyRecommendation.gone()
                canShowMore = true

                binding.layoutShowMore.setOnClickListener {
                    showMoreRecommendation()
                    binding.layoutShowMore.gone()
                }
            } else {
                canShowMore = false
            }
        }
    }

    /**
     * Uses the same presenter call as a first page. Only the searchAfter cursor, taken from the
     * presenter's last stored response, is different.
     */
    private fun showMoreRecommendation() {
        val response = presenter.recommendationResponse?.data
        recommendationRequest.searchAfter = response?.searchAfter
        presenter.findRecommendation(recommendationRequest)
    }

    /**
     * An empty next page ends paging. Otherwise the new items are appended to a copy of the
     * current list, because handing ListAdapter the same list instance would not trigger an
     * update. With null data, the current list is submitted unchanged.
     */
    override fun showMoreRecommendation(data: FindRecommendation?) {

        runOnUiThread {
            if (data?.properties?.isEmpty() == true) {
                canShowMore = false
                binding.layoutShowMore.gone()
                return@runOnUiThread
            }

            val currentData = recommendationAdapter.currentList.toMutableList()
            data?.properties?.let { currentData.addAll(it) }
            recommendationAdapter.submitList(currentData)
        }

    }

    override fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            showDialogLoading()
        } else {
            hideDialogLoading()
        }
    }

    override fun showSomethingErrorWrong() {
        super.showErrorSomethingWrong()
    }

    /**
     * The flag is changed in place on the listed object, which list diffing cannot detect, so the
     * item is redrawn explicitly. The index must lie within currentList.
     */
    override fun updateRecommendationItem(index: Int, isFavorite: Boolean) {
        runOnUiThread {
            (recommendationAdapter.currentList[index] as Properties).specialFlag?.isFavorite = isFavorite
            recommendationAdapter.notifyItemChanged(index)
        }
    }

    override fun showSnackBarDeleteShortlistSucceed() {
        Snackbar.make(
                binding.layoutContent,
                getString(R.string.favorite_property_has_been_deleted),
                Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showSnackBarSaveShortlistSucceed() {
        Snackbar.make(
                binding.layoutContent,
                getString(R.string.listing_has_been_saved),
                Snackbar.LENGTH_LONG
        )
                .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                .show()
    }

    /**
     * A failed response shows its message, but the flow still continues. Phone inquiries stop here
     * because their suggestions come from phoneSelectedCallback. Other sources show the
     * suggestions dialog even after a failure.
     */
    override fun handleEnquireResponse(item: Properties?, response: EnquireResponse?, buttonSource: EnumInquiryButtonSource?) {
        if (response?.status != true) {
            response?.message?.let { showErrorMessage(it) }
        }

        if (buttonSource === EnumInquiryButtonSource.PHONE) {
            return
        }

        runOnUiThread {
            showRecommendationListingDialog(item, buttonSource)
        }
    }

    /**
     * With no stored date, the suggestions are shown with a Segment parameter whose medium is
     * WhatsApp or, in every other case, phone. With a stored date, they are shown only if at least
     * one day has passed since that date, and without the Segment parameter.
     */
    private fun showRecommendationListingDialog(item: Properties?, buttonSource: EnumInquiryButtonSource?) {
        if (item === null) {
            return
        }
        val date = AppPreference.getInstance(this).getShowRecommendationDate()
        if (date == null) {
            val listingSource = if (buttonSource?.name == EnumInquiryButtonSource.WHATSAPP.rawValue()) {
                EnumInquiryButtonSource.WHATSAPP
            } else {
                EnumInquiryButtonSource.PHONE
            }

            val segmentTrackerParam = SegmentTrackerParam(
                    property = item,
                    medium = listingSource,
            )
            showPostInquirySuggestions(buttonSource, item, segmentTrackerParam)
        } else {
            val daysDifference = DateUtil.getDaysBetween(AppPreference.getInstance(this).getShowRecommendationDate().toString(), DateUtil.currentDate())
            if (daysDifference >= 1 ) {
                showPostInquirySuggestions(buttonSource, item)
            }
        }
    }

    /**
     * Called from the detail screen with the grid index passed when it was opened. A null flag or
     * a null isFavorite value leaves the grid unchanged.
     */
    override fun onFavoriteClicked(specialFlag: SpecialFlag?, index: Int) {
        val isFavorite = specialFlag?.isFavorite ?: return
        recommendationAdapter.updateFavoriteItem(isFavorite, index)
    }

}
