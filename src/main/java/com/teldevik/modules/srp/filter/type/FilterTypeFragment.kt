/*
 * Edits one property-search filter request for either the sale or the rent tab, picked by the
 * filter type in the arguments, and passes each choice to an injected presenter that holds the
 * request being built. newInstance packs the filter type and an optional starting request into the
 * arguments, and onCreate reads them back. onViewCreated injects the presenter, restores the form
 * from that request, builds every adapter and dialog, and then wires the clicks. Dialog and
 * adapter callbacks come back through the listener interfaces this fragment implements, and
 * FilterActivity calls onResetFilter to restore the defaults. Nothing that uses the presenter may
 * run before component.inject(this), and no field may be clicked before initFiltersDialog has
 * built the dialogs.
 */
package com.teldevik.modules.srp.filter.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.FragmentFilterTypeBinding
import com.teldevik.helpers.FilterHelper
import com.teldevik.modules.srp.filter.FilterActivity
import com.teldevik.modules.srp.filter.propertyPrice.PropertyPriceAdapter
import com.teldevik.modules.srp.filter.propertyPrice.PropertyPriceFilterDialog
import com.teldevik.modules.srp.filter.propertySize.PropertySizeAdapter
import com.teldevik.modules.srp.filter.propertySize.PropertySizeFilterDialog
import com.teldevik.modules.srp.filter.propertyType.PropertyTypeFilterAdapter
import com.teldevik.modules.srp.filter.propertyType.PropertyTypeFilterDialog
import com.teldevik.modules.srp.filter.type.di.DaggerFilterTypeComponent
import com.teldevik.modules.srp.filter.type.di.FilterTypeComponent
import com.teldevik.modules.srp.filter.type.di.FilterTypeModule
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the listener for its price and size adapters, the two
 * property-type adapters, the type dialog and the host activity's reset action. This lets every
 * pick be handled in one place, where the label is changed and the presenter is updated together.
 */
class FilterTypeFragment : BaseFragmentV2<FragmentFilterTypeBinding>(), FilterTypeContract.View,
    PropertyPriceAdapter.OnItemClickListener,
    PropertySizeAdapter.OnBuildingItemClickListener,
    PropertySizeAdapter.OnLandItemClickListener,
    FilterActivity.OnResetFilterListener,
    PropertyTypeFilterAdapter.OnItemClickListener,
    PropertyTypeFilterDialog.OnSetTypeListener {

    /**
     * Argument keys shared by newInstance and onCreate; the two must stay in step.
     */
    companion object {
        const val PARAM_FILTER_TYPE = "filter-type"
        const val PARAM_FILTER_REQUEST = "filter-request"

        /**
         * The request is optional: a null request is stored as null, and onCreate then leaves the
         * request field unset, so the form keeps its laid-out defaults.
         */
        fun newInstance(filterType: Int, request: FindPropertiesByFiltersRequest?): FilterTypeFragment {
            val fragment = FilterTypeFragment()
            val args = Bundle()
            args.putSerializable(PARAM_FILTER_TYPE, filterType)
            args.putSerializable(PARAM_FILTER_REQUEST, request)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by component.inject in onViewCreated; any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FilterTypePresenter
    /**
     * The start/end adapter and dialog pairs below are all created in initFiltersDialog, and every
     * item callback reads them, so no callback may arrive before that method has run.
     */
    private lateinit var startPriceAdapter: PropertyPriceAdapter
    private lateinit var endPriceAdapter: PropertyPriceAdapter
    private lateinit var startBuildingSizeAdapter: PropertySizeAdapter
    private lateinit var endBuildingSizeAdapter: PropertySizeAdapter
    private lateinit var startLandSizeAdapter: PropertySizeAdapter
    private lateinit var endLandSizeAdapter: PropertySizeAdapter
    private lateinit var propertyStartPriceFilterDialog: PropertyPriceFilterDialog
    private lateinit var propertyEndPriceFilterDialog: PropertyPriceFilterDialog
    private lateinit var startBuildingSizeFilterDialog: PropertySizeFilterDialog
    private lateinit var endBuildingSizeFilterDialog: PropertySizeFilterDialog
    private lateinit var startLandSizeFilterDialog: PropertySizeFilterDialog
    private lateinit var endLandSizeFilterDialog: PropertySizeFilterDialog
    /**
     * Two separate adapters for property types, each built from its own call to
     * getPropertyTypeList: one for the inline list and one inside the "more types" dialog.
     */
    private lateinit var propertyTypeFilterAdapter: PropertyTypeFilterAdapter
    private lateinit var propertyTypeFilterDialogAdapter: PropertyTypeFilterAdapter
    private lateinit var propertyTypeFilterDialog: PropertyTypeFilterDialog
    /**
     * Starting request from the arguments, or null when none was passed; every initDefault method
     * returns early when it is null.
     */
    var request: FindPropertiesByFiltersRequest? = null
    /**
     * Holds one of the FilterActivity filter-type constants; it decides whether the property-type
     * row is hidden and which reset slot this fragment fills.
     */
    var filterType = 0

    /**
     * Built lazily on first access in onViewCredted's inject call. It needs an attached activity
     * whose application is a BaseApplication; otherwise the cast throws.
     */
    val component: FilterTypeComponent by lazy {
        DaggerFilterTypeComponent.builder().appComponent((activity?.application as BaseApplication).appComponent).fragment(this).plus(FilterTypeModule()).build()
    }

    /**
     * The rent tab hides the sub-channel row. Every tab tells the presenter its price type, which
     * runs after initRequestFilterForm, so it follows any restored request.
     */
    private fun initFilterType() {
        if (filterType == FilterActivity.FILTER_TYPE_DISEWA) {
            binding.propertyTypeFilter.root.visibility = View.GONE
        }
        presenter.updatePriceTypeRequest(filterType)
    }

    /**
     * The filter type must be in the arguments, because a missing value makes the Int cast throw.
     * The request is cast only when it is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterType = it.getSerializable(PARAM_FILTER_TYPE) as Int
            if (it.getSerializable(PARAM_FILTER_REQUEST) != null){
                request = it.getSerializable(PARAM_FILTER_REQUEST) as FindPropertiesByFiltersRequest
            }
        }
    }

    /**
     * Order matters here: the form is restored before the dialogs are built and before any click
     * or switch listener is attached, so restoring the switch state does not fire
     * updateTransactedInclude.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.inject(this)
        presenter.bindView(this)
        
        initRequestFilterForm()
        initFiltersDialog()
        initFilterType()
        initViewClicked()
        initPropertyFilterClicked()
        // Attached only after initRequestFilterForm has set isChecked, so only later user toggles,
        // and the reset in initDefaultFilterForm, reach the presenter.
        binding.layoutFilterDetails.switchTransacted.setOnCheckedChangeListener { _, isChecked ->
            presenter.updateTransactedInclude(isChecked)
        }
        // Sends whatever request the presenter has gathered; the fragment keeps no copy of its
        // own.
        binding.btnFind.setOnClickListener { presenter.submitFindProperties() }
        // This is also reached from initRequestFilterForm when there is no request; a second call
        // only assigns the same listener again.
        initFilterResetListener()
    }

    /**
     * The inline adapter gets limit = 3 and reports checks to this fragment through onTypeChecked;
     * the dialog adapter gets neither.
     */
    private fun initRecyclerPropertyType() {
        val propertyTypeList = presenter.getPropertyTypeList(context)
        propertyTypeFilterAdapter = PropertyTypeFilterAdapter(propertyTypeList).apply {
            limit = 3
            listener = this@FilterTypeFragment
        }
        binding.layoutFilterDetails.recyclerPropertyTypes.adapter = propertyTypeFilterAdapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.layoutFilterDetails.recyclerPropertyTypes.layoutManager = layoutManager
    }

    /**
     * The context must be a FilterActivity, or the cast throws. Sale and rent fill different reset
     * slots, and any other filter type registers nothing.
     */
    private fun initFilterResetListener() {
        when (filterType) {
            FilterActivity.FILTER_TYPE_DIJUAL -> (context as FilterActivity).resetSaleFilterListener = this
            FilterActivity.FILTER_TYPE_DISEWA -> (context as FilterActivity).resetRentFilterListener = this
        }
    }

    /**
     * With no request, only the reset listener is registered. Otherwise priceTypes must hold at
     * least one entry, because index 0 is read without a check.
     */
    private fun initRequestFilterForm() {
        val request = request ?: return initFilterResetListener()
        val priceType = request.priceTypes[0]
        // The sub-channel is restored only when the request's first price type equals the sale
        // constant, which matches the rent tab hiding that row.
        if (
            priceType == FilterActivity.FILTER_TYPE_DIJUAL
        ) {
            setPropertyTypeSelected(request.subChannel)
        }
        // The price and size helpers only set labels. The sub-channel, bedroom and bathroom
        // setters also push values to the presenter, and those pushes come before setRequest hands
        // over the whole request.
        initDefaultPropertyPrice()
        initDefaultBuildingSize()
        initDefaultLandSize()
        initDefaultBedRoom()
        initDefaultBathRoom()
        binding.layoutFilterDetails.switchTransacted.isChecked = request.transactedIncluded
        presenter.setRequest(request)
    }

    /**
     * minBathrooms goes through the same setter as a tap. A value outside 0..5 clears all six
     * buttons and sends nothing to the presenter.
     */
    private fun initDefaultBathRoom() {
        val request = request ?: return
        val bathRoom = request.minBathrooms
        setBathroomSizeSelected(bathRoom)
    }

    /**
     * Works the same way for minBedrooms: for example, 7 leaves no bedroom button highlighted and
     * no presenter update.
     */
    private fun initDefaultBedRoom() {
        val request = request ?: return
        val bedroom = request.minBedrooms
        setBedroomSizeSelected(bedroom)

    }

    /**
     * Skips a bound that is null and one whose value is 0; both leave the label as laid out. For
     * example, minLandSize with value 0 and maxLandSize with value 500 set only the end label.
     */
    private fun initDefaultLandSize() {
        val request = request ?: return
        val minLandSize = request.minLandSize
        if (minLandSize?.value != 0) {
            if (minLandSize != null) {
                FilterHelper.initMinSize(binding.layoutFilterDetails.startLandSize, minLandSize)
            }
        }
        val maxLandSize = request.maxLandSize
        if (maxLandSize?.value != 0) {
            if (maxLandSize != null) {
                FilterHelper.initMaxSize(binding.layoutFilterDetails.endLandSize, maxLandSize)
            }
        }
    }

    /**
     * Follows the same rule as land size: a null or zero-valued bound is not written to its label.
     */
    private fun initDefaultBuildingSize() {
        val request = request ?: return
        val minBuildingSize = request.minBuildingSize
        if (minBuildingSize?.value != 0) {
            if (minBuildingSize != null) {
                FilterHelper.initMinSize(binding.layoutFilterDetails.startBuildingSize, minBuildingSize)
            }
        }
        val maxBuildingSize = request.maxBuildingSize
        if (maxBuildingSize?.value != 0) {
            if (maxBuildingSize != null) {
                FilterHelper.initMaxSize(binding.layoutFilterDetails.endBuildingSize, maxBuildingSize)
            }
        }
    }

    /**
     * Only labels change here. The presenter receives these prices through setRequest at the end
     * of initRequestFilterForm.
     */
    private fun initDefaultPropertyPrice() {
        val request = request ?: return
        val minPrice = request.minPrice
        // A missing price or value, like a 0.0 price, leaves the view as laid out.
        if (minPrice?.value?.equals(0.0) == false) {
            if (minPrice != null) {
                FilterHelper.initMinPrice(binding.layoutFilterDetails.startPrice, minPrice)
            }
        }
        // The max price follows the same rule as the min price above.
        val maxPrice = request.maxPrice
        if (maxPrice?.value?.equals(0.0) == false) {
            if (maxPrice != null) {
                FilterHelper.initMaxPrice(binding.layoutFilterDetails.endPrice, maxPrice)
            }
        }
    }

    /**
     * Must run before initViewClicked, because the click handlers show these dialogs, and before
     * any item callback, which uses the adapters.
     */
    private fun initFiltersDialog() {
        initPropertyTypeFilter()
        initPropertyPriceFilterDialog()
        initBuildingSizeFilterDialog()
        initLandSizeFilterDialog()
    }

    /**
     * The dialog reports its final list through onSetTypeClicked. Single checks in the inline list
     * arrive at onTypeChecked and are copied into the dialog adapter from there.
     */
    private fun initPropertyTypeFilter() {
        initRecyclerPropertyType()
        val propertyTypeList = presenter.getPropertyTypeList(context)
        propertyTypeFilterDialogAdapter = PropertyTypeFilterAdapter(propertyTypeList)
        propertyTypeFilterDialog = PropertyTypeFilterDialog(context, propertyTypeFilterDialogAdapter).apply {
            listener = this@FilterTypeFragment
        }
    }

    /**
     * Each land adapter gets its own call to getPropertySizeList, so a selection in the start list
     * does not mark the end list. Both send their picks to the land callbacks.
     */
    private fun initLandSizeFilterDialog() {
        // land size
        startLandSizeAdapter = PropertySizeAdapter(2, presenter.getPropertySizeList(context)).apply {
            landListener = this@FilterTypeFragment
        }
        startLandSizeFilterDialog = PropertySizeFilterDialog(context, FilterActivity.SIZE_TYPE_LAND, startLandSizeAdapter)
        endLandSizeAdapter = PropertySizeAdapter(3, presenter.getPropertySizeList(context)).apply {
            landListener = this@FilterTypeFragment
        }
        endLandSizeFilterDialog = PropertySizeFilterDialog(context, FilterActivity.SIZE_TYPE_LAND, endLandSizeAdapter)
    }

    /**
     * The building pair is built like the land pair but reports through buildingListener, so its
     * picks reach the building-size callbacks.
     */
    private fun initBuildingSizeFilterDialog() {
        // building size
        startBuildingSizeAdapter = PropertySizeAdapter(0, presenter.getPropertySizeList(context)).apply {
            buildingListener = this@FilterTypeFragment
        }
        startBuildingSizeFilterDialog =  PropertySizeFilterDialog(context, FilterActivity.SIZE_TYPE_BUILDING, startBuildingSizeAdapter)
        endBuildingSizeAdapter = PropertySizeAdapter(1, presenter.getPropertySizeList(context)).apply {
            buildingListener = this@FilterTypeFragment
        }
        endBuildingSizeFilterDialog = PropertySizeFilterDialog(context, FilterActivity.SIZE_TYPE_BUILDING, endBuildingSizeAdapter)
    }

    /**
     * Start and end price adapters come from separate getPropertyPriceList calls, and each opens
     * in its own dialog.
     */
    private fun initPropertyPriceFilterDialog() {
        // property price
        startPriceAdapter = PropertyPriceAdapter(0, presenter.getPropertyPriceList(context)).apply {
            listener = this@FilterTypeFragment
        }
        propertyStartPriceFilterDialog = PropertyPriceFilterDialog(context, startPriceAdapter)
        endPriceAdapter = PropertyPriceAdapter(1, presenter.getPropertyPriceList(context)).apply {
            listener = this@FilterTypeFragment
        }
        propertyEndPriceFilterDialog = PropertyPriceFilterDialog(context, endPriceAdapter)
    }
    /**
     * Each field opens only its own dialog. Where the pick ends up is settled later by the item
     * callbacks, which may move it to the opposite bound.
     */
    private fun initViewClicked() {
        binding.layoutFilterDetails.moreTypes.setOnClickListener {
            propertyTypeFilterDialog.show()
        }
        binding.layoutFilterDetails.startPrice.setOnClickListener {
            propertyStartPriceFilterDialog.show()
        }
        binding.layoutFilterDetails.endPrice.setOnClickListener {
            propertyEndPriceFilterDialog.show()
        }
        binding.layoutFilterDetails.startBuildingSize.setOnClickListener {
            startBuildingSizeFilterDialog.show()
        }
        binding.layoutFilterDetails.endBuildingSize.setOnClickListener {
            endBuildingSizeFilterDialog.show()
        }
        binding.layoutFilterDetails.startLandSize.setOnClickListener {
            startLandSizeFilterDialog.show()
        }
        binding.layoutFilterDetails.endLandSize.setOnClickListener {
            endLandSizeFilterDialog.show()
        }
        initBedroomSizeClicked()
        initBathroomSizeClicked()
    }

    /**
     * Each button passes its own count; the default button passes 0.
     */
    private fun initBathroomSizeClicked() {
        binding.layoutFilterDetails.bathroomDefault.setOnClickListener { setBathroomSizeSelected(0) }
        binding.layoutFilterDetails.bathroom1.setOnClickListener { setBathroomSizeSelected( 1) }
        binding.layoutFilterDetails.bathroom2.setOnClickListener { setBathroomSizeSelected( 2) }
        binding.layoutFilterDetails.bathroom3.setOnClickListener { setBathroomSizeSelected(3) }
        binding.layoutFilterDetails.bathroom4.setOnClickListener { setBathroomSizeSelected(4) }
        binding.layoutFilterDetails.bathroom5.setOnClickListener { setBathroomSizeSelected(5) }
    }

    private fun resetViewBathroomSize() {
        FilterHelper.resetTextView(binding.layoutFilterDetails.bathroomDefault)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bathroom1)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bathroom2)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bathroom3)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bathroom4)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bathroom5)
    }

    /**
     * Clears all six bathroom buttons and then highlights the one for the size. For example, 3
     * styles bathroom3 and calls updateBathroomSize(3). A size outside 0..5 returns after the
     * clear, so nothing is highlighted and the presenter keeps its old value.
     */
    private fun setBathroomSizeSelected(size: Int) {
        resetViewBathroomSize()
        when(size) {
            0 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bathroomDefault, R.style.PropertyTypeFilter_Selected)
                // With no context, the background is set to null rather than to the highlight
                // drawable.
                binding.layoutFilterDetails.bathroomDefault.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            1 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bathroom1, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bathroom1.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            2 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bathroom2, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bathroom2.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            3 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bathroom3, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bathroom3.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            4 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bathroom4, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bathroom4.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            5 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bathroom5, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bathroom5.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            else -> return
        }
        presenter.updateBathroomSize(size)
    }

    /**
     * Returns every bedroom button to its unselected look before setBedroomSizeSelected highlights
     * one.
     */
    private fun resetViewBedroomSize() {
        FilterHelper.resetTextView(binding.layoutFilterDetails.bedroomDefault)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bedroom1)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bedroom2)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bedroom3)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bedroom4)
        FilterHelper.resetTextView(binding.layoutFilterDetails.bedroom5)
    }

    /**
     * The default button passes 0, and buttons 1 to 5 pass their own count.
     */
    private fun initBedroomSizeClicked() {
        binding.layoutFilterDetails.bedroomDefault.setOnClickListener { setBedroomSizeSelected(0) }
        binding.layoutFilterDetails.bedroom1.setOnClickListener { setBedroomSizeSelected( 1) }
        binding.layoutFilterDetails.bedroom2.setOnClickListener { setBedroomSizeSelected( 2) }
        binding.layoutFilterDetails.bedroom3.setOnClickListener { setBedroomSizeSelected(3) }
        binding.layoutFilterDetails.bedroom4.setOnClickListener { setBedroomSizeSelected(4) }
        binding.layoutFilterDetails.bedroom5.setOnClickListener { setBedroomSizeSelected(5) }
    }

    /**
     * Mirrors setBathroomSizeSelected for bedrooms: one button is highlighted and
     * updateBedroomSize is called only for sizes 0 to 5.
     */
    private fun setBedroomSizeSelected(size: Int) {
        resetViewBedroomSize()
        when(size) {
            0 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bedroomDefault, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bedroomDefault.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            1 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bedroom1, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bedroom1.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            2 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bedroom2, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bedroom2.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            3 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bedroom3, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bedroom3.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            4 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bedroom4, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bedroom4.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            5 -> {
                TextViewCompat.setTextAppearance(binding.layoutFilterDetails.bedroom5, R.style.PropertyTypeFilter_Selected)
                binding.layoutFilterDetails.bedroom5.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            else -> return
        }
        presenter.updateBedroomSize(size)
    }

    /**
     * The three sub-channel buttons map to ALL, SUB_SALE and NEW_LAUNCH.
     */
    private fun initPropertyFilterClicked() {
        binding.propertyTypeFilter.propertyTypeAll.setOnClickListener { setPropertyTypeSelected(EnumSubChannel.ALL) }
        binding.propertyTypeFilter.propertyTypeSecond.setOnClickListener { setPropertyTypeSelected(EnumSubChannel.SUB_SALE) }
        binding.propertyTypeFilter.propertyTypeNew.setOnClickListener { setPropertyTypeSelected(EnumSubChannel.NEW_LAUNCH) }
    }

    /**
     * Only ALL, NEW_LAUNCH and SUB_SALE are handled. Any other value, including one restored from
     * a request, clears all three buttons and returns without updating the presenter.
     */
    private fun setPropertyTypeSelected(propertyType: EnumSubChannel) {
        resetViewPropertyTypeFilter()
        when (propertyType) {
            EnumSubChannel.ALL -> {
                TextViewCompat.setTextAppearance(binding.propertyTypeFilter.propertyTypeAll, R.style.PropertyTypeFilter_Selected)
                binding.propertyTypeFilter.propertyTypeAll.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            EnumSubChannel.NEW_LAUNCH -> {
                TextViewCompat.setTextAppearance(binding.propertyTypeFilter.propertyTypeNew, R.style.PropertyTypeFilter_Selected)
                binding.propertyTypeFilter.propertyTypeNew.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            EnumSubChannel.SUB_SALE -> {
                TextViewCompat.setTextAppearance(binding.propertyTypeFilter.propertyTypeSecond, R.style.PropertyTypeFilter_Selected)
                binding.propertyTypeFilter.propertyTypeSecond.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_edittext_rounded_blue
                    )
                }
            }
            else -> return
        }
        presenter.updateSubChannelRequest(propertyType)
    }

    private fun resetViewPropertyTypeFilter() {
        FilterHelper.resetTextView(binding.propertyTypeFilter.propertyTypeAll)
        FilterHelper.resetTextView(binding.propertyTypeFilter.propertyTypeSecond)
        FilterHelper.resetTextView(binding.propertyTypeFilter.propertyTypeNew)
    }

    /**
     * The dialog closes first. The presenter checks the picked value as a new minimum with no new
     * maximum. If that check fails, the pick is stored as the maximum instead: it goes on the end
     * label, into the presenter's max, and the end adapter marks it. The position is used on the
     * end adapter unchanged, so both price lists must share one order.
     */
    override fun onStartPriceItemClick(item: PriceType, position: Int) {
        propertyStartPriceFilterDialog.close()
        if (presenter.isValidPriceFilter(item.value, null)) {
            binding.layoutFilterDetails.startPrice.text = item.label
            presenter.updateMinPriceTypeFilterRequest(item)
            startPriceAdapter.updatePriceItemSelected(position)
        } else {
            binding.layoutFilterDetails.endPrice.text = item.label
            presenter.updateMaxPriceTypeFilterRequest(item)
            endPriceAdapter.updatePriceItemSelected(position)
        }
    }

    /**
     * Mirrors the start-price callback. A value that fails the maximum check becomes the minimum,
     * and the position is marked in the start adapter.
     */
    override fun onEndPriceItemClick(item: PriceType, position: Int) {
        propertyEndPriceFilterDialog.close()
        if (presenter.isValidPriceFilter(null, item.value)) {
            binding.layoutFilterDetails.endPrice.text = item.label
            presenter.updateMaxPriceTypeFilterRequest(item)
            endPriceAdapter.updatePriceItemSelected(position)
        } else {
            binding.layoutFilterDetails.startPrice.text = item.label
            presenter.updateMinPriceTypeFilterRequest(item)
            startPriceAdapter.updatePriceItemSelected(position)
        }
    }

    /**
     * Building size follows the price rule: a pick that fails the minimum check is written to the
     * maximum field, the presenter's max and the end adapter instead.
     */
    override fun onStartBuildingSizeItemClick(item: PropertySize, position: Int) {
        startBuildingSizeFilterDialog.close()
        if (presenter.isValidBuildingSizeFilter(item.value, null)) {
            binding.layoutFilterDetails.startBuildingSize.text = item.label
            presenter.updateMinBuildingSizeFilterRequest(item)
            startBuildingSizeAdapter.updateSizeItemSelected(position)
        } else {
            binding.layoutFilterDetails.endBuildingSize.text = item.label
            presenter.updateMaxBuildingSizeFilterRequest(item)
            endBuildingSizeAdapter.updateSizeItemSelected(position)
        }
    }

    /**
     * A building maximum that fails the check is stored as the minimum instead.
     */
    override fun onEndBuildingSizeItemClick(item: PropertySize, position: Int) {
        endBuildingSizeFilterDialog.close()
        if (presenter.isValidBuildingSizeFilter(null, item.value)) {
            binding.layoutFilterDetails.endBuildingSize.text = item.label
            presenter.updateMaxBuildingSizeFilterRequest(item)
            endBuildingSizeAdapter.updateSizeItemSelected(position)
        } else {
            binding.layoutFilterDetails.startBuildingSize.text = item.label
            presenter.updateMinBuildingSizeFilterRequest(item)
            startBuildingSizeAdapter.updateSizeItemSelected(position)
        }
    }

    /**
     * Land size follows the same swap rule as building size, checked through
     * isValidLandSizeFilter.
     */
    override fun onStartLandSizeItemClick(item: PropertySize, position: Int) {
        startLandSizeFilterDialog.close()
        if (presenter.isValidLandSizeFilter(item.value, null)) {
            binding.layoutFilterDetails.startLandSize.text = item.label
            presenter.updateMinLandSizeFilterRequest(item)
            startLandSizeAdapter.updateSizeItemSelected(position)
        } else {
            binding.layoutFilterDetails.endLandSize.text = item.label
            presenter.updateMaxLandSizeFilterRequest(item)
            endLandSizeAdapter.updateSizeItemSelected(position)
        }
    }

    /**
     * A land maximum that fails the check is stored as the minimum, and the position is marked in
     * the start land adapter.
     */
    override fun onEndLandSizeItemClick(item: PropertySize, position: Int) {
        endLandSizeFilterDialog.close()
        if (presenter.isValidLandSizeFilter(null, item.value)) {
            binding.layoutFilterDetails.endLandSize.text = item.label
            presenter.updateMaxLandSizeFilterRequest(item)
            endLandSizeAdapter.updateSizeItemSelected(position)
        } else {
            binding.layoutFilterDetails.startLandSize.text = item.label
            presenter.updateMinLandSizeFilterRequest(item)
            startLandSizeAdapter.updateSizeItemSelected(position)
        }
    }

    /**
     * The presenter is reset first. The form defaults then push ALL, 0 bedrooms and 0 bathrooms
     * back to it, so those values are what the presenter holds at the end.
     */
    override fun onResetFilter() {
        presenter.resetFilterRequest()
        initDefaultFilterForm()
    }

    /**
     * Labels are reset to 0.0 prices and to sizes from 0 to 7000. Setting the switch to false
     * fires its listener, and so updateTransactedInclude, only when it was checked before.
     */
    private fun initDefaultFilterForm() {
        setPropertyTypeSelected(EnumSubChannel.ALL)
        FilterHelper.initMinPrice(binding.layoutFilterDetails.startPrice, PriceType(value = 0.0))
        FilterHelper.initMaxPrice(binding.layoutFilterDetails.endPrice, PriceType(value = 0.0))
        FilterHelper.initMinSize(binding.layoutFilterDetails.startBuildingSize, PropertySize(value = 0))
        FilterHelper.initMaxSize(binding.layoutFilterDetails.endBuildingSize, PropertySize(value = 7000))
        FilterHelper.initMinSize(binding.layoutFilterDetails.startLandSize, PropertySize(value = 0))
        FilterHelper.initMaxSize(binding.layoutFilterDetails.endLandSize, PropertySize(value = 7000))
        setBedroomSizeSelected(0)
        setBathroomSizeSelected(0)
        binding.layoutFilterDetails.switchTransacted.isChecked = false
    }

    /**
     * Supplies the view binding to the base fragment.
     */
    override fun setBinding(layoutInflater: LayoutInflater): FragmentFilterTypeBinding {
        return FragmentFilterTypeBinding.inflate(layoutInflater)
    }

    /**
     * Called by the inline adapter, the only property-type adapter with this fragment as its item
     * listener. The check goes to the presenter and is copied into the dialog adapter so that both
     * lists agree.
     */
    override fun onTypeChecked(position: Int, isChecked: Boolean, item: PropertyType) {
        presenter.updatePropertyTypes(position, isChecked, item)
        propertyTypeFilterDialogAdapter.updateItemChecked(position, isChecked)
    }

    /**
     * Afterwards both adapters point to the same list object, so later in-place changes to it show
     * in both. The presenter gets a new list with only the selected items: for example, five types
     * with two selected give it a list of two.
     */
    override fun onSetTypeClicked(propertyTypeList: ArrayList<PropertyType>) {
        propertyTypeFilterAdapter.items = propertyTypeList
        propertyTypeFilterAdapter.notifyDataSetChanged()
        propertyTypeFilterDialogAdapter.items = propertyTypeList
        propertyTypeFilterDialogAdapter.notifyDataSetChanged()
        presenter.setPropertyTypesFilterRequest(ArrayList(propertyTypeList.filter { propertyType -> propertyType.isSelected  }))
    }
}
