/*
 * A bottom-sheet dialog where the user enters a minimum and maximum land size, starting from the
 * bounds in a serialized search filter passed as an argument. Focusing a field shows a list of
 * preset values, and picking one fills that field. While a filter is present, every edit asks the
 * presenter for a property count with the new bounds, and updatePropertyCount writes the result
 * onto the show button. The show button gives the parsed bounds to the registered listener. Open
 * members let a subclass reuse the flow with other values, labels, fields and request fields.
 */
package com.teldevik.modules.dialog.filter.land

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.ThousandTextWatcher
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.request.GetPropertyCountRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.FragmentLandSizeFilterDialogBinding
import com.teldevik.helpers.FilterDialogHelper
import com.teldevik.modules.dialog.filter.land.adapter.LandSizeFilterAdapter
import com.teldevik.modules.dialog.filter.land.adapter.LandSizeFilterItemDecoration
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogContract
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogPresenter
import com.teldevik.modules.dialog.filter.price.di.DaggerPriceFilterDialogComponent
import com.teldevik.modules.dialog.filter.price.di.PriceFilterDialogComponent
import com.teldevik.modules.dialog.filter.price.di.PriceFilterDialogModule
import com.teldevik.modules.main.MainActivity
import javax.inject.Inject

open class LandSizeFilterDialogFragment :
    BaseBottomSheetDialogFragment<FragmentLandSizeFilterDialogBinding>(),
    PriceFilterDialogContract.View {
    private var listener: LandSizeFilterListener? = null

    @Inject
    lateinit var presenter: PriceFilterDialogPresenter

    /**
     * Read once from the arguments. It is null when there are no arguments or the value is not a
     * FindPropertiesByFiltersRequest; then both bounds start empty and getPropertyCount sends
     * nothing.
     */
    protected val filter: GetPropertyCountRequest? by lazy {
        (arguments?.getSerializable(FILTER) as? FindPropertiesByFiltersRequest)?.run {
            this.toGetPropertyCountRequest()
        }
    }

    /**
     * The first read must happen while the fragment is attached, because a null activity or an
     * application that is not BaseApplication makes the cast throw.
     */
    val component: PriceFilterDialogComponent by lazy {
        DaggerPriceFilterDialogComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(PriceFilterDialogModule())
            .build()
    }

    /**
     * Read from resources on each access; the adapter reads it once when it is created.
     */
    open val valueList: List<Int>
        get() = resources.getIntArray(R.array.land_size_values).toList()

    private val adapter: LandSizeFilterAdapter by lazy {
        // A pick is ignored when neither field has focus. Clearing focus from the minimum field
        // moves focus to the maximum field through the listener set in setUpEditTextFocusing, so
        // the list stays open for the maximum.
        LandSizeFilterAdapter(valueList) {
            // Put the picked value into whichever size field currently has focus
            when {
                binding.layoutSizeFilter.etMinSize.hasFocus() -> {
                    binding.layoutSizeFilter.etMinSize.setText(it.toString())
                    binding.layoutSizeFilter.etMinSize.clearFocus()
                }
                binding.layoutSizeFilter.etMaxSize.hasFocus() -> {
                    binding.layoutSizeFilter.etMaxSize.setText(it.toString())
                    binding.layoutSizeFilter.etMaxSize.clearFocus()
                    hideRecommendation()
                }
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentLandSizeFilterDialogBinding = FragmentLandSizeFilterDialogBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogUnFloatingStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindView because presenter is lateinit. Watchers are attached
        // after setUpView, so the seeded text sends no requests, and the final call fetches the
        // first count once.
        component.inject(this)
        presenter.bindView(this)
        setUpView()
        setUpRecyclerView()
        setUpEditTextFocusing()
        setUpTextWatcher()
        setUpOnClick()
        getPropertyCount()
    }

    private fun setUpView() {
        // Filling the fields here runs before any text watcher exists.
        binding.layoutSizeFilter.etMinSize.setText(FilterDialogHelper.getSizeByData(legacyMinValue))
        binding.layoutSizeFilter.etMaxSize.setText(FilterDialogHelper.getSizeByData(legacyMaxValue))
        binding.layoutSizeFilter.tvMinWarning.text = minimalWarning
        binding.layoutSizeFilter.tvMaxWarning.text = maximalWarning
        binding.tvTitle.text = title
    }

    open val legacyMinValue: Int?
        get() = filter?.minLandSize

    open val legacyMaxValue: Int?
        get() = filter?.maxLandSize

    open val title: String
        get() = resources.getString(R.string.land_size)

    open val minimalWarning: String
        get() = resources.getString(R.string.more_than_max_land_size)

    open val maximalWarning: String
        get() = resources.getString(R.string.less_than_min_land_size)

    private fun setUpOnClick() {
        binding.layoutButtonFilter.btnShow.setOnClickListener {
            // Either bound can be null when its field is empty.
            listener?.onChanged(
                FilterDialogHelper.getSizeByView(binding.layoutSizeFilter.etMinSize),
                FilterDialogHelper.getSizeByView(binding.layoutSizeFilter.etMaxSize)
            )
            dismiss()
        }

        binding.layoutButtonFilter.tvReset.setOnClickListener {
            // Clearing focus first hides the list before the text is cleared. Each setText(null)
            // fires its watcher, so a reset sends up to three count requests, counting the
            // explicit call below.
            binding.layoutSizeFilter.etMinSize.clearFocus()
            binding.layoutSizeFilter.etMaxSize.clearFocus()
            binding.layoutSizeFilter.etMinSize.setText(null)
            binding.layoutSizeFilter.etMaxSize.setText(null)
            getPropertyCount()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both watchers do the same thing: request a fresh count and re-run the warning check on every
     * change.
     */
    private fun setUpTextWatcher() {
        binding.layoutSizeFilter.etMinSize.addTextChangedListener(
            ThousandTextWatcher(
                binding.layoutSizeFilter.etMinSize,
                fun(_: Any?) {
                    getPropertyCount()
                    checkWarning()
                }
            )
        )

        binding.layoutSizeFilter.etMaxSize.addTextChangedListener(
            ThousandTextWatcher(
                binding.layoutSizeFilter.etMaxSize,
                fun(_: Any?) {
                    getPropertyCount()
                    checkWarning()
                }
            )
        )
    }

    private fun checkWarning() {
        // The helper receives both the size layout and the button layout, so the warning state can
        // affect the buttons as well as the labels.
        FilterDialogHelper.setUpSizeFormWarning(binding.layoutSizeFilter, binding.layoutButtonFilter)
    }

    /**
     * The count request reads the fields through these accessors, so a subclass can point it at
     * other fields.
     */
    open fun getMinSizeEditText(): AppCompatEditText {
        return binding.layoutSizeFilter.etMinSize
    }

    open fun getMaxSizeEditText(): AppCompatEditText {
        return binding.layoutSizeFilter.etMaxSize
    }

    private fun setUpEditTextFocusing() {
        with(binding.layoutSizeFilter) {
            etMinSize.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showRecommendation(true)
                } else {
                    // When the minimum field loses focus, the user is sent straight to the maximum
                    // field.
                    etMaxSize.requestFocus()
                }
            }

            etMaxSize.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showRecommendation(false)
                }
            }
        }
    }

    /**
     * The adapter gets the opposite bound as its reference. When the minimum field is focused and
     * the maximum field holds 500, setSelectedValue(500, true) is called. An empty or unparsable
     * opposite field gives 0.
     */
    internal fun showRecommendation(fromMinimum: Boolean) {
        val selectedValue = if (fromMinimum) {
            FilterDialogHelper.getSizeByView(binding.layoutSizeFilter.etMaxSize) ?: 0
        } else {
            FilterDialogHelper.getSizeByView(binding.layoutSizeFilter.etMinSize) ?: 0
        }
        adapter.setSelectedValue(selectedValue, fromMinimum)
        showRecommendation()
    }

    private fun showRecommendation() {
        binding.layoutSizeFilter.tvRecommendation.visible()
        binding.layoutSizeFilter.rvRecommendation.visible()
    }

    internal fun hideRecommendation() {
        binding.layoutSizeFilter.tvRecommendation.gone()
        binding.layoutSizeFilter.rvRecommendation.gone()
    }

    fun setListener(listener: LandSizeFilterListener) {
        this.listener = listener
    }

    private fun setUpRecyclerView() {
        binding.layoutSizeFilter.rvRecommendation.adapter = adapter
        binding.layoutSizeFilter.rvRecommendation.addItemDecoration(
            LandSizeFilterItemDecoration()
        )
    }

    override fun onDestroy() {
        // The listener is dropped and the presenter detached before super, so no callback reaches
        // the fragment after it is destroyed.
        listener = null
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    override fun showLoading(isShow: Boolean) {
        // Loading is not shown in this dialog.
        return
    }

    override fun showError(message: String?) {
        // A null message shows no toast.
        message?.also { showToast(message) }
    }

    override fun updatePropertyCount(totalCount: String?) {
        // A posted update may run after the sheet has closed, so it reads the view's resources.
        (context as MainActivity?)?.runOnUiThread {
            binding.layoutButtonFilter.btnShow.text =
                binding.root.resources.getString(R.string.show_property_count, totalCount)
        }
    }

    private fun getPropertyCount() {
        // Nothing is sent without a starting filter.
        filter?.let {
            presenter.getPropertyCount(
                getPropertyCountRequest(
                    it,
                    FilterDialogHelper.getSizeByView(getMinSizeEditText()),
                    FilterDialogHelper.getSizeByView(getMaxSizeEditText())
                )
            )
        }
    }

    /**
     * By default it returns a copy with only the land-size bounds replaced. A subclass overrides
     * it to set other range fields.
     */
    open fun getPropertyCountRequest(request: GetPropertyCountRequest, min: Int?, max: Int?) =
        request.copy(minLandSize = min, maxLandSize = max)

    interface LandSizeFilterListener {
        fun onChanged(minValue: Int?, maxValue: Int?)
    }

    companion object {
        /**
         * The bundle key that links newInstance to the filter reader.
         */
        private const val FILTER = "filter"
        @JvmStatic
        fun newInstance(filtersRequest: FindPropertiesByFiltersRequest) =
            LandSizeFilterDialogFragment().apply {
                // The request goes in as a Serializable and is turned back into a count request
                // only when filter is first read.
                arguments = Bundle().apply {
                    putSerializable(FILTER, filtersRequest)
                }
            }
    }
}
