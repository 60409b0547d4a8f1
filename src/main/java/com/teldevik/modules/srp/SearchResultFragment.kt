/*
 * Shows a paged list of property search results, acting as the view half of a presenter pair.
 * onCreate reads the arguments first: a suggestion result, an optional ready-made filter request
 * and deeplink values such as type, bedrooms, prices and sort. onViewCreated then injects and
 * binds SearchResultPresenter, builds the lists and either runs the given request or has the
 * presenter generate one. The presenter owns filtersRequest, including its page number, and calls
 * back into the view methods here, which post UI work to the activity's thread. Empty first pages
 * switch to recommendations and location chips, and WhatsApp and phone enquiries go through a
 * phone-verification step.
 */
package com.teldevik.modules.srp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import co.telnebex.nicoandroid.utils.setTextAndDrawableColor
import co.telnebex.nicoandroid.utils.toDecimalFormat
import co.telnebex.nicoandroid.utils.Tools

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.base.BaseInquiryFragmentV2
import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.Properties.Companion.toSearchSuggestion
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.getPriceTypeText
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.getPropertyTypeText
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isBuildingSizeSelected
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isLandSizeSelected
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isPriceSelected
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse.SearchSuggestion.Companion.toFindPropertiesByFilterRequest
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.FragmentSearchResultBinding
import com.teldevik.helpers.PropertyTypeHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.dialog.savesearch.SaveSearchDialogFragment
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.modules.srp.adapter.SearchResultAdapterV2
import com.teldevik.modules.srp.di.DaggerSearchResultComponent
import com.teldevik.modules.srp.di.SearchResultComponent
import com.teldevik.modules.srp.di.SearchResultModule
import com.teldevik.modules.srp.empty.EmptySearchRecommendationListingAdapter
import com.teldevik.modules.srp.empty.LocationSuggestionAdapter
import com.teldevik.modules.srp.filter.FilterActivity
import com.teldevik.modules.srp.filter.FilterPropertyTypesAdapter
import com.teldevik.modules.srp.filter.v2.FilterDialogFragment
import com.teldevik.modules.srp.sorting.BottomSheetSortingDialog
import com.teldevik.tracker.Tracking

import java.util.ArrayList

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * The fragment is the contract's View and also the listener for property-type chips, sort choices,
 * favourites changed in listing detail, location permission results and the no-connection retry.
 * The host activity has to be a MainActivity and a BaseInquiryActivity, because several methods
 * cast it to each.
 */
class SearchResultFragment : BaseInquiryFragmentV2<FragmentSearchResultBinding>(),
    SearchResultContract.View,
    FilterPropertyTypesAdapter.OnItemClickListener,
    BottomSheetSortingDialog.OnSortClickListener,
    ListingDetailActivity.OnFavoriteClickListener,
    EasyPermissions.PermissionCallbacks, NoConnectionDialog.TryAgainListener {

    companion object {
        const val PARAM_SUGGESTION_RESULT = "suggestion-result"
        const val PARAM_SUB_CHANNEL = "sub-channel"

        /**
         * Packs the suggestion and sub channel as serializables into the arguments bundle, which
         * initArguments unpacks in onCreate.
         */
        fun newInstance(suggestionResult: SuggestionResult, subChannel: EnumSubChannel): SearchResultFragment {
            val bundle = Bundle().apply {
                putSerializable(PARAM_SUGGESTION_RESULT, suggestionResult)
                putSerializable(PARAM_SUB_CHANNEL, subChannel)
            }
            return SearchResultFragment().apply {
                arguments = bundle
            }
        }

        /**
         * No suggestion result is stored here, so initArguments takes its fallback branch, which
         * marks the screen as opened from the bottom menu and looks for a previous filter request.
         */
        fun newInstance(subChannel: EnumSubChannel): SearchResultFragment {
            val bundle = Bundle().apply {
                putSerializable(PARAM_SUB_CHANNEL, subChannel)
            }
            return SearchResultFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Both location permissions are requested together, and EasyPermissions.hasPermissions in
         * requestLocationPermission needs every one of them granted before it goes on to the
         * location lookup.
         */
        val perms = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        private const val RC_LOCATION = 120
    }

    /**
     * Both are resolved in onCreate from the activity's R.id.navHost fragment and used for
     * navigation to search input and to home.
     */
    private lateinit var navHostFragment: NavHostFragment
    private var navController: NavController? = null

    /**
     * Created in onViewCreated with the presenter's current sort, so it must not be shown before
     * the view exists.
     */
    lateinit var sortingDialog: BottomSheetSortingDialog
    private lateinit var adapter: SearchResultAdapterV2
    private lateinit var filterAdapter: FilterPropertyTypesAdapter
    /**
     * Chooses how a focused search bar navigates: true uses the nav graph action, false asks the
     * presenter. initArguments forces it to true when no suggestion result was passed.
     */
    var isFromBottomMenu: Boolean = false

    //filter
    var sort: String? = null
    var propertyType: PropertyType? = null
    var minBedroom: Int? = null
    var minPrice: PriceType? = null
    var maxPrice: PriceType? = null

    /**
     * Sent as senderUrl in enquiries; when null, the install referrer from AppPreference is sent
     * instead.
     */
    private var deeplinkUrl : String? = null

    /**
     * Handed to the presenter in onViewCreated and used for the search bar title and for
     * resubmitting filters from FilterActivity.
     */
    var suggestionResult: SuggestionResult? = null
    /**
     * When non-null after initArguments, onViewCreated runs this request directly instead of
     * generating one from the suggestion.
     */
    var filtersRequest: FindPropertiesByFiltersRequest? = null
    var subChannel: EnumSubChannel = EnumSubChannel.SUB_SALE

    /**
     * Injected by component.inject in onViewCreated, so nothing in onCreate or initArguments may
     * touch the presenter.
     */
    @Inject
    lateinit var presenter: SearchResultPresenter

    /**
     * Remembers the request, with the current suggestion attached, on
     * MainActivity.recentFilterRequest. initArguments reads it back the next time this screen
     * opens without a suggestion, so leaving the bottom-menu tab and returning restores the last
     * search. It does this only while isSafe holds.
     */
    override fun setFilterRequest(filtersRequest: FindPropertiesByFiltersRequest) {
        if (isSafe) {
            filtersRequest.suggestionResult = suggestionResult
            (activity as MainActivity).recentFilterRequest = filtersRequest
        }
    }

    /**
     * The cast throws if the activity is missing or has no NavHostFragment at R.id.navHost.
     * Arguments must be read here, before onViewCreated uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHostFragment.navController
        initArguments()
        // Registers the activity-level enquiry callbacks once per fragment creation and requires
        // the host to be a BaseInquiryActivity.
        setupInquiryCallback()
    }

    /**
     * Precedence for the suggestion is: an explicit suggestion argument, then the suggestion
     * inside a passed filter request, then MainActivity's recent request, then a suggestion titled
     * with R.string.indonesia. Every branch without an explicit suggestion sets isFromBottomMenu
     * to true.
     */
    private fun initArguments() {
        arguments?.let { arguments ->
            isFromBottomMenu = arguments.getBoolean(getString(R.string.args_is_from_bottom), false)
            // The value is checked with getSerializable but read with get; both use the same key,
            // and the nullable cast keeps a missing value as null.
            if (arguments.getSerializable(getString(R.string.args_filter_request)) != null) {
                filtersRequest =
                    arguments.get(getString(R.string.args_filter_request)) as FindPropertiesByFiltersRequest?
            }

            if (arguments.getSerializable(getString(R.string.args_suggestion_result)) != null) {
                suggestionResult =
                    arguments.getSerializable(getString(R.string.args_suggestion_result)) as SuggestionResult
            } else {
                isFromBottomMenu = true
                if (filtersRequest != null) {
                    suggestionResult = filtersRequest?.suggestionResult
                } else {
                    // Reusing the activity's last request replaces its PaginationRequest with a
                    // fresh one, so the search does not continue from the page left behind.
                    if ((activity as MainActivity).recentFilterRequest != null) {
                        filtersRequest = (activity as MainActivity).recentFilterRequest
                        filtersRequest?.paginationRequest = PaginationRequest()
                        suggestionResult = filtersRequest?.suggestionResult
                    } else {
                        suggestionResult = SuggestionResult(title = getString(R.string.indonesia))
                    }
                }
            }

            if (arguments.getSerializable(getString(R.string.args_sub_channel)) != null) {
                subChannel =
                    arguments.getSerializable(getString(R.string.args_sub_channel)) as EnumSubChannel
            }

            if (arguments.getSerializable(getString(R.string.args_property_type)) != null) {
                propertyType =
                    arguments.getSerializable(getString(R.string.args_property_type)) as PropertyType
            }

            // The apartment flag is checked after the property-type argument, so it overrides any
            // type passed in that argument.
            if (arguments.getBoolean(getString(R.string.args_apartment_filtered))) {
                propertyType = PropertyType(value = 1)
            }

            // The bedroom count arrives as text: "3" gives 3, while text that toInt cannot parse,
            // such as "abc", falls back to 0 instead of failing.
            if (arguments.getString(getString(R.string.args_minbedroom)) != null) {
                minBedroom = try {
                    arguments.getString(getString(R.string.args_minbedroom))?.toInt()
                } catch (e: Exception) {
                    0
                }
            }

            // Same parsing rule for the minimum price: "1500000" gives 1500000.0, while unparsable
            // text gives a PriceType of 0.0.
            if (arguments.getString(getString(R.string.args_minprice)) != null) {
                minPrice = try {
                    PriceType(
                        value = arguments.getString(getString(R.string.args_minprice))?.toDouble()
                    )
                } catch (e: Exception) {
                    PriceType(value = 0.0)
                }
            }

            // The maximum price follows the same rule, with unparsable text giving 0.0.
            if (arguments.getString(getString(R.string.args_maxprice)) != null) {
                maxPrice = try {
                    PriceType(
                        value = arguments.getString(getString(R.string.args_maxprice))?.toDouble()
                    )
                } catch (e: Exception) {
                    PriceType(value = 0.0)
                }
            }

            deeplinkUrl = arguments.getString(getString(R.string.args_deeplink_url))

            // Kept as raw text here; only getSortFromDeeplink maps it to a PropertySearchSort.
            sort = arguments.getString(getString(R.string.args_sort))
        }
    }

    /**
     * Called only when filtersRequest is non-null, which the !! relies on. The presenter takes
     * this same object as its working request, so later page increments change it.
     */
    private fun searchByFilterRequest() {
        presenter.filtersRequest = filtersRequest!!
        presenter.findPropertiesByFilters()
        initFilterCount()
    }

    /**
     * presenter.property is set by the row WhatsApp and phone handlers, so these activity
     * callbacks act on the last listing whose button was tapped and do nothing if none was. The
     * position is sent as -1 because only the property is kept.
     */
    private fun setupInquiryCallback() {
        (activity as BaseInquiryActivity).setCallback(object : BaseInquiryActivity.ActionInquiryCallback {
            override fun onWhatsappClicked() {
                presenter.property?.let { property ->
                    presenter.enquire(
                        generateEnquireReq(property, EnumInquiryButtonSource.WHATSAPP),
                        property, -1
                    )
                    presenter.onWhatsappClicked(
                        property,
                        -1,
                        presenter.filtersRequest.paginationRequest.page,
                        getString(R.string.enquire_text)
                    )
                }
            }

            override fun onDownloadClicked() {

            }

            // Mirrors onWhatsappClicked but with the PHONE source and presenter.onPhoneClicked.
            override fun onCallClicked() {
                presenter.property?.let { property ->
                    presenter.enquire(
                        generateEnquireReq(property, EnumInquiryButtonSource.PHONE),
                        property,
                        -1
                    )
                    presenter.onPhoneClicked(
                        property,
                        -1,
                        presenter.filtersRequest.paginationRequest.page
                    )
                }
            }

        })
    }

    /**
     * Name, phone and email fall back to empty strings when not stored, and a null button source
     * is sent as $UNKNOWN. The sender URL prefers the deeplink that opened this screen over the
     * stored install referrer.
     */
    override fun generateEnquireReq(
        property: Properties,
        buttonSource: EnumInquiryButtonSource?
    ): EnquireReq {
        return EnquireReq.Builder()
            .agentUuid(property.agent?.uuid)
            .propertyUuid(property.uuid)
            .messages(getString(R.string.enquire_text))
            .name(AppPreference.getInstance(context).getName() ?: "")
            .phoneNumber(AppPreference.getInstance(context).getHandphone() ?: "")
            .email(AppPreference.getInstance(context).getEmail() ?: "")
            .userUuid(preference.getUserId())
            .originId(property.originId?.formattedValue)
            .pageLabel("SRP")
            .subscribe(1)
            .buttonLabel(buttonSource ?: EnumInquiryButtonSource.`$UNKNOWN`)
            .senderUrl(deeplinkUrl ?: AppPreference.getInstance(context).getInstallReferrer().toString())
            .build()
    }

    /**
     * The order matters: injection and bindView must come before any presenter use, and the lists
     * and adapters must exist before a search is started, because results come back through
     * initProperties and the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.inject(this)
        presenter.bindView(this)
        presenter.suggestionResult = suggestionResult
        sortingDialog = BottomSheetSortingDialog(context, presenter.sort)
        sortingDialog.listener = this
        ListingDetailActivity.setFavoriteListener(this)
        initViewOnClicked()
        initRecyclerFilter()
        initRecyclerView()
        initSearchBar()
        initRecyclerRecommendation()
        initRecyclerLocationRecommendation()
        // A passed or restored request is run as is; otherwise initCallService builds one from the
        // suggestion and deeplink values.
        if (filtersRequest != null) {
            searchByFilterRequest()
        } else {
            initCallService()
        }
        // Lets the no-connection dialog call onTryAgainClicked, which reruns initCallService.
        setTryAgainListener(this)
        // For the NEW_LAUNCH channel, the presenter's request is marked NEW_LAUNCH and the
        // new-property chip is styled to match.
        if (subChannel == EnumSubChannel.NEW_LAUNCH) {
            presenter.filtersRequest.subChannel = subChannel
            updateSelectedPropertyFilter()
            initFilterCount()
        }
        initFilterCount()
    }

    /**
     * Location chips wrap in rows and are centred. Tapping one replaces the presenter's whole
     * request with one built from the chip, or a default request if the chip is null. The
     * suggestion is copied from that request so the search bar and summary follow the chosen
     * location. The type list is set to one fixed PropertyType before the search runs.
     */
    private fun initRecyclerLocationRecommendation() {
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        val rvAdapter = LocationSuggestionAdapter(arrayListOf())
        rvAdapter.listener = object : LocationSuggestionAdapter.OnItemClickListener {
            override fun onItemClick(item: SearchSuggestionByNearestResponse.SearchSuggestion?) {
                presenter.filtersRequest =
                    item?.toFindPropertiesByFilterRequest()
                        ?: FindPropertiesByFiltersRequest()
                presenter.suggestionResult = presenter.filtersRequest.suggestionResult
                updateSelectedPropertyFilter()
                presenter.filtersRequest.propertyTypes =
                    arrayListOf(PropertyType(value = 15))
                changeFilterState(false)
                initFilterCount()
                presenter.findPropertiesByFilters()
            }
        }
        binding.layoutEmptySearch.recyclerLocationSuggestion.apply {
            setLayoutManager(layoutManager)
            adapter = rvAdapter
        }
    }

    /**
     * Decision table: a query-kind suggestion hides the button. A kind of length zero hides it. A
     * location-kind suggestion shows it only when the request has locations. Anything else shows
     * it. For example, with no suggestion result at all, kind is null and isLocationKind is not
     * true, so the button is shown.
     */
    private fun initFabSaveSearch() {
        binding.fabSaveSearch.setPadding(24, -8, 24, -8)
        if (presenter.suggestionResult?.isQueryKind() == true) {
            binding.fabSaveSearch.gone()
        } else {
            val kind = presenter.suggestionResult?.kind
            if (kind == null || kind.isNotEmpty()) {
                if (presenter.suggestionResult?.isLocationKind() != true || presenter.filtersRequest.locations.isNotEmpty()) {
                    binding.fabSaveSearch.visible()
                    return
                }
            }
            binding.fabSaveSearch.gone()
        }
    }

    /**
     * Sends the presenter's current request as filter parameters, so it has to run after
     * generateFilter has built that request.
     */
    private fun addScreenTracker() {
        Tracking.trackViewScreen(
            "Property|Search Result",
            "SRP",
            filterParams = presenter.filtersRequest
        )
    }

    /**
     * Clears the static favourite listener so ListingDetailActivity no longer calls into this
     * destroyed fragment, and lets the presenter release the view before super runs.
     */
    override fun onDestroy() {
        checkSafetyUI()
        ListingDetailActivity.setFavoriteListener(null)
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    /**
     * Needs at least one of the two location permissions. lastLocation can deliver null, and that
     * case is ignored. Once presenter.currentLocation is set, later fixes are ignored, so a second
     * call cannot start a second search.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        activity?.let {
            presenter.fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            context?.let { thisContext ->
                if (ActivityCompat.checkSelfPermission(
                        thisContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(
                        thisContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // we do not have permission
                } else {
                    presenter.fusedLocationClient.lastLocation
                        .addOnSuccessListener { location: Location? ->
                            if (location != null && presenter.currentLocation == null) {
                                presenter.currentLocation = location
                                initSearchCurrentLocation()
                            }
                        }
                }
            }
        }
    }

    /**
     * The title keeps only the text before the first comma of the address: "A, B, C" becomes "A,"
     * after replaceAfter and then "A" once the comma is removed. An address without a comma is
     * kept whole, and no location gives a null title. The filter is then generated without
     * property type or deeplink values.
     */
    private fun initSearchCurrentLocation() {
        val address = presenter.currentLocation?.let { currentLocation ->
            val latitude = currentLocation.latitude
            presenter.currentLocation?.longitude?.let { longitude ->
                Tools.convertLatLongToAddress(requireActivity(), latitude, longitude)
            }
        }

        suggestionResult?.title = address?.replaceAfter(",", "")?.replace(",", "")
        suggestionResult?.text = address?.replaceAfter(",", "")?.replace(",", "")
        initSearchBar()

        if (suggestionResult != null) {
            presenter.generateFilter(suggestionResult!!, subChannel, null)
            addScreenTracker()
            presenter.findPropertiesByFilters()
        }
    }

    /**
     * Builds the presenter's request from the suggestion and deeplink values. A current-location
     * suggestion waits for permission and a location fix, which start the search in
     * initSearchCurrentLocation; any other kind searches immediately. When suggestionResult is
     * null nothing is requested.
     */
    private fun initCallService() {
        if (this.suggestionResult != null) {
            presenter.generateFilter(
                this.suggestionResult!!,
                subChannel,
                propertyType,
                minBedroom,
                minPrice,
                maxPrice,
                getSortFromDeeplink()
            )
            if (suggestionResult?.isCurrentLocationKind() == true) {
                requestLocationPermission()
            } else {
                addScreenTracker()
                presenter.findPropertiesByFilters()
            }
        }

    }

    /**
     * Only the text "posted-desc" maps to NEWEST. Any other value, or none, gives null and leaves
     * the presenter's default sort.
     */
    private fun getSortFromDeeplink(): PropertySearchSort? {
        return if (this.sort != null) {
            if (this.sort == "posted-desc") {
                PropertySearchSort.NEWEST
            } else null
        } else null
    }

    /**
     * Focus is cleared before the listener is replaced, and gaining focus navigates away to search
     * input instead of editing here. The method runs again after a location lookup to show the new
     * title.
     */
    private fun initSearchBar() {
        checkSafetyUI()
        binding.layoutSearch.editSearch.setText(suggestionResult?.title)
        binding.layoutSearch.editSearch.clearFocus()
        binding.layoutSearch.editSearch.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (isFromBottomMenu) {
                        navController?.navigate(R.id.action_searchResultFragment_to_searchInputFragment)
                    } else {
                        presenter.navigateToSearchInput()
                    }
                }
            }
    }

    /**
     * Rows report taps through both the constructor lambda and the listener, and both lead to
     * navigateToListingDetail. Favourites from this list pass false to the presenter, which
     * updateFavoriteItem later uses to pick this adapter rather than the recommendations adapter.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerSearchResult.layoutManager = layoutManager
        adapter = SearchResultAdapterV2(arrayListOf()) { property: Properties?, position: Int ->
            if (property != null) {
                navigateToListingDetail(property, position)
            }
        }
        adapter.listener = object : SearchResultAdapterV2.OnItemClickListener {
            override fun onItemClick(item: Properties, position: Int) {
                navigateToListingDetail(item, position)
            }

            override fun onFavoriteClick(item: Properties, position: Int) {
                if (isLoggedIn) {
                    presenter.onFavoritePropertyClick(item, position, false)
                } else {
                    showNotLoggedInDialog()
                }
            }

            // The property is stored first so the activity's enquiry callbacks can reuse it after
            // verification. Verified users enquire and open WhatsApp directly. Others are tracked
            // as unfinished when a pending phone verification is stored, or as unverified
            // otherwise, and then see the verification dialog; code 2 is passed on this WhatsApp
            // path.
            override fun onWhatsappClick(property: Properties, position: Int) {
                presenter.property = property
                if (preference.isPhoneNumberVerified()) {
                    presenter.enquire(
                        generateEnquireReq(property, EnumInquiryButtonSource.WHATSAPP),
                        property,
                        position
                    )
                    presenter.onWhatsappClicked(
                        property,
                        position,
                        presenter.filtersRequest.paginationRequest.page,
                        getString(R.string.enquire_text)
                    )
                } else {
                    presenter.addSegmentWhatsappEventTracker(
                        property,
                        position,
                        presenter.filtersRequest.paginationRequest.page,
                        EnumInquiryButtonSource.WHATSAPP,
                        getString(R.string.enquire_text)
                    )
                    if (!AppPreference.getInstance(context).getUnfinishedVerifyPhone().isNullOrEmpty()) {
                        presenter.addUnfinishedEnquiryTracker(
                            2,
                            property,
                            position
                        )
                    } else {
                        presenter.addUnverifiedEnquiryTracker(
                            2,
                            property,
                            position
                        )
                    }
                    showVerifyPhoneNumberDialog(2, property)
                }
            }

            // Same flow as WhatsApp but with PHONE trackers and code 1 for the tracker and
            // verification dialog.
            override fun onPhoneClick(property: Properties, position: Int) {
                presenter.property = property
                if (preference.isPhoneNumberVerified()) {
                    presenter.enquire(
                        generateEnquireReq(property, EnumInquiryButtonSource.PHONE),
                        property,
                        position
                    )
                    presenter.onPhoneClicked(
                        property,
                        position,
                        presenter.filtersRequest.paginationRequest.page
                    )
                } else {
                    presenter.addSegmentPhoneEventTracker(
                        property,
                        position,
                        presenter.filtersRequest.paginationRequest.page,
                        EnumInquiryButtonSource.PHONE
                    )
                    if (!AppPreference.getInstance(context).getUnfinishedVerifyPhone().isNullOrEmpty()) {
                        presenter.addUnfinishedEnquiryTracker(
                            1,
                            property,
                            position
                        )
                    } else {
                        presenter.addUnverifiedEnquiryTracker(
                            1,
                            property,
                            position
                        )
                    }
                    showVerifyPhoneNumberDialog(1, property)
                }
            }
        }
        // Sub-units open detail with position -1 because they are not rows of this list.
        adapter.subUnitlistener = object : SearchResultAdapterV2.OnSubUnitClickListener {
            override fun onSubUnitClick(subUnit: Properties) {
                navigateToListingDetail(subUnit, -1)
            }
        }
        binding.recyclerSearchResult.adapter = adapter

        // Holds the last vertical scroll delta so onScrollStateChanged can decide on the summary
        // bar once scrolling stops.
        var y = 0
        binding.recyclerSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // When the last adapter item is visible and no load is running, the page number is
                // raised before fetching. For example, with 20 items and the last visible at index
                // 19, page 1 becomes 2. presenter.isLoading is set back to false in initProperties
                // once a page is shown.
                if (layoutManager.itemCount - 1 == layoutManager.findLastVisibleItemPosition() && !presenter.isLoading) {
                    presenter.filtersRequest.paginationRequest.page++
                    presenter.findPropertiesByFilters()
                }
                y = dy
                val firstVisibleItemIndex: Int = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemIndex: Int = layoutManager.findLastVisibleItemPosition()
                // Impressions are sent only for the first and last visible rows on each scroll
                // callback, and a null item from getItemAt skips the tracker.
                if (adapter.getItemAt(firstVisibleItemIndex) != null) {
                    presenter.addSegmentImpressionTracker(
                        adapter.getItemAt(firstVisibleItemIndex)!!,
                        firstVisibleItemIndex
                    )
                }
                if (adapter.getItemAt(lastVisibleItemIndex) != null) {
                    presenter.addSegmentImpressionTracker(
                        adapter.getItemAt(lastVisibleItemIndex)!!,
                        lastVisibleItemIndex
                    )
                }
            }

            // At rest, the summary shows if the last movement was upward or none (dy ≤ 0) and
            // hides otherwise; for example dy 12 hides it and dy -5 shows it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.layoutSummary.visibility =
                        if (y <= 0) View.VISIBLE else View.GONE
                }
            }
        })
    }

    /**
     * The static MainActivity flag is set before navigating so the activity can tell that the user
     * went to listing detail; the presenter then navigates and sends both click trackers.
     */
    private fun navigateToListingDetail(
        property: Properties,
        position: Int
    ) {
        MainActivity.isFromListingDetail = true
        presenter.navigateToPropertyDetail(property, position)
        presenter.eventTrackListingClick(property, position)
        presenter.eventSegmentListingClick(property, position)
    }

    /**
     * Property-type chips come from PropertyTypeHelper. The list is null if the fragment has no
     * context. Selections are reported to onItemClick, which hands them to the presenter.
     */
    private fun initRecyclerFilter() {
        val items = context?.let { context ->
            PropertyTypeHelper.getPropertyTypes(context, true)
        }
        filterAdapter = FilterPropertyTypesAdapter(items)
        filterAdapter.listener = this
        binding.layoutSearch.recyclerFilter.adapter = filterAdapter
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutSearch.recyclerFilter.layoutManager = linearLayoutManager
    }

    private fun initViewOnClicked() {
        binding.layoutSearch.back.setOnClickListener { onBackClicked() }
        binding.sorting.setOnClickListener {
            sortingDialog.show()
        }
        binding.layoutSearch.layoutFilter.root.setOnClickListener {
            showFilterDialog()
        }
        binding.layoutEmptySearch.btnFindAgain.setOnClickListener {
            onBackClicked()
        }

        // Toggles between NEW_LAUNCH and ALL, so a screen opened on another channel such as
        // SUB_SALE goes to NEW_LAUNCH and then to ALL, never back. Pagination is reset first so
        // results restart instead of appending to the old list.
        binding.layoutSearch.tvFilterNewProperty.setOnClickListener {
            presenter.filtersRequest.paginationRequest = PaginationRequest()
            presenter.filtersRequest.subChannel =
                if (presenter.filtersRequest.subChannel == EnumSubChannel.NEW_LAUNCH) {
                    EnumSubChannel.ALL
                } else {
                    EnumSubChannel.NEW_LAUNCH
                }
            initFilterCount()
            presenter.findPropertiesByFilters()
        }

        // The price, land size and building size chips each get a listener object that receives
        // this fragment.
        binding.layoutSearch.tvFilterPrice.setOnClickListener(PriceFilterClickListener(this))

        binding.layoutSearch.tvLandSize.setOnClickListener(LandSizeFilterClickListener(this))

        binding.layoutSearch.tvBuildingSize.setOnClickListener(BuildingSizeFilterClickListener(this))
    }

    /**
     * Logged-in users either name a new saved search or confirm deleting the current one,
     * depending on isSaved; guests get the log-in prompt instead.
     */
    internal fun handleSaveSearch(isSaved: Boolean) {
        if (preference.isLoggedIn()) {
            if (!isSaved) {
                showInputSaveSearchDialog(summarySearch)
            } else {
                showDeleteSaveSearchConfirmationDialog()
            }
        } else {
            showNotLoggedInSaveSearchDialog()
        }
    }

    private fun showDeleteSaveSearchConfirmationDialog() {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.delete_save_search))
            .setMessage(getString(R.string.delete_save_search_confirmation))
            .setPositiveButton(getString(R.string.yes_delete)) { di, i ->
                presenter.deleteSavedSearch()
            }
            .setNegativeButton(getString(R.string.no), null)
            .show()
    }

    /**
     * The dialog is seeded with the summary text. The saved request uses the title the user typed
     * together with the encoded filter the presenter already holds in savedSearch.
     */
    private fun showInputSaveSearchDialog(summarySearch: String) {
        val saveSearchDialog = SaveSearchDialogFragment.newInstance(summarySearch)
        saveSearchDialog.listener = object : SaveSearchDialogFragment.OnSaveSearchListener {
            override fun onSaveSearch(title: String) {
                presenter.remoteSaveSearch(
                    SearchRequest(
                        title = title,
                        filterEncoded = presenter.savedSearch.filterEncoded
                    )
                )
            }
        }
        saveSearchDialog.show(childFragmentManager, SaveSearchDialogFragment::class.java.simpleName)
    }

    /**
     * Shared styling for the price, land size and building size chips: highlighted background and
     * navy text when the filter is set, default background and blue_zodiac text otherwise.
     */
    private fun changePriceFilterState(isHasFilter: Boolean, view: TextView) {
        val textColor = if (isHasFilter) {
            R.color.navy_blue
        } else {
            R.color.blue_zodiac
        }
        view.setBackgroundResource(if (isHasFilter) R.drawable.bg_button_secondary else R.drawable.bg_filter_default)
        view.setTextAndDrawableColor(textColor)
    }

    private fun changeFilterState(isHasFilter: Boolean) {
        val backgroundResource = if (isHasFilter) {
            R.drawable.bg_button_secondary
        } else {
            R.drawable.bg_filter_default
        }
        val textColor = if (isHasFilter) {
            R.color.navy_blue
        } else {
            R.color.blue_zodiac
        }
        binding.layoutSearch.layoutFilter.viewFilter.setBackgroundResource(backgroundResource)
        binding.layoutSearch.layoutFilter.filter.setTextColor(
            ContextCompat.getColor(
                binding.root.context, textColor
            )
        )
    }

    /**
     * The dialog starts from the presenter's current request. On submit, the returned request
     * replaces it entirely before searching and restyling the filter controls.
     */
    private fun showFilterDialog() {
        val filterDialogFragment = FilterDialogFragment.newInstance(presenter.filtersRequest)
        filterDialogFragment.listener = object : FilterDialogFragment.OnSubmitFilterListener {
            override fun onSubmitFilter(filterRequest: FindPropertiesByFiltersRequest) {
                filterRequest?.let {
                    presenter.filtersRequest = it
                    presenter.findPropertiesByFilters()
                    initFilterCount()
                }
            }
        }
        filterDialogFragment.show(
            childFragmentManager, FilterDialogFragment::class.java.simpleName
        )
    }

    /**
     * Rebuilds every filter control's style from the presenter's request, so it must run after any
     * change to that request. With 3 active filters the badge reads "3" and the button is
     * highlighted. With 0 the badge becomes INVISIBLE, keeping its space in the layout.
     */
    internal fun initFilterCount() {
        if (presenter.getFiltersCount() > 0) {
            changeFilterState(true)
            binding.layoutSearch.layoutFilter.tvFilterCount.visibility = View.VISIBLE
            binding.layoutSearch.layoutFilter.tvFilterCount.text =
                presenter.getFiltersCount().toString()
        } else {
            changeFilterState(false)
            binding.layoutSearch.layoutFilter.tvFilterCount.visibility = View.INVISIBLE
        }
        updateSelectedPropertyFilter()
        val isPriceSelected = presenter.filtersRequest.isPriceSelected
        changePriceFilterState(isPriceSelected, binding.layoutSearch.tvFilterPrice)
        val isLandSizeSelected = presenter.filtersRequest.isLandSizeSelected
        changePriceFilterState(isLandSizeSelected, binding.layoutSearch.tvLandSize)
        val isBuildingSizeSelected = presenter.filtersRequest.isBuildingSizeSelected
        changePriceFilterState(isBuildingSizeSelected, binding.layoutSearch.tvBuildingSize)
    }

    /**
     * Styles the new-property chip from the request's sub channel instead of from local state, so
     * it stays in step after filters are replaced.
     */
    private fun updateSelectedPropertyFilter() {
        val bgResource = if (presenter.filtersRequest.subChannel == EnumSubChannel.NEW_LAUNCH) {
            R.drawable.bg_button_secondary
        } else {
            R.drawable.bg_filter_default
        }
        val textColor = if (presenter.filtersRequest.subChannel == EnumSubChannel.NEW_LAUNCH) {
            R.color.navy_blue
        } else {
            R.color.blue_zodiac
        }
        binding.layoutSearch.tvFilterNewProperty.setBackgroundResource(bgResource)
        binding.layoutSearch.tvFilterNewProperty.setTextColor(
            ContextCompat.getColor(
                binding.root.context, textColor
            )
        )
    }

    /**
     * An empty first page switches to the empty-search screen, while an empty later page only
     * appends nothing. A first page invalidates the list view. isClearData chooses between
     * replacing and appending rows. isLoading is reset last, which lets scrolling request the next
     * page.
     */
    override fun initProperties(data: List<Properties>, isClearData: Boolean) {
        if (presenter.filtersRequest.paginationRequest.page == 1 && data.isEmpty()) {
            (context as MainActivity?)?.runOnUiThread(object : Runnable {
                override fun run() {
                    showEmptySearch()
                }
            })
            return
        }

        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                initSummarySearch()
                initFabSaveSearch()
                if (presenter.filtersRequest.paginationRequest.page == 1) {
                    binding.recyclerSearchResult.setVisible(
                        isVisible = true,
                        invalidate = true
                    )
                } else {
                    binding.recyclerSearchResult.setVisible(isVisible = true, invalidate = false)
                }
                binding.layoutEmptySearch.root.setVisible(isVisible = false)
                if (isClearData) {
                    adapter.updateData(data)
                } else {
                    adapter.addNewData(data)
                }
                presenter.isLoading = false
            }
        })
    }

    /**
     * Posts to the UI thread because presenter callbacks may arrive off it; the search bar shows
     * the presenter's suggestion title.
     */
    private fun initSummarySearch() {
        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                binding.txtSummary.text = summarySearch
                binding.layoutSearch.editSearch.setText(presenter.suggestionResult?.title)
            }
        })
    }

    /**
     * The format takes the type text, price text, a connector and the suggestion title; the
     * connector is R.string.dengan for query-kind suggestions and R.string.di otherwise. It is an
     * empty string while isSafe is false.
     */
    override val summarySearch: String get() {
        return if (isSafe) {
            String.format(
                getString(R.string.summary_search),
                presenter.filtersRequest.getPropertyTypeText(),
                presenter.filtersRequest.getPriceTypeText(),
                getString(if (presenter.suggestionResult?.isQueryKind() == true) R.string.dengan else R.string.di),
                presenter.suggestionResult?.title
            )
        } else {
            ""
        }
    }

    /**
     * The save button is switched to its saved state, and the snackbar action opens the home
     * destination.
     */
    override fun showSucceedSaveSearch() {
        initDefaultFabSaveSearch(true)
        Snackbar.make(
            binding.layoutContent, getString(R.string.succesfully_save_search), Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.see)) {
            navigateToHome()
        }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white)).show()
    }

    /**
     * SaveSearchFabUpdater receives this fragment and the saved flag and runs on the activity's UI
     * thread.
     */
    override fun initDefaultFabSaveSearch(isSaved: Boolean) {
        (context as MainActivity?)?.runOnUiThread(SaveSearchFabUpdater(this, isSaved))
    }

    override fun showSnackBarDeleteSavedSearch(message: String?) {
        Snackbar.make(binding.layoutContent, message.toString(), Snackbar.LENGTH_LONG).show()
    }

    private fun navigateToHome() {
        navController?.navigate(R.id.homeFragment)
    }

    /**
     * Favourites from these recommendations pass true to the presenter so updateFavoriteItem
     * targets this adapter. Each call adds another 8 dp decoration, so the method runs once, from
     * onViewCreated.
     */
    fun initRecyclerRecommendation() {
        binding.layoutEmptySearch.recyclerListings.addItemDecoration(RecyclerViewItemDecoration(getDp(8)))
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val emptySearchRecommedationListingAdapter = EmptySearchRecommendationListingAdapter(
            arrayListOf()
        ) { property: Properties?, position: Int ->
            if (property != null) {
                navigateToListingDetail(property, position)
            }
        }
        emptySearchRecommedationListingAdapter.listener = object :
            EmptySearchRecommendationListingAdapter.OnItemClickListener {
            override fun onItemClick(item: Properties, position: Int) {
                // Navigate to property detail
                navigateToListingDetail(property = item, position = position)
            }

            override fun onFavoriteClick(item: Properties, position: Int) {
                if (isLoggedIn) {
                    presenter.onFavoritePropertyClick(item, position, true)
                } else {
                    showNotLoggedInDialog()
                }
            }

        }
        binding.layoutEmptySearch.recyclerListings.adapter = emptySearchRecommedationListingAdapter
        binding.layoutEmptySearch.recyclerListings.layoutManager = linearLayoutManager
    }

    /**
     * Clears the main list and both suggestion lists before asking for recommendations, so chips
     * and listings from an earlier empty search do not stay. The presenter call runs on the
     * calling thread while the UI changes are posted.
     */
    override fun showEmptySearch() {
        checkSafetyUI()

        (context as MainActivity?)?.runOnUiThread {
            initSummarySearch()
            adapter.updateData(arrayListOf())
            binding.recyclerSearchResult.setVisible(isVisible = false, invalidate = true)
            binding.layoutEmptySearch.root.setVisible(isVisible = true, invalidate = true)
            binding.sorting.setVisible(isVisible = false)
            binding.fabSaveSearch.setVisible(isVisible = false)
            (binding.layoutEmptySearch.recyclerLocationSuggestion.adapter as? LocationSuggestionAdapter)?.updateData(
                arrayListOf()
            )
            (binding.layoutEmptySearch.recyclerListings.adapter as? EmptySearchRecommendationListingAdapter)
                ?.replaceData(arrayListOf())
        }

        presenter.getPrimaryRecommendationListings()
    }

    override fun showErrorMessage(msg: String) {
        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                showToast(msg)
            }
        })
    }


    override fun updateFilterListAdapter(item: PropertyType, position: Int) {
        filterAdapter.updateItemList(item, position)
    }

    /**
     * Showing the loading dialog also hides the empty-search layout so it does not show behind a
     * new search.
     */
    override fun showLoading(isShow: Boolean) {
        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                if (isShow) {
                    showDialogLoading()
                    binding.layoutEmptySearch.root.setVisible(isVisible = false)
                } else hideDialogLoading()
            }
        })
    }

    override fun showSomethingErrorWrong() {
        super.showSomethingErrorMessage()
    }

    override fun showBottomLoading(isShow: Boolean) {
        (context as MainActivity?)?.runOnUiThread(BottomLoadingUpdater(this, isShow))
    }

    /**
     * true for isEmptyListings updates the recommendations adapter; false or null updates the main
     * list.
     */
    override fun updateFavoriteItem(favorite: Boolean, position: Int, isEmptyListings: Boolean?) {
        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                if (isEmptyListings == true) (binding.layoutEmptySearch.recyclerListings.adapter as EmptySearchRecommendationListingAdapter).updateFavoriteItem(
                    favorite,
                    position
                )
                else adapter.updateFavoriteItem(favorite, position)
            }
        })
    }

    /**
     * Opens WhatsApp first, then shows post-enquiry suggestions with a default tracker for the
     * current page, and records the WhatsApp trackers.
     */
    override fun openWhatsappInquiry(data: Properties, position: Int) {
        openWhatsapp(data)
        showPostInquirySuggestions(
            EnumInquiryButtonSource.WHATSAPP,
            data,
            presenter.getDefaultSegmentTracker(
                position, presenter.filtersRequest.paginationRequest.page,
                EnumInquiryButtonSource.WHATSAPP,
                getString(R.string.enquire_text)
            )
        )
        presenter.addWhatsappFacebookTracker(data)
        presenter.addSegmentWhatsappEventTracker(
            data = data,
            position = position,
            page = presenter.filtersRequest.paginationRequest.page,
            medium = EnumInquiryButtonSource.WHATSAPP,
            enquireDescription = getString(R.string.enquire_text)
        )
    }

    /**
     * The selection callback is registered before the list dialog opens, so picking a number runs
     * the phone trackers for this listing and position.
     */
    override fun showPhoneDialog(
        data: Properties,
        contacts: List<Contact>?,
        phone: Int,
        position: Int
    ) {
        setupOnPhoneSelectedCallback(data, position)
        showPhoneListDialog(contacts, phone)
    }

    private fun setupOnPhoneSelectedCallback(data: Properties, position: Int) {
        setupPhoneSelectedCallback(object : BaseInquiryActivity.OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                showPostInquirySuggestions(
                    EnumInquiryButtonSource.PHONE,
                    data,
                    presenter.getDefaultSegmentTracker(
                        position, presenter.filtersRequest.paginationRequest.page, EnumInquiryButtonSource.PHONE,
                        null
                    )
                )
                presenter.addPhoneEventTracker(data)
                presenter.addSegmentPhoneEventTracker(
                    data = data,
                    position = position,
                    page = presenter.filtersRequest.paginationRequest.page,
                    medium = EnumInquiryButtonSource.PHONE
                )
                presenter.addPhoneFacebookTracker(data)
            }
        })
    }

    /**
     * The OTP request id is stored in preferences for the later verification step.
     */
    override fun handleSuccessRequestOtp(it: RequestOtpResponse.RequestOtp) {
        AppPreference.getInstance(context).setRequestOtpId(it.requestId)
    }

    /**
     * Returns the selection straight from the property-type chip adapter, so it reflects the chips
     * as currently shown.
     */
    override val selectedPropertyType: java.util.ArrayList<PropertyType> get() {
        return filterAdapter.getSelectedList()
    }

    override fun showSnackBarSaveShortlistSucceed() {
        Snackbar.make(
            binding.layoutContent, getString(R.string.property_has_been_saved), Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.see)) {
            redirectToFavoriteListingScreen()
        }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white)).show()
    }

    override fun showSnackBarDeleteShortlistSucceed() {
        Snackbar.make(
            binding.layoutContent,
            getString(R.string.favorite_property_has_been_deleted),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * A null total, or a formatting exception, leaves the count as "0". The text is then written
     * on the UI thread.
     */
    override fun initSearchSummary(paginationResponse: FindPropertiesByFilterResponse.PaginationResponse) {
        var count = "0"
        try {
            count = paginationResponse.totalCount?.toFloat()?.toDecimalFormat() ?: "0"
        } catch (ignored: Exception) {

        }
        (context as BaseActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                binding.txtPropertyCount.text = String.format(
                    getString(R.string.property_found),
                    count
                )
            }
        })

    }

    private fun redirectToFavoriteListingScreen() {
        FavoriteActivity.start(requireContext())
    }

    private fun updateFilterCount(isAdd: Boolean) {
        var count = binding.layoutSearch.layoutFilter.tvFilterCount.text.toString().toInt()
        count =
            if (isAdd) {
                count + 1
            } else {
                count - 1
            }

        binding.layoutSearch.layoutFilter.tvFilterCount.text = count.toString()
        binding.layoutSearch.layoutFilter.tvFilterCount.visibility =
            if (count <= 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        changeFilterState(count > 0)
    }

    // Adapter Listener
    override fun onItemClick(item: PropertyType, position: Int) {
        presenter.updatePropertyTypeFilter(item, position)
    }

    // Sort Listener
    override fun onItemClick(item: PropertySearchSort) {
        presenter.updatePropertySearchSort(item)
        presenter.eventTrackSelectSortOption(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only FILTER_REQ with RESULT_OK is handled. The extra "data.filter.intent" must then be
        // present, because the cast is non-null.
        if (resultCode == Activity.RESULT_OK && requestCode == FilterActivity.FILTER_REQ) {
            val serializableExtra =
                data?.getSerializableExtra("data.filter.intent") as FindPropertiesByFiltersRequest
            // The filter button style follows isFromFilterDetail, the chips are resynced with the
            // returned types, and the presenter submits the request with this fragment's
            // suggestion.
            setFilterSelected(serializableExtra.isFromFilterDetail)
            updatePropertyTypeListFilter(serializableExtra.propertyTypes)
            presenter.submitFindProperties(
                serializableExtra,
                suggestionResult,
                serializableExtra.subChannel
            )
        }
    }

    /**
     * Every chip is first deselected, then reselected if any returned type has the same value. For
     * example, chips with values a, b, c and returned [b] leave only b selected. A null item list
     * skips the loop, but the adapter is still refreshed.
     */
    private fun updatePropertyTypeListFilter(propertyTypes: ArrayList<PropertyType>) {
        val items = filterAdapter.items
        items?.let { listFilter ->
            listFilter.forEach { filter ->
                filter.isSelected = false
                propertyTypes.forEach { propertyType ->
                    if (filter.value == propertyType.value) {
                        filter.isSelected = true
                    }
                }
            }
        }
        filterAdapter.notifyDataSetChanged()
    }

    /**
     * Uses its own drawables and the tangaroa colour, separate from changeFilterState. The
     * unselected branch reads context with !!, so it throws once the fragment is detached.
     */
    private fun setFilterSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.layoutSearch.layoutFilter.root.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.bg_filter_selected) }
            context?.let {
                val colorId = ContextCompat.getColor(it, R.color.navy_blue)
                binding.layoutSearch.layoutFilter.filter.setTextColor(colorId)
            }
        } else {
            binding.layoutSearch.layoutFilter.root.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.bg_filter_default) }
            val colorId = ContextCompat.getColor(context!!, R.color.tangaroa)
            binding.layoutSearch.layoutFilter.filter.setTextColor(colorId)
        }
    }

    /*
    Request Location Permission
     */

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The current-location search stays deferred; a later current-location search asks again.
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * When both permissions are already held, the location lookup starts at once. Otherwise
     * EasyPermissions shows the rationale and requests them, and the annotation reruns this method
     * once every permission in the request is granted.
     */
    @AfterPermissionGranted(RC_LOCATION)
    private fun requestLocationPermission() {
        var localContext: Context = requireActivity()
        if (!EasyPermissions.hasPermissions(localContext, *Companion.perms)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.location_rationale),
                RC_LOCATION,
                *Companion.perms
            )
        } else {
            getCurrentLocation()
        }
    }

    /**
     * An empty result array shows the failed-request toast. Otherwise EasyPermissions gets the
     * results first, and then only the first entry (fine location) is checked: PERMISSION_DENIED
     * (-1) shows a toast and PERMISSION_GRANTED (0) reads the location. EasyPermissions may also
     * rerun requestLocationPermission, and the currentLocation check in getCurrentLocation lets
     * only the first fix start a search.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isEmpty()) {
            val message: String = getString(R.string.failed_request_permission)
            showToast(message)
        } else {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            when (requestCode) {
                RC_LOCATION -> {
                    if (grantResults[0] == -1) {
                        val message: String = getString(R.string.perms_denied)
                        showToast(message)
                    } else if (grantResults[0] == 0) {
                        getCurrentLocation()
                    }
                }
            }
        }
    }

    /**
     * Keeps the row in step with a favourite toggled in listing detail; a null flag or null
     * isFavorite leaves it unchanged.
     */
    override fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int) {
        specialFlag?.isFavorite?.let { adapter.updateFavoriteItem(it, position) }
    }


    /**
     * Redraws all rows on return so state changed on other screens shows up.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    // No connection dialog callback
    override fun onTryAgainClicked() {
        checkInternetConnection()
        initCallService()
    }

    override fun showLoadingRecommendation(isShow: Boolean) {
        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                binding.layoutEmptySearch.loadingListingSuggestion.setVisible(
                    isVisible = isShow
                )
            }
        })
    }

    /**
     * Recommended listings are appended, and location chips are derived from those same listings.
     */
    override fun showRecommendationListing(properties: List<Properties>) {
        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                (binding.layoutEmptySearch.recyclerListings.adapter as? EmptySearchRecommendationListingAdapter)?.addData(
                    properties
                )
                initLocationSuggestion(getSearchSuggestionListFromProperties(properties))
            }
        })
    }

    /**
     * contains compares each new suggestion with those already kept, so duplicates are dropped and
     * first-seen order is kept. For example, three listings of which two give an equal suggestion
     * produce two chips.
     */
    private fun getSearchSuggestionListFromProperties(
        properties: List<Properties>
    ): java.util.ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion> {
        val locations = java.util.ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>()
        properties.forEach { property ->
            if (!locations.contains(property.toSearchSuggestion())) {
                locations.add(property.toSearchSuggestion())
            }
        }
        return locations
    }

    /**
     * Appends to the chip adapter on the UI thread; the cast assumes
     * initRecyclerLocationRecommendation has installed that adapter.
     */
    override fun initLocationSuggestion(data: java.util.ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                (binding.layoutEmptySearch.recyclerLocationSuggestion.adapter as LocationSuggestionAdapter).addData(
                    data
                )
            }
        })
    }

    /**
     * Showing the shimmer hides the result list, but hiding the shimmer does not bring the list
     * back; initProperties makes it visible again.
     */
    override fun showShimmerLoading(isShow: Boolean) {
        (context as MainActivity?)?.runOnUiThread(object : Runnable {
            override fun run() {
                if (isShow) {
                    binding.recyclerSearchResult.gone()
                    binding.shimmerLoadingLayout.root.visible()
                    binding.shimmerLoadingLayout.shimmerLayout.startShimmer()
                } else {
                    binding.shimmerLoadingLayout.root.gone()
                    binding.shimmerLoadingLayout.shimmerLayout.stopShimmer()
                }
            }
        })
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentSearchResultBinding =
        FragmentSearchResultBinding.inflate(layoutInflater)

    /**
     * Built lazily on first access in onViewCreated, which needs an attached activity whose
     * application is a BaseApplication providing appComponent.
     */
    val component: SearchResultComponent by lazy {
        DaggerSearchResultComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(SearchResultModule())
            .build()
    }
}
