/*
 * Lets the user edit a property search filter in a full-height bottom sheet and returns the edited
 * request through OnSubmitFilterListener. The request comes serialized in the arguments and is
 * copied once. onViewCreated builds each section, prefills it from that copy and wires its changes
 * to getPropertyCount. getPropertyCount rewrites the copy from the widgets through
 * generateFilterRequest and asks FilterDialogPresenter for a count, which comes back in
 * updatePropertyCount as the show button's label. The selected property types, listing type and
 * condition decide which sections are visible, and some hidden sections send zeros or nulls.
 */
package com.teldevik.modules.srp.filter.v2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import co.telnebex.nicoandroid.utils.ThousandTextWatcher
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.teldevik.R
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.data.domain.models.enums.EnumRentType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isResidential
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.databinding.FragmentFilterDialogBinding
import com.teldevik.helpers.CertificateHelper
import com.teldevik.helpers.FacilitiesHelper
import com.teldevik.helpers.FilterDialogHelper
import com.teldevik.helpers.FilterDialogHelper.getFormatNumber
import com.teldevik.helpers.FilterDialogHelper.getSizeByData
import com.teldevik.helpers.FilterDialogHelper.getSizeByView
import com.teldevik.helpers.FurnishingHelper
import com.teldevik.helpers.PropertyTypeHelper
import com.teldevik.helpers.PropertyTypeHelper.getSelectedItems
import com.teldevik.helpers.PropertyTypeHelper.isConsistApartment
import com.teldevik.helpers.PropertyTypeHelper.isConsistCommercials
import com.teldevik.helpers.PropertyTypeHelper.isConsistHouses
import com.teldevik.helpers.PropertyTypeHelper.isConsistLanded
import com.teldevik.helpers.PropertyTypeHelper.isConsistResidensials
import com.teldevik.helpers.SortingHelper
import com.teldevik.modules.dialog.filter.land.adapter.LandSizeFilterAdapter
import com.teldevik.modules.dialog.filter.land.adapter.LandSizeFilterItemDecoration
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.srp.filter.v2.certificate.Certificate
import com.teldevik.modules.srp.filter.v2.certificate.CertificateFilterAdapter
import com.teldevik.modules.srp.filter.v2.facilities.FacilitiesFilterAdapter
import com.teldevik.modules.srp.filter.v2.furnishing.FurnishingFilterAdapter
import com.teldevik.modules.srp.filter.v2.propertytypes.PropertyTypesFilterAdapter
import com.teldevik.modules.srp.filter.v2.sorting.Sorting
import com.teldevik.modules.srp.filter.v2.sorting.SortingFilterItemAdapter

/**
 * Serves as the presenter's view: the presenter is bound to this instance in onCreate and reports
 * back through updatePropertyCount and showError. Every section reads and writes the same lazily
 * copied filterRequest, and widget state is turned into request state only inside
 * generateFilterRequest.
 */
class FilterDialogFragment : BaseFullBottomSheetDialogFragment<FragmentFilterDialogBinding>(),
    FilterDialogContract.View {

    /**
     * Created and bound in onCreate, which runs before onViewCreated, so the counts requested
     * while the view is built find a bound presenter.
     */
    private lateinit var presenter: FilterDialogPresenter

    /**
     * Prices are kept as parsed numbers beside the formatted text fields. initFilterValues
     * overwrites both defaults from the request, so either can be null as well as 0.0.
     * prefilledForm treats null and 0.0 the same way: as no price, leaving the field empty.
     */
    internal var minPriceValue: Double? = 0.0
    internal var maxPriceValue: Double? = 0.0

    /**
     * Set by the host before the sheet is shown. When it is null, pressing show still builds the
     * request and dismisses, but nothing receives it.
     */
    var listener: OnSubmitFilterListener? = null

    /**
     * Edits go to the object returned by copy(), not the one stored in the arguments bundle.
     * Because the property is lazy, every generateFilterRequest call mutates that same object. It
     * is null when the argument is absent or of another type; then every filterRequest?. write is
     * skipped and submit falls back to a new FindPropertiesByFiltersRequest().
     */
    internal val filterRequest: FindPropertiesByFiltersRequest? by lazy {
        (arguments?.getSerializable(FILTER_REQUEST) as? FindPropertiesByFiltersRequest)?.copy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogUnFloatingStyle)

        presenter = FilterDialogPresenter()
        presenter.bindView(this)

        // Reads the request's prices here so that prefilledForm, called later from onViewCreated,
        // can fill the price fields.
        initFilterValues()
    }


    override fun setBinding(layoutInflater: LayoutInflater): FragmentFilterDialogBinding {
        return FragmentFilterDialogBinding.inflate(layoutInflater)
    }

    private fun initFilterValues() {
        minPriceValue = filterRequest?.minPrice?.value
        maxPriceValue = filterRequest?.maxPrice?.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.layoutButtonFilter.tvReset.setOnClickListener {
            resetFilter()
        }

        // Order matters here. The text watchers and listeners are attached before prefilledForm,
        // initPriceType and initRentTypes set values, so those prefills fire the listeners. Each
        // of those calls reaches getPropertyCount, which returns early until initMoreFilters has
        // installed the certificate adapter.
        initPropertyTypes()
        initListingType()
        initSorting()
        initPriceTextWatcher()
        initPriceFocusChanged()
        initLandSizeView()
        setUpLandSizeRecommendationRecyclerView()
        initLandSizeTextWatcher()
        initBuildingSizeView()
        setUpBuildingSizeRecommendationRecyclerView()
        initBuildingSizeTextWatcher()
        initPropertyCondition()
        // Runs after initListingType, so checking the stored sale or rent radio fires that
        // listener and shows or hides the condition section to match.
        initPriceType()
        initRentTypes()
        prefilledForm()
        initBedrooms()
        initSubmitFilter()
        initMoreFilters()
        // Must follow initMoreFilters, which sets the whole more-filters block to GONE. This call
        // then shows the block again when the checked condition calls for it.
        initMoreFiltersVisibility()

        // The first count that actually reaches the presenter, since every earlier call returned
        // before the certificate adapter existed.
        getPropertyCount()
    }

    /**
     * Applies the more-filters visibility for the condition that is already checked, because the
     * condition listener only fires on later changes.
     */
    private fun initMoreFiltersVisibility() {
        val checkedId = binding.layoutCondition.radioGroupCondition.checkedRadioButtonId
        showMoreFilters(checkedId)
    }

    /**
     * radioNew and radioAny hide the whole more-filters block. Any other id, including radioSecond
     * and -1 when nothing is checked, first refreshes the maid-room row and then shows the block.
     * Example: switching from Any to second-hand shows the block, and it shows the maid-room
     * switches too if a residential type is selected.
     */
    private fun showMoreFilters(checkedId: Int) {
        val viewMoreFilters = binding.layoutMoreFilters.root

        // Residential is judged on the adapter's current items. showMaidRoomFilters also hides the
        // row unless radioSecond is checked.
        fun showMaidRooms() {
            val propertyAdapter =
                binding.layoutPropertyType.recyclerPropertyTypes.adapter as PropertyTypesFilterAdapter
            val isConsistResidential = propertyAdapter.items != null &&
                    propertyAdapter.items!!.isConsistResidensials()
            showMaidRoomFilters(isConsistResidential)
        }

        when (checkedId) {
            R.id.radioNew, R.id.radioAny -> {
                viewMoreFilters.gone()
            }
            else -> {
                showMaidRooms()
                viewMoreFilters.visible()
            }
        }
    }

    /**
     * Wires the collapsible more-filters block and fills its four lists from the request.
     * isMoreFilters is true while the body is collapsed, so the next title tap expands it. The
     * flag is captured by both the click listener and the layout listener below.
     */
    private fun initMoreFilters() {
        var isMoreFilters = true
        // Collapsing restores the title text and arrow rotation as well as hiding the body.
        val hideMoreFilterLayout = {
            binding.layoutMoreFilters.layoutTitle.title.text =
                getString(R.string.more_filters)
            binding.layoutMoreFilters.layoutTitle.icExpand.rotation = 0F
            binding.layoutMoreFilters.layoutBody.gone()
        }
        // For each enum value in the request, every adapter item carrying that value is marked
        // selected. A request value with no matching item selects nothing, and a value listed
        // twice selects the same item again.
        val initFacilitySelected = {
            filterRequest?.inHouseFacilities?.forEach { value ->
                (binding.layoutMoreFilters.layoutFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter).items?.forEachIndexed { index, facilitiesItem ->
                    if (facilitiesItem?.enumFacilities == value) {
                        (binding.layoutMoreFilters.layoutFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter).setSelectedItem(
                            index,
                            facilitiesItem!!,
                            true
                        )
                    }
                }
            }
        }
        // Same matching as above, against the residential facilities list and the request's
        // residentialFacilities.
        val initResidentialFacilitySelected = {
            filterRequest?.residentialFacilities?.forEach { value ->
                (binding.layoutMoreFilters.layoutResidentialFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter).items?.forEachIndexed { index, facilitiesItem ->
                    if (facilitiesItem?.enumFacilities == value) {
                        (binding.layoutMoreFilters.layoutResidentialFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter).setSelectedItem(
                            index,
                            facilitiesItem!!,
                            true
                        )
                    }
                }
            }
        }
        // Expanding rotates the arrow 180 degrees and shows the body, leaving the title text as it
        // is.
        val showMoreFilterLayout = {
            binding.layoutMoreFilters.layoutTitle.icExpand.rotation = 180F
            binding.layoutMoreFilters.layoutBody.visible()
        }

        // Starts hidden; initMoreFiltersVisibility later decides from the checked condition
        // whether the block appears at all.
        binding.layoutMoreFilters.root.visibility = View.GONE

        binding.layoutMoreFilters.apply {
            // Each tap applies the state the flag points to and then flips the flag, so taps
            // alternate between expanding and collapsing.
            layoutTitle.root.setOnClickListener {
                if (isMoreFilters) {
                    showMoreFilterLayout()
                } else {
                    hideMoreFilterLayout()
                }
                isMoreFilters = !isMoreFilters
            }

            // One-shot: on the first layout pass the listener removes itself, using the removal
            // method available on the running API level. It then applies the state matching
            // isMoreFilters, so the body starts collapsed unless a tap came first.
            root.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }

                    if (isMoreFilters) {
                        hideMoreFilterLayout()
                    } else {
                        showMoreFilterLayout()
                    }
                }
            })
        }

        // Each facility list gets its own adapter and its own FacilitiesCheckListener, built from
        // this fragment and that adapter.
        val initFacilities = {
            binding.layoutMoreFilters.layoutFacilities.recyclerFacilities.adapter =
                FacilitiesFilterAdapter(FacilitiesHelper.getHouseFacilities(requireContext())).apply { listener = FacilitiesCheckListener(this@FilterDialogFragment, this) }
            binding.layoutMoreFilters.layoutResidentialFacilities.recyclerFacilities.adapter =
                FacilitiesFilterAdapter(FacilitiesHelper.getResidentialFacilities(requireContext())).apply { listener = FacilitiesCheckListener(this@FilterDialogFragment, this) }
        }
        // Tapping a furnishing sets that item's isSelected and recounts. The request's furnish
        // values are then matched by enum and preselected, as with facilities.
        val initFurnishings = {
            binding.layoutMoreFilters.layoutFurnishing.recyclerFurnishing.adapter =
                FurnishingFilterAdapter(FurnishingHelper.getFurnishings(requireContext())).apply { listener = FurnishingFilterAdapter.OnItemClickListener { _, item, isSelected -> item.isSelected = isSelected; getPropertyCount() } }
            filterRequest?.furnish?.forEach { value ->
                (binding.layoutMoreFilters.layoutFurnishing.recyclerFurnishing.adapter as FurnishingFilterAdapter).items?.forEachIndexed { index, furnishItem ->
                    if (furnishItem?.enumFurnishType == value)
                        (binding.layoutMoreFilters.layoutFurnishing.recyclerFurnishing.adapter as FurnishingFilterAdapter).setSelectedItem(
                            index,
                            furnishItem!!,
                            true
                        )
                }
            }
        }
        // getPropertyCount checks for this adapter, so counts start reaching the presenter once it
        // is assigned. Taps update the item and recount, and the request's certificates are
        // preselected by enum.
        val initCertificates = {
            binding.layoutMoreFilters.layoutCertificate.recyclerCertificate.adapter =
                CertificateFilterAdapter(CertificateHelper.getCertificates(requireContext())).apply {
                    listener = object : CertificateFilterAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int, item: Certificate, isSelected: Boolean) { item.isSelected = isSelected; getPropertyCount() }
                    }
                }
            filterRequest?.certificate?.forEach { value ->
                (binding.layoutMoreFilters.layoutCertificate.recyclerCertificate.adapter as CertificateFilterAdapter).items?.forEachIndexed { index, certificateItem ->
                    if (certificateItem?.enumCertificate == value)
                        (binding.layoutMoreFilters.layoutCertificate.recyclerCertificate.adapter as CertificateFilterAdapter).setSelectedItem(
                            index,
                            certificateItem!!,
                            true
                        )
                }
            }
        }
        // initFacilities creates the facility adapters before initFacilitySelected and
        // initResidentialFacilitySelected cast them to apply selections, so that order must stay.
        // Certificates and furnishings create and select inside one lambda.
        initCertificates.invoke()
        initFurnishings.invoke()
        initFacilities.invoke()
        initFacilitySelected.invoke()
        initResidentialFacilitySelected.invoke()
    }

    /**
     * Restores every section to its default: sale, all property types selected, condition Any,
     * empty price and size fields, no bedroom or bathroom choice, and fresh helper lists for the
     * more-filters and sorting sections. Several steps fire their own listeners and recount along
     * the way, and one final count follows.
     */
    private fun resetFilter() {
        val resetSaleListing = {
            binding.layoutListingType.radioGroupListingType.check(R.id.radioSale)
        }
        // Builds a new list from the helper rather than editing the old items, then marks every
        // type selected. Without a context the adapter gets null items.
        val resetPropertyTypes = {
            val propertyTypes = context?.let { PropertyTypeHelper.getPropertyTypes(it) }
            propertyTypes?.forEach {
                it.isSelected = true
            }
            val propertyTypeAdapter =
                binding.layoutPropertyType.recyclerPropertyTypes.adapter as PropertyTypesFilterAdapter
            propertyTypeAdapter.items = propertyTypes
            propertyTypeAdapter.notifyDataSetChanged()
        }
        val resetCondition = {
            binding.layoutCondition.radioGroupCondition.check(R.id.radioAny)
        }
        // The text is cleared before focus is cleared, and the two values are forced to 0.0 only
        // after both. So they end at 0.0 whatever the watchers and focus listeners set in between,
        // and the warning is rechecked with those zeros.
        val resetPrice = {
            val etMinPriceValue = binding.layoutPrice.layoutPrice.etMinPrice
            val etMaxPriceValue = binding.layoutPrice.layoutPrice.etMaxPrice
            etMinPriceValue.text?.clear()
            etMaxPriceValue.text?.clear()
            etMinPriceValue.clearFocus()
            etMaxPriceValue.clearFocus()

            minPriceValue = 0.0
            maxPriceValue = 0.0

            checkPriceWarning()
        }
        // Replacing the items with a fresh helper list drops every certificate selection. The
        // furnishing and facility resets below do the same for their lists.
        val resetCertificates = {
            val certificateAdapter =
                binding.layoutMoreFilters.layoutCertificate.recyclerCertificate.adapter as CertificateFilterAdapter
            val certificates = context?.let { CertificateHelper.getCertificates(it) }
            certificateAdapter.items = certificates
            certificateAdapter.notifyDataSetChanged()
        }
        val resetFurnishing = {
            val furnishingAdapter =
                binding.layoutMoreFilters.layoutFurnishing.recyclerFurnishing.adapter as FurnishingFilterAdapter
            val furnishings = context?.let { FurnishingHelper.getFurnishings(it) }
            furnishingAdapter.items = furnishings
            furnishingAdapter.notifyDataSetChanged()
        }
        val resetInHouseFacilities = {
            val inHouseFacilityAdapter =
                binding.layoutMoreFilters.layoutFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter
            val houseFacilities = context?.let { FacilitiesHelper.getHouseFacilities(it) }
            inHouseFacilityAdapter.items = houseFacilities
            inHouseFacilityAdapter.notifyDataSetChanged()
        }
        val resetResidentialFacilities = {
            val residentialFacilityAdapter =
                binding.layoutMoreFilters.layoutResidentialFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter
            val residentialFacilities = context?.let { FacilitiesHelper.getResidentialFacilities(it) }
            residentialFacilityAdapter.items = residentialFacilities
            residentialFacilityAdapter.notifyDataSetChanged()
        }
        // The sorting selection falls back to whatever the fresh helper list marks. The request's
        // stored sort is not reapplied here.
        val resetSorting = {
            val sortingAdapter =
                binding.layoutSorting.recyclerSorting.adapter as SortingFilterItemAdapter
            val sortingFilterItems = context?.let { SortingHelper.getSortingFilterItems(it) }
            sortingAdapter.items = sortingFilterItems
            sortingAdapter.notifyDataSetChanged()
        }

        resetSorting.invoke()
        resetResidentialFacilities.invoke()
        resetInHouseFacilities.invoke()
        resetFurnishing.invoke()
        resetCertificates.invoke()
        // Must run before initLayoutByPropertyTypeSelected below, which reads the listing type to
        // decide whether the condition section shows. The check also fires the listing listener.
        resetSaleListing.invoke()
        resetPropertyTypes.invoke()
        resetCondition.invoke()
        resetPrice.invoke()
        resetLandSize()
        resetBuildingSize()
        resetBedrooms()
        resetBathrooms()
        // Recomputes section visibility for the all-selected types set by resetPropertyTypes,
        // after the other resets.
        initLayoutByPropertyTypeSelected()

        getPropertyCount()
    }

    /**
     * Also called by the layout pass when the land section stays hidden. generateFilterRequest
     * reads these fields whatever their visibility, so clearing them keeps old sizes out of the
     * request.
     */
    fun resetLandSize() {
        binding.layoutLandSize.layoutLandSize.etMinSize.text?.clear()
        binding.layoutLandSize.layoutLandSize.etMaxSize.text?.clear()
        binding.layoutLandSize.layoutLandSize.etMinSize.clearFocus()
        binding.layoutLandSize.layoutLandSize.etMaxSize.clearFocus()
    }

    /**
     * Same clearing for the building fields, used by showLandFields when the building section
     * stays hidden.
     */
    fun resetBuildingSize() {
        binding.layoutBuildingSize.layoutBuildingSize.etMinSize.text?.clear()
        binding.layoutBuildingSize.layoutBuildingSize.etMaxSize.text?.clear()
        binding.layoutBuildingSize.layoutBuildingSize.etMinSize.clearFocus()
        binding.layoutBuildingSize.layoutBuildingSize.etMaxSize.clearFocus()
    }

    /**
     * clearCheck fires the group's change listener from initBedrooms, which recounts.
     */
    fun resetBedrooms() {
        binding.layoutFilterBedroom.radioGroupBedroom.clearCheck()
    }

    /**
     * Called from showLandFields when the bathroom section stays hidden, and from resetFilter.
     */
    fun resetBathrooms() {
        binding.layoutFilterBathroom.radioGroupBathroom.clearCheck()
    }

    /**
     * Both room groups recount on any change, including programmatic checks from prefilledForm and
     * clearCheck from the resets.
     */
    private fun initBedrooms() {
        binding.layoutFilterBedroom.radioGroupBedroom.setOnCheckedChangeListener { _, _ ->
            getPropertyCount()
        }

        binding.layoutFilterBathroom.radioGroupBathroom.setOnCheckedChangeListener { _, _ ->
            getPropertyCount()
        }
    }

    /**
     * Rewrites every filter field of the shared request from the current widgets. It runs before
     * each count and once more on submit. Several fields depend on whether their section is
     * visible at that moment; for example, bedrooms fall to 0 while that section is hidden.
     */
    internal fun generateFilterRequest() {
        // true only for a sale search (first price type 0) with subChannel ALL. It reads the
        // priceTypes and subChannel written below, so its call must stay after them. Example: sale
        // with Any gives [0] and ALL, so true; rent gives [1], so false.
        fun combineSearch(): Boolean {
            fun verifyPriceType(): Boolean {
                return !filterRequest?.priceTypes.isNullOrEmpty() &&
                        filterRequest?.priceTypes!![0] == 0
            }

            fun verifySubChannel(): Boolean {
                return filterRequest?.subChannel == EnumSubChannel.ALL
            }
            return verifyPriceType() && verifySubChannel()
        }

        // The adapter's selected items are taken in list order.
        filterRequest?.propertyTypes = getSelectedPropertyTypes()

        // isResidential is checked on the types just assigned above. When it holds, the list
        // becomes a single PropertyType with value 15.
        filterRequest?.let {
            if(it.isResidential) {
                filterRequest?.propertyTypes =  arrayListOf<PropertyType>(
                    PropertyType("Residensial", null, 15)
                )
            }
        }

        // Both prices are wrapped even when null or 0.0, so an empty field reaches the request as
        // a PriceType holding that value.
        filterRequest?.minPrice = PriceType(value = minPriceValue)
        filterRequest?.maxPrice = PriceType(value = maxPriceValue)
        // A single-element list: 0 for sale and 1 for rent, taken from the listing radio group.
        filterRequest?.priceTypes = arrayListOf(getSelectedListingType())
        // null for sale; for rent, the checked durations.
        filterRequest?.rentTypes = getRentTypes()
        // Sizes are read from the field text whatever the section's visibility. The layout pass
        // clears hidden size fields so they carry no stale numbers.
        filterRequest?.minLandSize = PropertySize(value = getSizeByView(binding.layoutLandSize.layoutLandSize.etMinSize))
        filterRequest?.maxLandSize = PropertySize(value = getSizeByView(binding.layoutLandSize.layoutLandSize.etMaxSize))
        filterRequest?.minBuildingSize = PropertySize(value = getSizeByView(binding.layoutBuildingSize.layoutBuildingSize.etMinSize))
        filterRequest?.maxBuildingSize = PropertySize(value = getSizeByView(binding.layoutBuildingSize.layoutBuildingSize.etMaxSize))
        // Read from the condition group even when the condition section is hidden for rent, so the
        // last checked condition still decides the branch below.
        filterRequest?.subChannel = getPropertyCondition()
        filterRequest?.isCombineSearch = combineSearch()
        // Both minimums fall to 0 while their section is hidden.
        filterRequest?.minBedrooms = getMinBedrooms()
        filterRequest?.minBathrooms = getMinBathrooms()
        // A fresh pagination object on every call.
        filterRequest?.paginationRequest = PaginationRequest()

        // For any other sub-channel the hidden more-filter values are cleared.
        if (filterRequest?.subChannel == EnumSubChannel.SUB_SALE) {
            filterRequest?.certificate = getSelectedCertificates()
            filterRequest?.furnish = getSelectedFurnishings()
            filterRequest?.inHouseFacilities = getSelectedInHouseFacilities()
            filterRequest?.residentialFacilities = getSelectedResidentialFacilities()
            filterRequest?.minMaidBedrooms = getMinMaidBedrooms()
            filterRequest?.minMaidBathrooms = getMinMaidBathrooms()
            // null while the more-filters block is not visible.
            filterRequest?.isVerified = getIsVerified()
            filterRequest?.transactedIncluded = getIsSoldListing()
        } else {
            filterRequest?.certificate = null
            filterRequest?.furnish = null
            filterRequest?.inHouseFacilities = null
            filterRequest?.residentialFacilities = null
            // In this branch the lists become null and the maid minimums become 0.
            filterRequest?.minMaidBedrooms = 0
            filterRequest?.minMaidBathrooms = 0
            filterRequest?.isVerified = null
        }
        (binding.layoutSorting.recyclerSorting.adapter as SortingFilterItemAdapter).items
            ?.firstOrNull { it.isSelected == true }?.sort?.let { filterRequest?.propertySort = it }
    }

    /**
     * Read whether or not the more-filters block is visible.
     */
    private fun getIsSoldListing(): Boolean {
        return binding.layoutMoreFilters.layoutOtherFilter.switchSoldListing.isChecked
    }

    /**
     * Returns null rather than false when the block is hidden, so an unseen switch does not send
     * its checked state.
     */
    private fun getIsVerified(): Boolean? {
        return if (binding.layoutMoreFilters.root.visibility != View.VISIBLE) {
            null
        } else {
            binding.layoutMoreFilters.layoutOtherFilter.switchVerified.isChecked
        }
    }

    /**
     * The switch gives a minimum of 1, or 0 for no minimum; getMinMaidBathrooms does the same for
     * its switch.
     */
    private fun getMinMaidBedrooms(): Int {
        return if (binding.layoutMoreFilters.layoutOtherFilter.layoutFilterMaid.switchMaidRoom.isChecked) 1
        else 0
    }

    private fun getMinMaidBathrooms(): Int {
        return if (binding.layoutMoreFilters.layoutOtherFilter.layoutFilterMaid.switchBathRoom.isChecked) 1
        else 0
    }

    /**
     * Each of these four getters asks its adapter for the selected enum values. The cast throws if
     * the RecyclerView holds another adapter type.
     */
    private fun getSelectedResidentialFacilities(): ArrayList<EnumFacilities>? {
        return (binding.layoutMoreFilters.layoutResidentialFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter)
            .getSelectedListEnum()
    }

    private fun getSelectedInHouseFacilities(): ArrayList<EnumFacilities>? {
        return (binding.layoutMoreFilters.layoutFacilities.recyclerFacilities.adapter as FacilitiesFilterAdapter)
            .getSelectedListEnum()
    }

    private fun getSelectedFurnishings(): ArrayList<EnumFurnishType>? {
        return (binding.layoutMoreFilters.layoutFurnishing.recyclerFurnishing.adapter as FurnishingFilterAdapter)
            .getSelectedListEnum()
    }

    private fun getSelectedCertificates(): ArrayList<EnumCertificate>? {
        return (binding.layoutMoreFilters.layoutCertificate.recyclerCertificate.adapter as CertificateFilterAdapter)
            .getSelectedListEnum()
    }

    /**
     * Returns 0 when the section is hidden or no radio is checked. The four radios map to minimums
     * 1 to 4.
     */
    private fun getMinBedrooms(): Int {
        return if (binding.layoutFilterBedroom.root.visibility != View.VISIBLE) 0
        else when (binding.layoutFilterBedroom.radioGroupBedroom.checkedRadioButtonId) {
            R.id.radioOne -> 1
            R.id.radioTwo -> 2
            R.id.radioThree -> 3
            R.id.radioFour -> 4
            else -> 0
        }
    }

    /**
     * Mirrors getMinBedrooms with the bathroom radios.
     */
    private fun getMinBathrooms(): Int {
        return if (binding.layoutFilterBathroom.root.visibility != View.VISIBLE) 0
        else when (binding.layoutFilterBathroom.radioGroupBathroom.checkedRadioButtonId) {
            R.id.radioOneBathroom -> 1
            R.id.radioTwoBathroom -> 2
            R.id.radioThreeBathroom -> 3
            R.id.radioFourBathroom -> 4
            else -> 0
        }
    }

    /**
     * Regenerates just before handing the request out, so it reflects the widgets at the moment of
     * the tap. The listener receives the same object the fragment keeps editing.
     */
    private fun initSubmitFilter() {
        val addFilterValueAction = {
            generateFilterRequest()
            listener?.onSubmitFilter(filterRequest ?: FindPropertiesByFiltersRequest())
            dismiss()
        }
        binding.layoutButtonFilter.btnShow.setOnClickListener {
            addFilterValueAction.invoke()
        }
    }

    /**
     * With several stored types the last one wins: [0, 1] ends with rent checked. A null or empty
     * list leaves the group as the layout declares it, and any non-zero value counts as rent.
     */
    private fun initPriceType() {
        filterRequest?.priceTypes?.forEach {
            if (it == 0)
                binding.layoutListingType.radioGroupListingType.check(R.id.radioSale)
            else
                binding.layoutListingType.radioGroupListingType.check(R.id.radioRent)
        }
    }

    /**
     * Maps the stored sub-channel to a condition radio. null, ALL and unknown give Any; NEW_LAUNCH
     * gives new; SUB_SALE gives second-hand. Any other value leaves the group unchanged.
     */
    private fun initPropertyCondition() {
        val resetPropertyCondition = {
            when (filterRequest?.subChannel) {
                null, EnumSubChannel.ALL, EnumSubChannel.`$UNKNOWN` ->
                    binding.layoutCondition.radioGroupCondition.check(R.id.radioAny)
                EnumSubChannel.NEW_LAUNCH ->
                    binding.layoutCondition.radioGroupCondition.check(R.id.radioNew)
                EnumSubChannel.SUB_SALE ->
                    binding.layoutCondition.radioGroupCondition.check(R.id.radioSecond)
                else -> {
                }
            }
        }
        // Runs before the change listener is attached, so this first check neither recounts nor
        // toggles the more-filters block. initMoreFiltersVisibility does that later.
        resetPropertyCondition.invoke()
        // Reads the group's checked id rather than the callback argument, then recounts and
        // updates the more-filters block.
        binding.layoutCondition.radioGroupCondition.setOnCheckedChangeListener { _, _ ->
            getPropertyCount()
            val checkedId = binding.layoutCondition.radioGroupCondition.checkedRadioButtonId
            showMoreFilters(checkedId)
        }
        // After the first layout pass the stored condition is applied once more. The listener is
        // attached by then, so a change made here also recounts and updates the more-filters
        // block.
        binding.layoutCondition.root.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.layoutCondition.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    binding.layoutCondition.root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                resetPropertyCondition.invoke()
            }
        })
    }

    /**
     * Nothing checked (-1) falls back to ALL, the same as Any.
     */
    private fun getPropertyCondition(): EnumSubChannel {
        return when (binding.layoutCondition.radioGroupCondition.checkedRadioButtonId) {
            R.id.radioAny -> EnumSubChannel.ALL
            R.id.radioNew -> EnumSubChannel.NEW_LAUNCH
            R.id.radioSecond -> EnumSubChannel.SUB_SALE
            else -> EnumSubChannel.ALL
        }
    }

    /**
     * Called after the watchers are attached, so each setText below runs the matching watcher. The
     * price watchers reparse the text into minPriceValue and maxPriceValue, and the size watchers
     * update their warnings.
     */
    private fun prefilledForm() {
        val prefillPrice = {
            // min price
            val minPrice = minPriceValue
            if (minPrice != null && minPrice != 0.0) {
                minPriceValue = minPrice
                // getFormatNumber turns the stored number into display text, and the watcher then
                // keeps only its digits.
                binding.layoutPrice.layoutPrice.etMinPrice.setText(getFormatNumber(minPrice))
            }
            // max price
            val maxPrice = maxPriceValue
            if (maxPrice != null && maxPrice != 0.0) {
                maxPriceValue = maxPrice
                binding.layoutPrice.layoutPrice.etMaxPrice.setText(getFormatNumber(maxPrice))
            }
        }
        // Sizes are written even when the request holds none; getSizeByData decides what text a
        // null size gives.
        val prefillLandSize = {
            binding.layoutLandSize.layoutLandSize.etMinSize.setText(getSizeByData(filterRequest?.minLandSize?.value))
            binding.layoutLandSize.layoutLandSize.etMaxSize.setText(getSizeByData(filterRequest?.maxLandSize?.value))
        }
        val prefillBuildingSize = {
            binding.layoutBuildingSize.layoutBuildingSize.etMinSize.setText(getSizeByData(filterRequest?.minBuildingSize?.value))
            binding.layoutBuildingSize.layoutBuildingSize.etMaxSize.setText(getSizeByData(filterRequest?.maxBuildingSize?.value))
        }
        // A non-zero minimum outside 1 to 4 checks radioOne, so a stored 5 comes back as 1 on the
        // next generateFilterRequest. A minimum of 0 leaves the group unchecked.
        val prefillBedrooms = {
            filterRequest?.let {
                if (it.minBedrooms != 0) {
                    val id = when (it.minBedrooms) {
                        1 -> R.id.radioOne
                        2 -> R.id.radioTwo
                        3 -> R.id.radioThree
                        4 -> R.id.radioFour
                        else -> R.id.radioOne
                    }
                    binding.layoutFilterBedroom.radioGroupBedroom.check(id)
                }
            }
        }
        // Same mapping for bathrooms: values outside 1 to 4 check radioOneBathroom.
        val prefillBathrooms = {
            filterRequest?.let {
                if (it.minBathrooms != 0) {
                    val id = when (it.minBathrooms) {
                        1 -> R.id.radioOneBathroom
                        2 -> R.id.radioTwoBathroom
                        3 -> R.id.radioThreeBathroom
                        4 -> R.id.radioFourBathroom
                        else -> R.id.radioOneBathroom
                    }
                    binding.layoutFilterBathroom.radioGroupBathroom.check(id)
                }
            }
        }

        prefillBathrooms.invoke()
        prefillBedrooms.invoke()
        prefillPrice.invoke()
        prefillLandSize.invoke()
        prefillBuildingSize.invoke()
    }

    private fun initRentTypes() {

        // Listeners are attached before pre-checking, so prefilled rent types also trigger
        // getPropertyCount. Rent types other than DAILY, MONTHLY and ANNUAL are ignored.
        binding.layoutRentDuration.checkYearly.setOnCheckedChangeListener { _, _ ->
            getPropertyCount()
        }
        binding.layoutRentDuration.checkMonthly.setOnCheckedChangeListener { _, _ ->
            getPropertyCount()
        }
        binding.layoutRentDuration.checkDaily.setOnCheckedChangeListener { _, _ ->
            getPropertyCount()
        }
        // Each stored rent type checks its box, and a type listed twice checks the box again.
        filterRequest?.rentTypes?.forEach {
            when (it) {
                EnumRentType.DAILY ->
                    binding.layoutRentDuration.checkDaily.isChecked = true
                EnumRentType.MONTHLY ->
                    binding.layoutRentDuration.checkMonthly.isChecked = true
                EnumRentType.ANNUAL ->
                    binding.layoutRentDuration.checkYearly.isChecked = true
                else -> {
                }
            }
        }
    }

    /**
     * The cast expects the PropertyTypesFilterAdapter installed by initPropertyTypes and throws
     * otherwise.
     */
    private fun getSelectedPropertyTypes(): ArrayList<PropertyType> {
        return (binding.layoutPropertyType.recyclerPropertyTypes.adapter as PropertyTypesFilterAdapter)
            .getSelectedList()
    }

    /**
     * Any id other than radioSale, including -1 when nothing is checked, counts as rent (1).
     */
    private fun getSelectedListingType() =
        if (binding.layoutListingType.radioGroupListingType.checkedRadioButtonId == R.id.radioSale) 0 else 1

    /**
     * For rent, collects the checked boxes into a new list in the fixed order ANNUAL, MONTHLY,
     * DAILY. Example: yearly and daily checked gives [ANNUAL, DAILY]; none checked gives an empty
     * list, not null. Sale always gives null.
     */
    private fun getRentTypes(): ArrayList<EnumRentType>? {
        if (getSelectedListingType() == 0)
            return null

        val rentTypes = ArrayList<EnumRentType>()

        if (binding.layoutRentDuration.checkYearly.isChecked)
            rentTypes.add(EnumRentType.ANNUAL)
        else
            rentTypes.remove(EnumRentType.ANNUAL)

        if (binding.layoutRentDuration.checkMonthly.isChecked)
            rentTypes.add(EnumRentType.MONTHLY)
        else
            rentTypes.remove(EnumRentType.MONTHLY)

        if (binding.layoutRentDuration.checkDaily.isChecked)
            rentTypes.add(EnumRentType.DAILY)
        else
            rentTypes.remove(EnumRentType.DAILY)

        return rentTypes
    }

    /**
     * Rent hides the condition section and sale shows it, and either change recounts. Other ids,
     * such as -1 after a clear, do nothing.
     */
    private fun initListingType() {
        binding.layoutListingType.radioGroupListingType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioRent -> {
                    showPropertyCondition(false)
                    getPropertyCount()
                }
                R.id.radioSale -> {
                    showPropertyCondition(true)
                    getPropertyCount()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shared by the listing listener and every branch of the layout pass, so whichever runs last
     * decides.
     */
    private fun showPropertyCondition(isShow: Boolean) {
        if (isShow) binding.layoutCondition.root.visible()
        else binding.layoutCondition.root.gone()
    }

    private fun showLayoutRentDuration(isShow: Boolean) {
        binding.layoutRentDuration.root.setVisible(isShow, false)
    }

    /**
     * Each watcher compares both fields, treating empty as 0. A max of 0 means no upper bound and
     * never warns: min 500 with max 200 shows a warning, but min 500 with max empty does not. The
     * min watcher drives only tvMinWarning and the max watcher only tvMaxWarning, so each warning
     * refreshes only when its own field changes.
     */
    private fun initLandSizeTextWatcher() {
        binding.layoutLandSize.layoutLandSize.apply {
            etMinSize.addTextChangedListener(ThousandTextWatcher(etMinSize) {
                val minSize = getSizeByView(etMinSize) ?: 0
                val maxSize = getSizeByView(etMaxSize) ?: 0
                tvMinWarning.visibility =
                    if (maxSize != 0 && minSize > maxSize) View.VISIBLE else View.GONE
                getPropertyCount()
            })

            etMaxSize.addTextChangedListener(ThousandTextWatcher(etMaxSize) {
                val minSize = getSizeByView(etMinSize) ?: 0
                val maxSize = getSizeByView(etMaxSize) ?: 0
                tvMaxWarning.visibility =
                    if (maxSize != 0 && minSize > maxSize) View.VISIBLE else View.GONE
                getPropertyCount()
            })
        }
    }

    /**
     * Same comparison and warnings as the land size watchers, applied to the building size fields.
     */
    private fun initBuildingSizeTextWatcher() {
        binding.layoutBuildingSize.layoutBuildingSize.apply {
            etMinSize.addTextChangedListener(ThousandTextWatcher(etMinSize) {
                val minSize = getSizeByView(etMinSize) ?: 0
                val maxSize = getSizeByView(etMaxSize) ?: 0
                tvMinWarning.visibility =
                    if (maxSize != 0 && minSize > maxSize) View.VISIBLE else View.GONE
                getPropertyCount()
            })

            etMaxSize.addTextChangedListener(ThousandTextWatcher(etMaxSize) {
                val minSize = getSizeByView(etMinSize) ?: 0
                val maxSize = getSizeByView(etMaxSize) ?: 0
                tvMaxWarning.visibility =
                    if (maxSize != 0 && minSize > maxSize) View.VISIBLE else View.GONE
                getPropertyCount()
            })
        }
    }

    /**
     * The local lazy delegate is read on the next line, so the provider builds the adapter at
     * once. initBuildingSizeRecommendation casts this adapter to LandSizeFilterAdapter, so the
     * provider has to yield that type.
     */
    private fun setUpBuildingSizeRecommendationRecyclerView() {
        val adapter by lazy(BuildingSizeAdapterProvider(this))

        binding.layoutBuildingSize.layoutBuildingSize.rvRecommendation.adapter = adapter
        binding.layoutBuildingSize.layoutBuildingSize.rvRecommendation.addItemDecoration(
            LandSizeFilterItemDecoration()
        )
    }

    /**
     * Same setup for land size; initLandSizeRecommendation casts this adapter to
     * LandSizeFilterAdapter.
     */
    private fun setUpLandSizeRecommendationRecyclerView() {
        val adapter by lazy(LandSizeAdapterProvider(this))

        binding.layoutLandSize.layoutLandSize.rvRecommendation.adapter = adapter
        binding.layoutLandSize.layoutLandSize.rvRecommendation.addItemDecoration(LandSizeFilterItemDecoration())
    }

    /**
     * Shows or hides the recommendation title and list together.
     */
    internal fun showLandSizeRecommendation(isShow: Boolean) {
        if (isShow) {
            binding.layoutLandSize.layoutLandSize.tvRecommendation.visible()
            binding.layoutLandSize.layoutLandSize.rvRecommendation.visible()
        } else {
            binding.layoutLandSize.layoutLandSize.tvRecommendation.gone()
            binding.layoutLandSize.layoutLandSize.rvRecommendation.gone()
        }
    }

    private fun initLandSizeView() {
        binding.layoutLandSize.layoutLandSize.tvMinWarning.text =
            resources.getString(R.string.more_than_max_land_size)
        binding.layoutLandSize.layoutLandSize.tvMaxWarning.text =
            resources.getString(R.string.less_than_min_land_size)

        // Gaining focus on the min field builds recommendations with fromMinimum true. Losing
        // focus does nothing here.
        binding.layoutLandSize.layoutLandSize.etMinSize.setOnFocusChangeListener { _, isFocus ->
            if (isFocus)
                initLandSizeRecommendation(true)
        }
        binding.layoutLandSize.layoutLandSize.etMaxSize.setOnFocusChangeListener { _, isFocus ->
            if (isFocus)
                initLandSizeRecommendation(false)
        }

        binding.layoutLandSize.layoutLandSize.tvRecommendation.text =
            resources.getString(R.string.land_size_recommendation)
    }

    /**
     * The adapter receives the opposite field's value: focusing min passes the max, and focusing
     * max passes the min, with empty treated as 0. Example: max holds 300 and min gains focus,
     * giving setSelectedValue(300, true).
     */
    private fun initLandSizeRecommendation(fromMinimum: Boolean) {
        val value = if (fromMinimum)
            getSizeByView(binding.layoutLandSize.layoutLandSize.etMaxSize)
        else
            getSizeByView(binding.layoutLandSize.layoutLandSize.etMinSize)
        val selectedValue = value ?: 0

        val recommendationAdapter =
            binding.layoutLandSize.layoutLandSize.rvRecommendation.adapter as LandSizeFilterAdapter
        recommendationAdapter.setSelectedValue(selectedValue, fromMinimum)

        showLandSizeRecommendation(true)
    }

    /**
     * Same wiring as initLandSizeView, with the building size texts.
     */
    private fun initBuildingSizeView() {
        binding.layoutBuildingSize.layoutBuildingSize.tvMinWarning.text =
            resources.getString(R.string.more_than_max_building_size)
        binding.layoutBuildingSize.layoutBuildingSize.tvMaxWarning.text =
            resources.getString(R.string.less_than_min_building_size)

        binding.layoutBuildingSize.layoutBuildingSize.etMinSize.setOnFocusChangeListener { _, isFocus ->
            if (isFocus)
                initBuildingSizeRecommendation(true)
        }
        binding.layoutBuildingSize.layoutBuildingSize.etMaxSize.setOnFocusChangeListener { _, isFocus ->
            if (isFocus)
                initBuildingSizeRecommendation(false)
        }

        binding.layoutBuildingSize.layoutBuildingSize.tvRecommendation.text =
            resources.getString(R.string.building_size_recommendation)
    }

    /**
     * Mirrors initLandSizeRecommendation for the building fields. Example: min holds 120 and max
     * gains focus, giving setSelectedValue(120, false).
     */
    private fun initBuildingSizeRecommendation(fromMinimum: Boolean) {
        val value = if (fromMinimum)
            getSizeByView(binding.layoutBuildingSize.layoutBuildingSize.etMaxSize)
        else
            getSizeByView(binding.layoutBuildingSize.layoutBuildingSize.etMinSize)
        val selectedValue = value ?: 0

        val recommendationAdapter =
            binding.layoutBuildingSize.layoutBuildingSize.rvRecommendation.adapter as LandSizeFilterAdapter
        recommendationAdapter.setSelectedValue(selectedValue, fromMinimum)

        showBuildingSizeRecommendation(true)
    }

    /**
     * Shows or hides the building recommendation title and list together.
     */
    internal fun showBuildingSizeRecommendation(isShow: Boolean) {
        if (isShow) {
            binding.layoutBuildingSize.layoutBuildingSize.tvRecommendation.visible()
            binding.layoutBuildingSize.layoutBuildingSize.rvRecommendation.visible()
        } else {
            binding.layoutBuildingSize.layoutBuildingSize.tvRecommendation.gone()
            binding.layoutBuildingSize.layoutBuildingSize.rvRecommendation.gone()
        }
    }

    /**
     * Both gaining and losing focus rewrite the field with the formatted stored value, which runs
     * the watcher again. A null value leaves the text as typed. The warning is rechecked either
     * way.
     */
    private fun initPriceFocusChanged() {
        binding.layoutPrice.layoutPrice.etMinPrice.setOnFocusChangeListener { _, _ ->
            minPriceValue?.let { getFormatNumber(it) }?.let {
                binding.layoutPrice.layoutPrice.etMinPrice.setText(
                    it
                )
            }
            checkPriceWarning()
        }
        binding.layoutPrice.layoutPrice.etMaxPrice.setOnFocusChangeListener { _, _ ->
            maxPriceValue?.let { getFormatNumber(it) }?.let {
                binding.layoutPrice.layoutPrice.etMaxPrice.setText(
                    it
                )
            }
            checkPriceWarning()
        }
    }

    private fun initPriceTextWatcher() {
        binding.layoutPrice.layoutPrice.etMinPrice.apply {
            // the field shows thousand separators, so only the digits make up the value
            addTextChangedListener(ThousandTextWatcher(this) {
                // Example: "1,500,000" keeps the digits 1500000 and gives 1500000.0. Text with no
                // digits gives null.
                minPriceValue = text.toString().filter { c -> c.isDigit() }.toDoubleOrNull()
                checkPriceWarning()
            })
        }

        binding.layoutPrice.layoutPrice.etMaxPrice.apply {
            addTextChangedListener(ThousandTextWatcher(this) {
                maxPriceValue = text.toString().filter { c -> c.isDigit() }.toDoubleOrNull()
                checkPriceWarning()
            })
        }
    }

    /**
     * The helper receives both values and the price and button layouts; what it shows or changes
     * there is up to FilterDialogHelper.
     */
    internal fun checkPriceWarning() {
        FilterDialogHelper.setUpPriceFormWarning(
            minPriceValue,
            maxPriceValue,
            binding.layoutPrice.layoutPrice,
            binding.layoutButtonFilter
        )
    }

    /**
     * Builds the single-choice sort chips. The adapter is created before the listener and the
     * preselection so both can close over it.
     */
    private fun initSorting() {
        val sortingItems = context?.let { SortingHelper.getSortingFilterItems(it) }
        val sortingAdapter = SortingFilterItemAdapter(sortingItems)

        // Changes one item's flag and redraws only that row.
        fun updateSelected(position: Int, isSelected: Boolean) {
            sortingAdapter.items?.get(position)?.isSelected = isSelected
            sortingAdapter.notifyItemChanged(position)
        }

        fun initSelect() {
            // forEachIndexed is inline, so this return leaves initSelect: only the first item
            // whose sort equals the request's stays selected. If none match, the list's default stays.
            sortingAdapter.items?.forEachIndexed { index, sortingFilterItem ->
                if (filterRequest?.propertySort == sortingFilterItem.sort) {
                    // Clears every flag first, so a default selection from the helper list does
                    // not remain beside the matched one.
                    sortingAdapter.items?.forEach { it.isSelected = false }
                    updateSelected(index, true)
                    return
                }
            }
        }

        // Selecting a chip deselects any other selected one, so at most one stays selected.
        // Deselecting leaves none selected, and generateFilterRequest then keeps the propertySort
        // the request already had. Sorting taps do not recount.
        sortingAdapter.listener = object : SortingFilterItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: Sorting, isSelected: Boolean) {
                if (isSelected) sortingAdapter.items?.forEachIndexed { index, other ->
                    if (index != position && other.isSelected == true) updateSelected(index, false)
                }
                updateSelected(position, isSelected)
            }
        }
        initSelect()

        // Row direction with wrapping lets the chips flow onto several lines.
        val sortingLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

        binding.layoutSorting.recyclerSorting.layoutManager = sortingLayoutManager
        binding.layoutSorting.recyclerSorting.adapter = sortingAdapter
    }

    /**
     * Sets the flag of the item at position and redraws that row; callers follow with their own
     * layout and count updates.
     */
    fun setPropertyTypeItemSelected(position: Int, item: PropertyType, isSelected: Boolean) {
        val adapter =
            (binding.layoutPropertyType.recyclerPropertyTypes.adapter as PropertyTypesFilterAdapter)
        val items = adapter.items
        items?.get(position)?.isSelected = isSelected
        adapter.notifyItemChanged(position)
    }

    /**
     * Hides the four size and room sections, then shows them per selected category, and later
     * branches only add to what earlier ones showed. Example: landed plus apartment first shows
     * land size and resets the still-hidden bedroom, bathroom and building fields. It then shows
     * building, bathroom and bedroom and keeps land size, so all four end visible.
     */
    private fun initLayoutByPropertyTypeSelected() {
        // Leaves the row untouched while the more-filters block is hidden.
        fun showResidentialFacilities(isVisible: Boolean) {
            if (binding.layoutMoreFilters.root.visibility == View.VISIBLE) {
                binding.layoutMoreFilters.layoutResidentialFacilities.root.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }
        }

        // The condition section follows the listing type: shown for sale, hidden for rent.
        fun showHouseFields() {
            binding.layoutBuildingSize.root.visible()
            binding.layoutFilterBathroom.root.visible()
            binding.layoutFilterBedroom.root.visible()
            showPropertyCondition(getSelectedListingType() == 0)

            // Checked after setSizeAndRoomVisibility(false) hid it, so land size keeps its text only
            // if showLandFields already showed it.
            if (binding.layoutLandSize.root.visibility != View.VISIBLE)
                resetLandSize()
        }

        // Hides the condition section whatever the listing type, though a later branch in the same
        // pass may show it again.
        fun showLandFields() {
            binding.layoutLandSize.root.visible()

            if (binding.layoutFilterBedroom.root.visibility != View.VISIBLE)
                resetBedrooms()
            if (binding.layoutFilterBathroom.root.visibility != View.VISIBLE)
                resetBathrooms()
            if (binding.layoutBuildingSize.root.visibility != View.VISIBLE)
                resetBuildingSize()
            showPropertyCondition(false)
        }

        // Shows building, land and bathroom, and clears bedrooms if they are still hidden. It
        // hides residential facilities, which the residential check at the end of the pass may
        // show again.
        fun showCommercialFields() {
            binding.layoutBuildingSize.root.visible()
            binding.layoutLandSize.root.visible()
            binding.layoutFilterBathroom.root.visible()
            showPropertyCondition(getSelectedListingType() == 0)

            if (binding.layoutFilterBedroom.root.visibility != View.VISIBLE)
                resetBedrooms()
            showResidentialFacilities(false)
        }

        // Called with false at the start of each pass, and with true for houses or an empty
        // selection.
        fun setSizeAndRoomVisibility(isVisible: Boolean) {
            val visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.layoutLandSize.root.visibility = visibility
            binding.layoutBuildingSize.root.visibility = visibility
            binding.layoutFilterBathroom.root.visibility = visibility
            binding.layoutFilterBedroom.root.visibility = visibility
            showPropertyCondition(getSelectedListingType() == 0)
        }

        // Starting from nothing visible makes the visibility checks in the branches reflect only
        // this pass.
        setSizeAndRoomVisibility(false)

        val adapter =
            (binding.layoutPropertyType.recyclerPropertyTypes.adapter as PropertyTypesFilterAdapter)
        if (adapter.items != null && adapter.items!!.isConsistLanded())
            showLandFields()
        if (adapter.items != null && adapter.items!!.isConsistApartment())
            showHouseFields()
        if (adapter.items != null && adapter.items!!.isConsistCommercials())
            showCommercialFields()
        // Houses, or a list with nothing selected, show all four sections. A null list shows none
        // of them.
        if (adapter.items != null && adapter.items!!.isConsistHouses())
            setSizeAndRoomVisibility(true)
        else {
            val items = adapter.items?.let { it.getSelectedItems() }
            if (items != null && items.isEmpty()) {
                setSizeAndRoomVisibility(true)
            }
        }
        // Residential types enable the maid-room row, still subject to the second-hand condition,
        // and the residential facilities.
        if (adapter.items != null && adapter.items!!.isConsistResidensials()) {
            showMaidRoomFilters(true)
            showResidentialFacilities(true)
        } else
            showMaidRoomFilters(false)
    }

    /**
     * The maid-room row is visible only when radioSecond is checked and isShow is true; any other
     * condition hides it.
     */
    private fun showMaidRoomFilters(isShow: Boolean) {
        val checkedRadioButtonId =
            binding.layoutCondition.radioGroupCondition.checkedRadioButtonId

        if (checkedRadioButtonId != R.id.radioSecond)
            binding.layoutMoreFilters.layoutOtherFilter.layoutFilterMaid.root.gone()
        else
            binding.layoutMoreFilters.layoutOtherFilter.layoutFilterMaid.root.visibility =
                if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Matches adapter items against the stored types by value and selects each match. It never
     * deselects, so items that the helper list already marks selected stay selected.
     */
    fun initPropertyTypeSelected() {
        (binding.layoutPropertyType.recyclerPropertyTypes.adapter as PropertyTypesFilterAdapter).items?.forEachIndexed { i, propertiesTypeItem ->
            filterRequest?.propertyTypes?.forEach { propertyType ->
                if (propertiesTypeItem.value == propertyType.value) {
                    setPropertyTypeItemSelected(i, propertyType, true)
                }
            }
        }
    }

    /**
     * On a tap the flag is updated before the layout pass reads it, and the count runs last so it
     * sees the new visibility.
     */
    private fun initPropertyTypes() {
        val propertyTypesAdapter =
            PropertyTypesFilterAdapter(context?.let { PropertyTypeHelper.getPropertyTypes(it) })
        propertyTypesAdapter.listener = object :
            PropertyTypesFilterAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: PropertyType, isSelected: Boolean) {
                setPropertyTypeItemSelected(position, item, isSelected)
                initLayoutByPropertyTypeSelected()
                getPropertyCount()
            }
        }

        binding.layoutPropertyType.recyclerPropertyTypes.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.layoutPropertyType.recyclerPropertyTypes.adapter = propertyTypesAdapter
        binding.layoutPropertyType.recyclerPropertyTypes.addItemDecoration(
            RecyclerViewItemDecoration(
                getDp(4)
            )
        )
        // Preselection must come before the layout pass, which reads the selected types.
        initPropertyTypeSelected()
        initLayoutByPropertyTypeSelected()
    }

    /**
     * Each call rewrites the shared request before converting it, so counting and submitting read
     * the same state.
     */
    internal fun getPropertyCount() {
        // Watchers fire while the form is prefilled, before the more-filters lists exist.
        if (binding.layoutMoreFilters.layoutCertificate.recyclerCertificate.adapter == null) return
        generateFilterRequest()
        // Skipped when filterRequest is null.
        filterRequest?.let { presenter.getPropertyCount(it.toGetPropertyCountRequest()) }
    }

    override fun updatePropertyCount(value: String?) {
        // This cast throws if the host context is not a MainActivity. A null context skips the
        // update. runOnUiThread runs at once on the main thread and posts otherwise; a posted update
        // may run after the sheet has closed, so it reads the activity's resources.
        val activity = context as MainActivity?
        activity?.runOnUiThread {
            binding.layoutButtonFilter.btnShow.text =
                activity.resources.getString(R.string.show_property_count, value)
        }
    }

    /**
     * A null message becomes the text "null" through toString().
     */
    override fun showError(message: String?) {
        showToast(message.toString())
    }

    /**
     * Asks the base sheet for full height.
     */
    override fun setHeightPercent(): Int {
        return 100
    }

    /**
     * Receives the request built when show is pressed.
     */
    interface OnSubmitFilterListener {
        fun onSubmitFilter(filterRequest: FindPropertiesByFiltersRequest)
    }

    companion object {
        const val FILTER_REQUEST = "filter-request"

        @JvmStatic
        fun newInstance(filterRequest: FindPropertiesByFiltersRequest): FilterDialogFragment {
            val instance = FilterDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(FILTER_REQUEST, filterRequest)
            instance.arguments = bundle
            return instance
        }
    }
}
