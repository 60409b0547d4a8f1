/*
 * Runs the listing detail screen: it loads one property by listing id or origin id, keeps it in
 * `property`, renders it through the injected view, marks it seen and viewed, and sends analytics
 * events through several trackers. Navigation goes through the router, and rendering, dialogs and
 * errors go through `view`. Most actions and trackers read `property`, so they need a successful
 * load first. For listings that are neither primary projects nor sub units, a load also starts a
 * chain of recommendation calls (primary, then GTS, then secondary). Every step of that chain
 * rewrites the one shared `recommendationRequest`, and each step decides how many items the next
 * step asks for. Work runs in the presenter's own coroutine scope, which `onViewDestroyed`
 * cancels.
 */
package com.teldevik.modules.ldp

import com.teldevik.base.BaseApplication
import com.teldevik.base.BasePresenter
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.OriginId
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SubUnit
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.models.enums.EnumSourceSeenType
import com.teldevik.data.domain.request.GetPropertyByOriginIDRequest
import com.teldevik.data.domain.request.GetRecommendationRequest
import com.teldevik.data.domain.request.GetSimilarPropertiesRequest
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.data.mappers.SeenListingMapper
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.request.GetPropertyByOriginIDMapper
import com.teldevik.data.mappers.request.GetRecommendationRequestMapper
import com.teldevik.data.mappers.request.GetSimilarPropertiesRequestMapper
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.FacebookTrackerParam
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.data.tracker.netcore.NetcoreEventParam
import com.teldevik.helpers.MediaHelper
import com.teldevik.modules.ldp.subunits.SubUnitsFragment
import com.teldevik.repositories.favorite.FavoriteRepository
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.recommendation.RecommendationRepository
import com.teldevik.repositories.search.save.SaveSearchRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.tracker.FacebookTracking
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking
import com.teldevik.tracker.proxy.TrackerProxy
import com.teldevik.type.ProjectTypeSearchSort

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps no screen state of its own beyond the loaded property, the two reusable request objects
 * and the lists of tracked indexes and excluded ids. A router is fixed at construction and a view
 * is injected or bound later.
 */
class ListingDetailPresenter(private val router: ListingDetailContract.Router) : BasePresenter(), ListingDetailContract.Presenter {
    /**
     * Set by injection or by bindView and cleared in onViewDestroyed. Every call goes through
     * `?.`, so results that arrive after the view is cleared are dropped without error.
     */
    @Inject
    @JvmField
    var view: ListingDetailContract.View? = null
    /**
     * One instance is reused by initRecommendationRequest and by the primary, GTS and secondary
     * recommendation steps. Each step overwrites isSubunit, isGTS, size and, for some steps, sort
     * before it launches. The excluded origin ids keep growing for the presenter's whole life.
     */
    private val recommendationRequest = GetRecommendationRequest()
    /**
     * Filled by initSimilarRequest. showMoreSimilarListing moves its page forward, and
     * excludeSimilarListingIds grows its exclusion list after each similar-properties response.
     */
    private val similarPropertiesRequest = GetSimilarPropertiesRequest()
    /**
     * Holds the positions whose impression has already been sent, so each index is tracked at most
     * once. No method here clears it, so a position that is reused later is not tracked again.
     */
    private var trackedSimilarProperyIndex = arrayListOf<Int>()
    /**
     * Gathers the origin ids returned by GTS calls. After each GTS response the whole list is
     * copied into the recommendation request's exclusions.
     */
    private var excludedGtsIds = arrayListOf<String>()
    /**
     * Prefix for the deeplink in view-detail events. getDeeplinkUrl joins it to the listing url
     * with no separator, so the url's own leading characters decide the final path.
     */
    val PREFIX_DEEPLINK = "https://www.propertyapp.example/deeplink"

    /**
     * Assigned only after a successful getProperty or getPropertyByOriginID. Reading it earlier
     * throws UninitializedPropertyAccessException, and this covers favorites, share, more
     * description and most trackers. Callers that may run before a load can check
     * isPropertyInitialized first.
     */
    lateinit var property: Properties

    /**
     * Gives a second way to attach the view besides field injection. The last assignment wins.
     */
    override fun bindView(view: ListingDetailContract.View) {
        this.view = view
    }

    /**
     * Lets callers test the lateinit `property` before they use actions that read it.
     */
    fun isPropertyInitialized(): Boolean {
        return this::property.isInitialized
    }

    /*** data fetching ***/
    override fun getProperty(listingId: String, segmentTrackerParam: SegmentTrackerParam?) {
        // Fetches by listing id. On success it stores the property, prepares the recommendation
        // request, renders on the main thread, records the property as viewed and last saved,
        // sends page-load events and marks it seen. A response whose status is not true only shows
        // its message. A thrown exception shows its message and ends the shimmer.
        launch {
            try {
                PropertyDataRepository.getInstance().getProperty(listingId)
                    ?.take()?.let {
                        // The shimmer is hidden before the status check, so both the success
                        // branch and the message branch leave loading finished.
                        view?.showShimmerLoading(false)
                        // The status is nullable, so a missing status counts as failure.
                        if (it.status == true) {
                            it.data?.let { data ->
                                property = data
                                // Filled before initProperty, whose recommendation chain changes
                                // the same request.
                                initRecommendationRequest(data)
                                // Rendering is started as its own main-thread coroutine and not
                                // awaited. The saves and trackers below can run before the view is
                                // filled. `property` is already assigned, so initProperty and the
                                // trackers all read the new listing.
                                launch(Dispatchers.Main) {
                                    initProperty(data, segmentTrackerParam)
                                }
                                // Stores the listing in the repository's viewed history.
                                PropertyDataRepository.getInstance().saveViewedProperty(data)
                                // Only this id-based load records the property as last saved. The
                                // origin-id load does not.
                                PropertyDataRepository.getInstance().addLastSavedProperty(data)
                                // This tracker reads both `data` and `property`. They are the same
                                // object here because the assignment above comes first.
                                eventTrackOnPageLoaded(data)
                                addNetcoreViewDetailPageTracker(data)

                                // The listing is marked seen with the origin id taken from the
                                // fetched data, and only after a successful load.
                                addSeenListing(
                                    data.originId?.formattedValue.toString(),
                                    EnumSourceSeenType.VISITED
                                )
                            }
                        } else {
                            // A failed response without a message gives no feedback apart from the
                            // hidden shimmer.
                            it.message?.let { message -> view?.showErrorMessage(message) }
                        }
                    }
            } catch (exception: Exception) {
                // The exception message goes to the view, and the shimmer is cleared so the screen
                // does not stay in a loading state.
                exception.printStackTrace()
                view?.showErrorMessage(exception.message.toString())
                view?.showShimmerLoading(false)
            }
        }
    }

    /**
     * Loads a listing by origin id. isSubUnit travels inside the request built by
     * GetPropertyByOriginIDMapper.
     */
    override fun getPropertyByOriginID(listingId: String, isSubUnit: Boolean, segmentTrackerParam: SegmentTrackerParam?) {
        // Unlike getProperty, the listing is marked seen with the caller's id before the fetch, so
        // it is recorded even when the fetch fails.
        addSeenListing(listingId, EnumSourceSeenType.VISITED)

        // Same success path as getProperty: store, prepare recommendations, render on the main
        // thread, save as viewed, and track.
        launch {
            try {
                PropertyDataRepository.getInstance().getPropertyByOriginId(
                    GetPropertyByOriginIDMapper.toRemoteRequest(
                        GetPropertyByOriginIDRequest(originID = listingId, isSubUnit = isSubUnit)
                    )
                )
                    ?.take()?.let {
                        // Hidden before the status check so that success and failure both end the
                        // shimmer.
                        view?.showShimmerLoading(false)
                        if (it.status == true) {
                            it.data?.let { data ->
                                property = data
                                // Filled before initProperty, whose recommendation chain changes
                                // the same request.
                                initRecommendationRequest(data)
                                // Launched apart from the rest of this block, so the trackers
                                // below may run before rendering ends.
                                launch(Dispatchers.Main) {
                                    initProperty(data, segmentTrackerParam)
                                }
                                // This path saves the viewed property but does not add it to the
                                // last saved list.
                                PropertyDataRepository.getInstance().saveViewedProperty(data)
                                eventTrackOnPageLoaded(data)
                                addNetcoreViewDetailPageTracker(data)
                            }
                        } else {
                            it.message?.let { message -> view?.showErrorMessage(message) }
                        }
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()
                view?.showErrorMessage(exception.message.toString())
                view?.showShimmerLoading(false)
            }
        }
    }

    /**
     * Loads the property with the given uuid and shows the other sub units of its primary project
     * as the recommendation list.
     */
    override fun getSimilarUnitUDP(uuid: String?) {
        // Turned off in every branch below: success, failed status, missing result and exception.
        view?.showSimilarUnitsLoading(true)
        launch {
            try {
                // `.let` is called without `?.`, so a null result still reaches the block, where
                // `it?.status` sends it to the failure branch.
                PropertyDataRepository.getInstance().getProperty(uuid.toString())
                    ?.take().let {
                        // A null result or a false status ends in the else branch. There the
                        // loading stops and a message is shown only if one exists.
                        if (it?.status == true) {
                            view?.showSimilarUnitsLoading(false)
                            it.data?.let { data ->
                                view?.showRecommendationListing(
                                    getPropertySubUnits(data)
                                )
                                // getPropertySubUnits runs a second time for tracking. Its flag
                                // and location changes are applied again to the same objects, and
                                // it builds a list with the same contents as the one shown.
                                eventTrackShowListingsRecommendation(
                                    getPropertySubUnits(data)
                                )
                            }
                        } else {
                            view?.showSimilarUnitsLoading(false)
                            it?.message?.let { message -> view?.showErrorMessage(message) }
                        } }
            } catch (exception: Exception) {
                // Any exception during fetch or rendering ends the loading and shows the message.
                exception.printStackTrace()
                view?.showErrorMessage(exception.message.toString())
                view?.showSimilarUnitsLoading(false)
            }
        }

    }

    /**
     * Records that the user saw the listing, keyed by the profile's unique uuid. Only a response
     * whose status is not true reaches the view.
     */
    override fun addSeenListing(originId: String, type: EnumSourceSeenType) {
        // This call has no try/catch, unlike the fetch methods.
        launch {
            SaveSearchRepository.getInstance()
                .addSeenListing(SeenListingMapper.toRemoteRequest(
                    com.teldevik.data.domain.request.SeenListingRequest(
                        uniqueId = ProfileRepositories.getInstance().getUserUniqueUuid(),
                        originIds = arrayListOf(originId),
                        type = type)
                ))?.take()?.let {
                    // A successful response is ignored. Only a failure message reaches the view.
                    if (it.status != true) {
                        it.message?.let { message ->
                            view?.showErrorMessage(message)
                        }
                    }
                }
        }
    }

    /**
     * Builds the user from the stored name, phone and email, and takes the event source from the
     * button label and the loaded `property`. It needs a loaded property.
     */
    override fun addNetcoreEnquirySuccessTracker(buttonLabel: EnumInquiryButtonSource?) {
        // AppPreference is looked up three times with the application context, once for each user
        // field.
        NetcoreTracking.trackEnquiry(
            NetcoreEventParam(
                user = User(AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()),
                properties = property, eventSource = NetcoreTracking.getNetcoreEventSource(buttonLabel, property))
        )
    }

    /**
     * The event source is taken from NetcoreTracking's helper, so it matches the label sent by
     * addNetcoreEnquirySuccessTracker.
     */
    override fun addFacebookEnquirySuccessTracker(buttonLabel: EnumInquiryButtonSource?) {
        // The event name is fixed, and the property is the loaded one.
        FacebookTracking.logEvent(FacebookTrackerParam(
            event = "Enquiry Sent",
            property = property, eventSource = NetcoreTracking.getNetcoreEventSource(buttonLabel, property))
        )
    }

    /*** sub units ***/

    private fun getPropertySubUnits(data: Properties?): ArrayList<Properties> {
        // Collects the properties of every sub unit of `data`'s primary project except the current
        // listing. For example, sub units A [p1, p2] and B [p3] with current p2 return [p1, p3]. A
        // null project or sub unit list returns an empty list.
        val tempList : ArrayList<Properties> = ArrayList()

        // get property subunit list
        data?.primaryProject?.subUnits?.forEach { subUnit ->
            subUnit.properties?.let { properties ->
                tempList.addAll(properties.filterNot {
                    // Compares formatted origin ids. When both the current property and an item
                    // lack one, null equals null and the item is dropped as well.
                    it.originId?.formattedValue == property.originId?.formattedValue
                })
            }
            // Runs over every property of the sub unit, including the one excluded above. It
            // changes the same objects the returned list holds.
            subUnit.properties?.forEach {
                // Setting this flag has no effect when specialFlag is null.
                it.specialFlag?.isSubUnit = true
                // Sub unit items get the current listing's location text, and this overwrites
                // whatever they had.
                it.location?.text = property.location?.text
            }
        }

        // The list keeps the order of the sub units and of the properties inside each one.
        return tempList
    }

    /**
     * Fetches listings similar to the loaded one using similarPropertiesRequest. The first page
     * replaces the list and show-more pages are appended. Every returned id is then excluded from
     * later requests.
     */
    override fun getSimilarProperties(isShowMore: Boolean) {
        // Turned off after either branch and in the catch.
        view?.showSimilarUnitsLoading(true)

        // `.let` without `?.` means a null result runs the block and goes to the else branch.
        launch {
            try {
                // The request is mapped at call time, so it carries the current page and all
                // exclusions added so far.
                RecommendationRepository.getInstance().getSimilarProperties(GetSimilarPropertiesRequestMapper.toRemoteRequest(similarPropertiesRequest))
                    ?.take().let {
                        // A missing status or a false status both count as failure.
                        if (it?.status == true) {
                            it.data?.let { getList ->
                                if (!isShowMore){
                                    // Replaces the current recommendation list with the fetched
                                    // one.
                                    view?.showRecommendationListing(getList)
                                } else {
                                    // Adds the fetched items to the list already shown.
                                    view?.addMoreRecommendationListing(getList)
                                }
                                // Feeds both the similar and the recommendation exclusion lists,
                                // so neither kind of request returns these items again.
                                excludeSimilarListingIds(getList)
                            }
                        } else {
                            // A null result has no message, so only the loading is cleared.
                            it?.message?.let { message ->
                                view?.showErrorMessage(message)
                            }
                        }
                        // Runs after both branches, so the loading always ends once a response,
                        // even a null one, is handled.
                        view?.showSimilarUnitsLoading(false)
                    }
            } catch (e: Exception) {
                // Catches mapping, network and view errors alike.
                view?.showSimilarUnitsLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }

    }

    /**
     * Sends an impression for a similar listing at most once per adapter position.
     */
    override fun addSegmentSimilarPropertiesTracker(index: Int, property: Properties) {
        // A repeated index, for example from scrolling back, returns without tracking.
        if (trackedSimilarProperyIndex.contains(index)) {
            return
        }
        // The index is recorded before tracking, so a tracker exception does not cause a repeat
        // send.
        trackedSimilarProperyIndex.add(index)
        // Uses the passed item, not the loaded listing, as the tracked property.
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Property Impressed",
                placementName = EnumPlacementName.LDP_SIMILAR,
                property = property
            )
        )
    }

    /**
     * Adds each item's formatted origin id to both request exclusion lists. A null list adds
     * nothing.
     */
    private fun excludeSimilarListingIds(data: List<Properties>?) {
        data?.forEach {
            // The recommendation list is nullable, so when it is null nothing is added there.
            recommendationRequest.excludedOriginIds?.add(it.originId?.formattedValue.toString())
            // The similar request's list is used directly and always receives the id.
            similarPropertiesRequest.excludedOriginIds.add(it.originId?.formattedValue.toString())
        }
    }

    /**
     * Opens the tapped media. YouTube and smart video items open a web page, and every other type
     * opens the full-screen slider at `position`.
     */
    override fun openFullScreenImageSlider(items: List<MediaInfo>?, position: Int, isPrimaryProject: Boolean) {
        // Throws IndexOutOfBoundsException when position is outside the list. A null list makes
        // the subject null, which falls through to the slider branch.
        when (items?.get(position)?.mediaType) {
            // The URL comes from the whole list, not the tapped item. When no URL is found,
            // nothing opens.
            MediaType.YOUTUBE -> {
                // A null result skips navigation, so a tap can do nothing.
                MediaHelper.getYoutubeUrl1(items)
                    ?.let { router.goToWeb(it) }
            }
            // As with YouTube, the URL is taken from the list, and a null URL means no navigation.
            MediaType.SMARTVIDEO -> {
                MediaHelper.getSmartVideoUrlFromMediaInfo(items)
                    ?.let {
                        router.goToWeb(it)
                    }
            }
            else -> router.goToFullScreenImageSlider(items, position, isPrimaryProject)
        }
    }

    /**
     * Passes the loaded `property` along with the text, so a listing must have loaded.
     */
    override fun navigateToMoreDescription(title: String, desc: String) {
        router.navigateToMoreDescription(title, desc, property)
    }

    /**
     * The tracker runs before navigation, so the event is recorded even if navigation fails.
     */
    override fun navigateToMortgage(data: Properties) {
        addMortgageEventTracker(data)

        router.navigateToMortgage(data)
    }

    /**
     * Forwards straight to the router with no tracking.
     */
    override fun navigateToMapDetail(locationPin: LocationPin, title: String) {
        router.navigateToMapDetail(locationPin, title)
    }

    /**
     * Makes one fragment for each sub unit that has at least one property. Sub units with null or
     * empty lists are skipped.
     */
    override fun getSubUnitFragmentList(subUnits: List<SubUnit>?): ArrayList<SubUnitsFragment> {
        val fragmentList : ArrayList<SubUnitsFragment> = ArrayList()
        subUnits?.forEach {
            // isNullOrEmpty also smart-casts properties to non-null for the line below.
            if (!it.properties.isNullOrEmpty()) {
                // The cast needs the list to be an ArrayList at runtime. Any other List type
                // throws ClassCastException.
                fragmentList.add(SubUnitsFragment.newInstance(it.properties as ArrayList<Properties>))
            }
        }
        return fragmentList
    }

    /**
     * Returns tab titles in the same order as getSubUnitFragmentList, using the same non-empty
     * filter.
     */
    override fun getSubUnitPageTitles(subUnits: List<SubUnit>?): ArrayList<String> {
        val titles : ArrayList<String> = ArrayList()
        subUnits?.forEach {
            // Uses the same filter as the fragment list so titles and pages stay aligned.
            if (!it.properties.isNullOrEmpty()) {
                // A sub unit that has properties but a null name gets a fragment and no title.
                // Titles then line up with fragments only while every such sub unit has a name.
                it.name?.let { name -> titles.add(name) }
            }
        }
        return titles
    }

    /**
     * The share event is tracked from the loaded property before the router opens the share flow.
     */
    override fun shareListing(listingUrl: String) {
        addShareEventTracker(property)

        router.shareListing(listingUrl)
    }

    /**
     * Forwards to the router. Enquiry tracking is done by the separate tracker methods.
     */
    override fun navigateToInquiry(data: Properties) {
        router.navigateToInquiry(data)
    }

    /**
     * Forwards to the router. The PDF event is sent by addDownloadPdfEventTracker, not here.
     */
    override fun downloadBrochure(data: Properties) {
        router.downloadBrochure(data)
    }

    /**
     * The 360 tour is opened as a web page from the given URL.
     */
    override fun show360Tour(url360: String) {
        router.goToWeb(url360)
    }

    /*** others ***/
    private fun initProperty(data: Properties, segmentTrackerParam: SegmentTrackerParam?) {
        // Fills the whole screen from one listing, in this order: common fields, cover, gallery,
        // video option, type-specific section, recommendations and page-load tracking.
        view?.initViewListingCommonData(data)
        // The cover URL is worked out once here and again for initListingMedias.
        view?.initCoverMedia(MediaHelper.getCoverImageUrl(data.medias))
        // Primary projects and sub units share one gallery builder, and secondary listings use
        // another.
        view?.initListingMedias(
            MediaHelper.getCoverImageUrl(data.medias),
            if (data.isPrimaryProject()) {
                MediaHelper.getPDPListingGalleryMedia(data.medias)
            } else if (data.isSubUnit()) {
                MediaHelper.getPDPListingGalleryMedia(data.medias)
            } else {
                MediaHelper.getLDPListingMedias(data.medias)
            }
        )
        // The video option is hidden only when the helper reports no YouTube video.
        if (!MediaHelper.isHaveYoutubeVideo(data.medias)!!) {
            view?.hideVideoOption()
        }

        // The branch order means a listing that counts as both a primary project and a sub unit is
        // rendered as primary.
        if (data.isPrimaryProject()) {
            view?.initViewListingPrimaryData(data)
        } else if (data.isSubUnit()) {
            view?.initViewListingSubUnit(data)
        } else {
            view?.initViewListingSecondaryData(data)
        }

        // Only secondary listings, which are neither primary projects nor sub units, load similar
        // items and the recommendation chain.
        if (!data.isPrimaryProject() && !data.isSubUnit()) {
            // Fills the similar request before the chain starts, so a later show-more call uses
            // this listing's fields.
            initSimilarRequest(data)
            // Starts the chain primary → GTS → secondary on recommendationRequest, which
            // initRecommendationRequest filled beforehand.
            getPrimaryRecommendationListings()
        }

        // Runs last, so page-load tracking reads the `property` assigned by the fetch.
        addPageLoadSegmentTracker(segmentTrackerParam)
    }

    /*** favorites ***/
    override fun onFavoritePropertyClick() {
        // Toggles on the loaded flag. A null specialFlag or isFavorite counts as not favorite, so
        // the click saves.
        if (property.specialFlag?.isFavorite == true) {
            // Removal is sent by uuid through the shortlist repository.
            deleteShortlist(property.uuid)
            // The tracker fires right away, before the request result is known.
            addFavoriteClickTracker(property, false)
        } else {
            saveShortlist(property.uuid)
            addFavoriteClickTracker(property, true)
        }
    }

    /**
     * Toggles favorite on a recommendation item. `position` is only passed on, so the view can
     * update that row.
     */
    fun onFavoriteRecommendationListingClick(property: Properties, position: Int) {
        // A missing flag counts as not favorite, so the item is saved.
        if (property.specialFlag?.isFavorite == true) {
            deleteShortlistRecommendation(property, position)
        } else {
            saveShortlistRecommendation(property, position)
        }
    }

    /*** base listing actions ***/

    override fun onPhoneClicked(data: Properties) {
        // The contacts come from the loaded `property`.
        view?.showPhoneDialog(property.agent?.contacts, 1)
    }

    /**
     * Sends the WhatsApp enquiry event, then opens WhatsApp for the given listing.
     */
    override fun onWhatsappClicked(data: Properties) {
        addWhatsAppEventTracker()

        view?.openWhatsappInquiry(data)
    }

    /*** favorite ***/
    private fun saveFavorite(originId: OriginId?) {
        // Saves by formatted origin id through the favorite repository. The loading dialog opens
        // before the launch and closes at the end of the coroutine.
        view?.showLoadingDialog(true)
        launch {
            // A null mapped request skips the call, and the whole chain becomes null.
            SaveFavoriteRequestMapper.toRemoteRequest(
                originId?.formattedValue)?.let {
                FavoriteRepository.getInstance().saveFavorite(it)
            }?.take()?.let {
                    // The server's status message is shown whether or not the save succeeded.
                    view?.showErrorMessage(it.data?.saveFavorite?.statusMessage.toString())
                    // Only an explicit success flips the local favorite state.
                    if (it.data?.saveFavorite?.isSuccess == true) {
                        updateFavorite(true)
                    }
                } ?: view?.showSomethingErrorWrong()
            // Runs after every path except an exception, which ends the coroutine before this
            // line.
            view?.showLoadingDialog(false)
        }
    }

    /* shortlist start */
    private fun saveShortlist(propertyUuid: String?) {
        // Saves the loaded listing to the shortlist by uuid. Success flips the local flag and
        // shows a snackbar. A failure shows the response message.
        view?.showLoadingDialog(true)
        launch {
            // A null request or a null response falls through to the generic error below.
            SaveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                ShortlistRepository.getInstance().saveShortlist(it)
            }?.take()?.let {
                // A missing data or success flag counts as failure.
                if (it.data?.saveShortlist?.isSuccess == true) {
                    updateFavorite(true)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    // toString() turns a null message into the text "null".
                    view?.showErrorMessage(it.message.toString())
                }
            } ?: view?.showSomethingErrorWrong()
            // Closes the dialog after both success and failure.
            view?.showLoadingDialog(false)
        }
    }

    /**
     * Shortlists a recommendation item, not the loaded listing, and updates that item's row by
     * position.
     */
    private fun saveShortlistRecommendation(property: Properties, position: Int) {
        view?.showLoadingDialog(true)
        launch {
            // The item is recorded as last saved before the request, so this happens even if
            // saving fails.
            PropertyDataRepository.getInstance().addLastSavedProperty(property)
            // Uses the item's own uuid.
            SaveFavoriteRequestMapper.toRemoteShortlistRequest(property.uuid)?.let {
                ShortlistRepository.getInstance().saveShortlist(it)
            }?.take()?.let {
                // On success only, the local store and the row are updated and the star event is
                // tracked.
                if (it.data?.saveShortlist?.isSuccess == true) {
                    updateFavoriteRecommendation(property.originId?.formattedValue, true, position)
                    eventTrackClickFavoriteListingRecommendation(property)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showErrorMessage(it.message.toString())
                }
            } ?: view?.showSomethingErrorWrong()
            view?.showLoadingDialog(false)
        }
    }

    /**
     * Updates the local store and the row at `position`. The store update runs in its own
     * coroutine, so the view changes without waiting for it.
     */
    private fun updateFavoriteRecommendation(originId: String?, isFavorite: Boolean, position: Int) {
        // The origin id passed to the repository is the formatted one from the caller.
        launch {
            PropertyDataRepository.getInstance().updateFavoriteProperty(originId.toString(), isFavorite)
        }
        // Updated right away, while the repository write may still be running.
        view?.updateRecommendationItem(position, isFavorite)
    }

    /**
     * Applies a confirmed favorite change to the loaded listing: local store, in-memory flag and
     * view.
     */
    private fun updateFavorite(isFavorite: Boolean) {
        // The store write runs apart from the view update and is not awaited.
        launch {
            PropertyDataRepository.getInstance().updateFavoriteProperty(property.originId?.formattedValue.toString(), isFavorite)
        }
        // Later clicks read this flag, so the next click does the opposite action. If specialFlag
        // is null it stays null, and the next click saves again.
        property.specialFlag?.isFavorite = isFavorite
        // Hands the same flag object to the view.
        view?.updateFavoriteView(property.specialFlag)
    }

    /**
     * Removes a favorite by formatted origin id, the reverse of saveFavorite.
     */
    private fun deleteFavorite(originId: OriginId?) {
        view?.showLoadingDialog(true)
        launch {
            // A null mapped request or response goes to the generic error.
            RemoveFavoriteRequestMapper.toRemoteRequest(originId?.formattedValue)?.let {
                FavoriteRepository.getInstance().deleteFavorite(it)
            }?.take()?.let {
                    // The status message is shown for both outcomes, as in saveFavorite.
                    view?.showErrorMessage(it.data?.deleteFavorite?.statusMessage.toString())
                    if (it.data?.deleteFavorite?.isSuccess == true) {
                        updateFavorite(false)
                    }
                } ?: view?.showSomethingErrorWrong()
            view?.showLoadingDialog(false)
        }
    }

    /**
     * Removes the loaded listing from the shortlist by uuid. Success clears the local flag and
     * shows a snackbar.
     */
    private fun deleteShortlist(propertyUuid: String?) {
        view?.showLoadingDialog(true)
        launch {
            // A null request or response shows the generic error.
            RemoveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)
            }?.take()?.let {
                    // A false or missing flag shows the response message in the else branch.
                    if (it.data?.deleteShortlist?.isSuccess == true) {
                        updateFavorite(false)
                        view?.showSnackBarDeleteShortlistSucceed()
                    } else {
                        view?.showErrorMessage(it.message.toString())
                    }
                } ?: view?.showSomethingErrorWrong()
            view?.showLoadingDialog(false)
        }
    }

    /**
     * Removes a recommendation item from the shortlist and updates its row at `position`.
     */
    private fun deleteShortlistRecommendation(property: Properties, position: Int) {
        view?.showLoadingDialog(true)
        launch {
            // Uses the item's uuid, not the loaded listing's.
            RemoveFavoriteRequestMapper.toRemoteShortlistRequest(property.uuid)?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)
            }?.take()?.let {
                    // The row, the local store and the unstar event change only on success.
                    if (it.data?.deleteShortlist?.isSuccess == true) {
                        updateFavoriteRecommendation(property.originId?.formattedValue, false, position)
                        eventTrackClickUnFavoriteListingRecommendation(property)
                        view?.showSnackBarDeleteShortlistSucceed()
                    }
                } ?: view?.showSomethingErrorWrong()
            view?.showLoadingDialog(false)
        }
    }

    /* shortlist end */

    /*** OTP Verification ***/
    override fun requestOtp(requestOtp: RequestOtpReq) {
        // Asks for an OTP for the given request. There is no loading state and no try/catch here.
        launch {
            // The mapper turns the domain request into the remote form before the call.
            VerifyPhoneNumberRepository.getInstance().requestOtp(
                RequestOtpMapper.toRemoteRequestOtp(requestOtp)
            )?.take()?.let {
                    // On success the data goes to the view. On failure only a non-null message is
                    // shown.
                    if (it.status == true) {
                        it.data?.let { data ->
                            view?.handleSuccessRequestOtp(data)
                        }
                    } else {
                        it.message?.let { message ->
                            view?.showErrorMessage(message)
                        }
                    }
                }
        }
    }

    /**
     * Builds an OTP request for the given phone. requestOtpId is passed on as the request to
     * cancel.
     */
    override fun generateRequestOtpReq(countryCode: String, phone: String, requestOtpId: String?): RequestOtpReq {
        // The country code and phone are joined with no separator. For example "62" and "8123"
        // give "628123", so the caller must supply them without extra symbols.
        return RequestOtpReq(phoneNumber = (countryCode + phone),
            portalId = 1,
            cancelledRequestId = requestOtpId)
    }

    /*** enquiry ***/
    override fun enquire(enquireReq: EnquireReq) {
        // Sends an enquiry and hands the raw result, even a null one, to the view with the button
        // label. The view decides what counts as success.
        launch {
            // The loaded listing is recorded as last saved before the enquiry, whatever its
            // outcome.
            PropertyDataRepository.getInstance().addLastSavedProperty(property)
            // take() runs inside the coroutine, so the view gets its result only after the call
            // returns.
            val result = InquiryRepository.getInstance().enquire(
                EnquireRequestMapper.toRemoteRequest(enquireReq)
            )?.take()

            // The result may be null when the repository returns null.
            view?.handleEnquireResponse(result, enquireReq.buttonLabel)
        }
    }

    /**
     * Cancels the presenter's coroutine scope. Pending requests stop, and any later launch on this
     * scope starts already cancelled, so the presenter cannot be reused after this. Clearing the
     * view keeps results from reaching a destroyed view.
     */
    override fun onViewDestroyed() {
        cancel()
        view = null
    }

    /*** recommendations ***/

    fun initRecommendationRequest(data: Properties) {
        // Copies the loaded listing's type, price type, district, city and price range into the
        // shared recommendation request.
        recommendationRequest.propertyType = data.propertyType?.value
        recommendationRequest.priceType = data.priceType?.toEnumPriceType()
        recommendationRequest.districtUuid = data.location?.district?.id
        recommendationRequest.cityUuid = data.location?.city?.id
        // When the listing has no offer price, the range becomes null. It is not left at an older
        // value.
        recommendationRequest.priceRange = data.price?.offer?.let {
            GetRecommendationRequest.getPriceRangeRecommendationRequest(it)
        }
        // These two values are defaults. getPrimaryRecommendationListings and the later steps
        // overwrite them before each call.
        recommendationRequest.isSubunit = false
        // Later steps change this size: the primary step sets 3, and GTS and secondary set
        // whatever count they are asked for.
        recommendationRequest.size = 4
    }

    /**
     * Copies the listing's fields into the similar request. Missing values fall back to defaults
     * because this request's fields are non-null.
     */
    fun initSimilarRequest(data: Properties) {
        // A missing property type becomes 0.
        similarPropertiesRequest.propertyType = data.propertyType?.value ?: 0
        // A missing price type falls back to SALE.
        similarPropertiesRequest.priceType = data.priceType?.toEnumPriceType() ?: EnumPriceType.SALE
        // The district and city ids are turned to strings whatever their type.
        similarPropertiesRequest.districtUuid = data.location?.district?.id.toString()
        similarPropertiesRequest.cityUuid = data.location?.city?.id.toString()

        // Without an offer the price range is left as it was, unlike initRecommendationRequest,
        // which sets it to null.
        if (data.price?.offer != null) {
            similarPropertiesRequest.priceRange = GetRecommendationRequest.getPriceRangeRecommendationRequest(data.price?.offer!!)
        }
    }

    /**
     * Moves the similar request to its next page and size, then asks the GTS step for 36 items. If
     * fewer come back, the secondary step asks for the rest.
     */
    fun showMoreSimilarListing() {
        // The page change affects only later getSimilarProperties calls, because the GTS call
        // below uses recommendationRequest.
        similarPropertiesRequest.paginationRequest.page++
        similarPropertiesRequest.paginationRequest.pageSize = 40
        // For example, 30 GTS items returned leads to a secondary request for 6.
        getGTSRecommendationListings(36)
    }

    /*** recommendations tracker ***/
    fun eventTrackShowListingRecommendation(property: Properties) {
        // Sends one impression event for a recommended item. The action and source both come from
        // the item's own type.
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "view_item_list",
                eventLabel = "Impression",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                eventName = "listing_impression",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Sends one impression for each item in list order. A null list sends none.
     */
    fun eventTrackShowListingsRecommendation(data: List<Properties>?) {
        data?.forEach {
            eventTrackShowListingRecommendation(it)
        }
    }

    /**
     * Click event for a recommended item. It carries no properties payload, unlike the impression
     * event.
     */
    fun eventTrackClickItemListingsRecommendation(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "select_content",
                eventLabel = "List Click",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                eventName = "listing_click",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * The listing type is the item's price type as lowercase text, or null when the price type is
     * missing.
     */
    fun segmentTrackClickItemListingsRecommendation(property: Properties) {
        SegmentTracking.track(segmentTrackerParam = SegmentTrackerParam(
            event = "Property Clicked",
            placementName = EnumPlacementName.LDP_SIMILAR,
            property = property,
            listingType = property.priceType?.toEnumPriceType()?.rawValue()?.toLowerCase()
        ))
    }

    /**
     * Star event for a recommended item. It is sent only after a successful shortlist save.
     */
    fun eventTrackClickFavoriteListingRecommendation(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "add_to_wishlist",
                eventLabel = "Starred",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Unstar event for a recommended item. It is sent only after a successful shortlist removal.
     */
    fun eventTrackClickUnFavoriteListingRecommendation(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "remove_from_wishlist",
                eventLabel = "Unstarred",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Reads the loaded `property` for every field, so it needs a successful load first.
     */
    fun eventTrackShowMoreListingsRecommendation() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "see_more_listing_recommendation",
                eventLabel = "See More Listing Recommendation",
                eventCategory = "Navigation",
                eventAction = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /** view on listing page load **/
    private fun eventTrackOnPageLoaded(data: Properties) {
        // The item fields come from `data`, and the source and page type from `property`. The
        // callers assign `property = data` first, so both describe the same listing.
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "view_item",
                eventLabel = "View Details",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(data),
                itemId = data.originId?.formattedValue,
                itemName = data.title,
                properties = data,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Sends the view-detail event with the user, the listing, a page label and a deeplink. The
     * label is PDP for primary projects, UDP for sub units and LDP otherwise, checked in that
     * order.
     */
    private fun addNetcoreViewDetailPageTracker(data: Properties) {
        NetcoreTracking.trackViewDetailPage(
            NetcoreEventParam(
                user = User(AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()),
                properties = data,
                eventSource = if (data.isPrimaryProject()) "PDP" else if (data.isSubUnit()) "UDP" else "LDP",
                deeplinkUrl = getDeeplinkUrl(data))
        )
    }

    /**
     * Plain joining: a null url adds the text "null".
     */
    private fun getDeeplinkUrl(data: Properties): String {
        return PREFIX_DEEPLINK + data.url
    }

    /**
     * Mortgage calculator event. Source and page type come from the loaded property and the item
     * fields from `data`.
     */
    private fun addMortgageEventTracker(data: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "show_mortgage",
                eventLabel = "Mortgage Calculator",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(data),
                itemId = data.originId?.value,
                itemName = data.title,
                properties = data,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /** event tracker **/
    private fun addShareEventTracker(property: Properties) {
        // Share event with only the source and page type, taken from the given property.
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "tap_share",
                eventLabel = "Share",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Favorite toggle event from the loaded listing's page. Only adds go to TrackerProxy, while
     * both adds and removes go to the general tracker.
     */
    private fun addFavoriteClickTracker(property: Properties, addToFav: Boolean) {
        // The proxy event uses the same PDP, UDP, LDP labels as the view-detail event.
        if (addToFav) {
            TrackerProxy.trackFavoriteListing(
                FavoriteListingTrackerParam(
                    user = User(AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()),
                    properties = property,
                    eventSource = if (property.isPrimaryProject()) "PDP" else if (property.isSubUnit()) "UDP" else "LDP")
            )
        }
        // The event name and label flip with addToFav, for example "add_to_wishlist" and "Starred"
        // when adding.
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = if (addToFav) "add_to_wishlist" else "remove_from_wishlist",
                eventLabel = if (addToFav) "Starred" else "Unstarred",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Enquiry button click event for the loaded listing, sent without item details.
     */
    override fun addSendEnquiryEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "navigation",
                eventLabel = "Enquiry Click",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Brochure download event. The source is fixed and does not depend on the listing type.
     */
    override fun addDownloadPdfEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "download",
                eventLabel = "PDF Download",
                eventCategory = "Listing Interactions",
                eventAction = "NPDP-Form",
                eventSource = "NPDP-Form",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * The form label depends only on whether the listing is a primary project.
     */
    override fun addEnquirySuccessEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventLabel = "Email Sent",
                eventCategory = "Listing Interactions",
                eventAction =  if (property.isPrimaryProject()) "NPDP-Form" else "PDP-Form",
                eventSource = if (property.isPrimaryProject()) "NPDP-Form" else "PDP-Form",
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Email Sent",
                properties = property,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Builds an action label from the listing's event source and an action code. If the source is
     * S, code 0 gives "S-DownloadBrochure", 1 gives "S-Phone", 2 gives "S-WA", and any other code
     * gives "S-".
     */
    private fun getTrackerEventLabel(action: Int) : String {
        val source = TrackerConstant.EventSource.getEventSourceByPropertyType(property)
        // An unknown code still produces a label, ending in a bare dash.
        return when (action) {
            0 -> "$source-DownloadBrochure"
            1 -> "$source-Phone"
            2 -> "$source-WA"
            else -> "$source-"
        }
    }

    /**
     * OTP event for an enquiry click by an unverified user. The action label comes from
     * getTrackerEventLabel.
     */
    override fun addUnverifiedEnquiryTracker(action: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventLabel = "Unverified Enquiry Click",
                eventCategory = "OTP Interactions",
                eventAction = getTrackerEventLabel(action),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventName = "unverified_enquiry_click",
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }

    /**
     * Same shape as addUnverifiedEnquiryTracker. Only the event label differs.
     */
    override fun addUnfinishedEnquiryTracker(action: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventLabel = "Unfinished Enquiry Click",
                eventCategory = "OTP Interactions",
                eventAction = getTrackerEventLabel(action),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventName = "unverified_enquiry_click",
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }
    /**
     * WhatsApp enquiry event for the loaded listing. onWhatsappClicked calls it before opening the
     * chat.
     */
    override fun addWhatsAppEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventLabel = "Send WhatsApp Message",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Send WhatsApp Message",
                properties = property,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }
    /**
     * Enquiry-click event for WhatsApp. The button location and enquiry type are fixed, and the
     * caller gives the placement and description.
     */
    override fun addWhatsAppSegmentTracker(placementName: EnumPlacementName, enquiryDescription: String) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = placementName,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                medium = EnumInquiryButtonSource.WHATSAPP,
                enquirerDescription = enquiryDescription,
                property = property
            )
        )
    }
    /**
     * SMS enquiry event. Its source is fixed and does not follow the listing type.
     */
    override fun addMessageEventTracker() {
        // Used for both the action and the source.
        val eventSource = "PDP"
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventLabel = "Send SMS",
                eventCategory = "Listing Interactions",
                eventAction = eventSource,
                eventSource = eventSource,
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Send SMS",
                properties = property,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }
    /**
     * Call enquiry event for the loaded listing, with the same fields as the WhatsApp event.
     */
    override fun addPhoneEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventLabel = "Call",
                eventCategory = "Listing Interactions",
                eventAction = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Call",
                properties = property,
                enumPageType = TrackerEventParam.getEnumPageTypePropertyType(property)
            )
        )
    }
    /**
     * Same as the WhatsApp enquiry-click event but with the phone medium.
     */
    override fun addPhoneSegmentTracker(placementName: EnumPlacementName, enquiryDescription: String) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = placementName,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                medium = EnumInquiryButtonSource.PHONE,
                enquirerDescription = enquiryDescription,
                property = property
            )
        )
    }

    /**
     * Page-visit event. The event name and placement are PDP, UDP or LDP based on the loaded
     * listing, with primary checked first.
     */
    private fun addPageLoadSegmentTracker(segmentTrackerParam: SegmentTrackerParam?) {
        // The position and search fields come from the caller's param. A null param leaves them
        // null, while the in-page position is always 0.
        SegmentTracking.track(
            true, SegmentTrackerParam(
                event = if (property.isPrimaryProject()) "PDP Page Visited" else if (property.isSubUnit()) "UDP Page Visited" else "LDP Page Visited",
                placementName = if (property.isPrimaryProject()) EnumPlacementName.PDP else if (property.isSubUnit()) EnumPlacementName.UDP else EnumPlacementName.LDP,
                listingPositionInPlacement = segmentTrackerParam?.listingPositionInPlacement,
                listingInSrpPositionOverall = segmentTrackerParam?.listingInSrpPositionOverall,
                listingInSrpPositionInPage = 0,
                listingInSrpPageNum = segmentTrackerParam?.listingInSrpPageNum,
                searchQuery = segmentTrackerParam?.searchQuery,
                property = property
            )
        )
    }

    /*** GTS recommendations ***/
    fun getPrimaryRecommendationListings() {
        // First step of the recommendation chain. It fetches up to 3 paid sub unit items, then
        // starts GTS for the rest of a total of 4.
        view?.showSimilarUnitsLoading(true)
        // Overwrites the defaults set by initRecommendationRequest. The next steps overwrite them
        // again.
        recommendationRequest.isSubunit = true
        recommendationRequest.isGTS = false
        recommendationRequest.size = 3
        recommendationRequest.sort = ProjectTypeSearchSort.PAID
        // The request is mapped inside the coroutine, so it reads the shared object when the
        // coroutine runs.
        launch {
            try {
                // `.let` without `?.` lets a null result reach the block and end in the failure
                // branch.
                RecommendationRepository.getInstance().getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))
                    ?.take().let {
                        // The GTS step only starts after a successful response. A failure shows
                        // the message and ends the chain.
                        if (it?.status == true) {
                            // Counts map to GTS sizes so the total aims for 4: 3 gives 1, 2 gives
                            // 2, 1 gives 3.
                            when (it.data?.size) {
                                // For example, 3 paid items leave 1 GTS slot.
                                3 -> getGTSRecommendationListings(1)
                                2 -> getGTSRecommendationListings(2)
                                1 -> getGTSRecommendationListings(3)
                                else -> {
                                    // This covers 0, a null data list, and any count above 3.
                                    getGTSRecommendationListings(4)
                                }
                            }
                            // The GTS step is started before these items are added to the list.
                            it.data?.let { getList ->
                                view?.addMoreRecommendationListing(getList)
                            }
                        } else {
                            it?.message?.let { message ->
                                view?.showErrorMessage(message)
                            }
                        }
                        // Runs after both branches, even if the GTS step it started is still
                        // loading.
                        view?.showSimilarUnitsLoading(false)
                    }
            } catch (e: Exception) {
                view?.showSimilarUnitsLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Second step. It asks for `size` GTS items with no sort and excludes ids already returned.
     * When fewer come back, the secondary step is asked for the gap.
     */
    private fun getGTSRecommendationListings(size: Int) {
        view?.showSimilarUnitsLoading(true)
        // Setting sort to null below also affects the secondary step, which does not reset it.
        recommendationRequest.isSubunit = false
        recommendationRequest.isGTS = true
        // For example, the primary step returning 1 item leads here with size 3.
        recommendationRequest.size = size
        // Clears the paid sort left by the primary step.
        recommendationRequest.sort = null
        // The request is mapped when this coroutine runs, so it sees the shared fields as they are
        // then.
        launch {
            try {
                RecommendationRepository.getInstance()
                    .getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))
                    ?.take().let {
                        if (it?.status == true) {
                            // A null data list counts as 0 items.
                            val sizeGts = it.data?.size ?: 0
                            // For example, a request for 3 that returns 1 asks the secondary step
                            // for 2.
                            if (sizeGts < size) {
                                getSecondaryRecommendationListings(size - sizeGts)
                            }

                            // The ids are gathered before the list is shown, so later requests
                            // leave these items out.
                            it.data?.let { getList ->
                                getList.forEach {
                                    // Only ids whose text form is not empty are kept.
                                    if (it.originId?.formattedValue.toString().isNotEmpty()) {
                                        excludedGtsIds.add(it.originId?.formattedValue.toString())
                                    }
                                }
                                // Adds the whole gathered list each time. It has no effect when
                                // the exclusion list is null.
                                recommendationRequest.excludedOriginIds?.addAll(excludedGtsIds)
                                // GTS items go to showRecommendationListing, while the primary
                                // step uses addMoreRecommendationListing.
                                view?.showRecommendationListing(getList)
                            }
                        } else {
                            it?.message?.let { message ->
                                view?.showErrorMessage(message)
                            }
                        }
                        // Runs for a false status and for a null result as well.
                        view?.showSimilarUnitsLoading(false)
                    }
            } catch (e: Exception) {
                view?.showSimilarUnitsLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Last step. It fills the gap left by GTS with non-GTS, non-sub-unit items and starts no
     * further calls.
     */
    private fun getSecondaryRecommendationListings(size: Int) {
        view?.showSimilarUnitsLoading(true)
        // Sort is not set here, so it keeps the null that the GTS step wrote just before.
        recommendationRequest.isSubunit = false
        recommendationRequest.isGTS = false
        // The size is the count GTS fell short by.
        recommendationRequest.size = size
        // The request is mapped at run time with the exclusions gathered so far.
        launch {
            try {
                RecommendationRepository.getInstance().getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))
                    ?.take().let {
                        if (it?.status == true) {
                            it.data?.let { getList ->
                                view?.showRecommendationListing(getList)
                            }
                        } else {
                            it?.message?.let { message ->
                                view?.showErrorMessage(message)
                            }
                        }
                        view?.showSimilarUnitsLoading(false)
                    }
            } catch (e: Exception) {
                view?.showSimilarUnitsLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Show-more click event with fixed page, source and screen values. The properties come from
     * the loaded listing.
     */
    fun eventTrackShowMoreRecommendationClick() {
        // Sent through the general tracker. The view calls it separately from
        // showMoreSimilarListing.
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "recommendation_more",
                eventName = "recommendation_more",
                properties = property,
                enumPageType = EnumPageType.LDP,
                source = "LDP",
                feature = "Lihat Selengkapnya Button",
                screen = "LDP"
            )
        )
    }

    /**
     * Sends a recommendation-page view event with a search filter built from the loaded listing.
     * The filter has its price type as an Int (0 if missing), its property type (an empty
     * PropertyType if missing), the price bounds and the city name.
     */
    fun netcoreTrackViewRecommendation() {
        // Each bound falls back to the offer price when it is null. For example, minValue null and
        // offer X gives a minimum of X.
        NetcoreTracking.trackViewRecommendationPage(
            NetcoreEventParam(
                user = User(AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(), AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()),
                properties = property, eventSource = "LDP",
                filterRequest = FindPropertiesByFiltersRequest(
                    priceTypes = arrayListOf(
                        property.priceType?.value?.toInt() ?: 0
                    ),
                    propertyTypes = arrayListOf(property.propertyType ?: PropertyType()),
                    minPrice = PriceType(value = if (property.price?.minValue != null) {property.price?.minValue} else {property.price?.offer}),
                    maxPrice = PriceType(value = if (property.price?.maxValue != null) {property.price?.maxValue} else {property.price?.offer}),
                    location = Location(city = Location.City(name = property.location?.city?.name)),
                ))
        )
    }
}
