/*
 * Shows a bottom sheet for choosing a minimum and maximum price, starting from the search filter
 * passed in its arguments. Whenever a price field's watcher calls back, the parsed text updates
 * one of two nullable fields. The presenter is then asked for a fresh property count using the
 * filter with those prices, and the price warning is refreshed. The presenter answers through
 * updatePropertyCount, which relabels the show button. Show hands both prices to the registered
 * listener and closes the sheet, and onDestroy releases the listener and the presenter.
 */
package com.teldevik.modules.dialog.filter.price

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.utils.ThousandTextWatcher
import co.telnebex.nicoandroid.utils.removeSeparator
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.request.GetPropertyCountRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.FragmentPriceFilterDialogBinding
import com.teldevik.helpers.FilterDialogHelper
import com.teldevik.modules.dialog.filter.price.di.DaggerPriceFilterDialogComponent
import com.teldevik.modules.dialog.filter.price.di.PriceFilterDialogComponent
import com.teldevik.modules.dialog.filter.price.di.PriceFilterDialogModule
import com.teldevik.modules.main.MainActivity
import javax.inject.Inject

class PriceFilterDialogFragment :
    BaseBottomSheetDialogFragment<FragmentPriceFilterDialogBinding>(),
    PriceFilterDialogContract.View {
    companion object {
        private const val FILTER = "filter"

        @JvmStatic
        fun newInstance(filtersRequest: FindPropertiesByFiltersRequest): PriceFilterDialogFragment {
            return PriceFilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FILTER, filtersRequest)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: PriceFilterDialogPresenter
    /**
     * This is null when there are no arguments or the stored value is not a
     * FindPropertiesByFiltersRequest, and getPropertyCount then sends nothing.
     */
    private val filter: GetPropertyCountRequest? by lazy {
        (arguments?.getSerializable(FILTER) as? FindPropertiesByFiltersRequest)?.toGetPropertyCountRequest()
    }
    private var listener: PriceFilterListener? = null
    /**
     * A null here means no bound on that side, and this null is what the listener receives.
     */
    private var minPriceValue: Double? = null
    private var maxPriceValue: Double? = null

    /**
     * The component is built on first use and needs the fragment attached to an activity whose
     * application is a BaseApplication.
     */
    val component: PriceFilterDialogComponent by lazy {
        DaggerPriceFilterDialogComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(PriceFilterDialogModule())
            .build()
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentPriceFilterDialogBinding =
        FragmentPriceFilterDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogUnFloatingStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because presenter is lateinit and is used by bindView and
        // getPropertyCount. initView fills the fields before the text watchers are added, so the
        // prefilled text does not trigger their callbacks.
        component.inject(this)
        presenter.bindView(this)
        initView()
        initOnClick()
        getPropertyCount()
        initTextWatcher()
        initFocusChanged()
    }

    private fun initView() {
        val minPrice: Number? = filter?.minPrice
        val maxPrice: Number? = filter?.maxPrice

        minPrice?.let {
            // A stored price of 0 is treated as unset: the field stays empty and minPriceValue
            // stays null.
            if (it.toDouble() != 0.0) {
                minPriceValue = it.toDouble()
                binding.layoutPriceFilter.etMinPrice.setText(FilterDialogHelper.getFormatNumber(minPriceValue))
            }
        }
        maxPrice?.let {
            if (it.toDouble() != 0.0) {
                maxPriceValue = it.toDouble()
                binding.layoutPriceFilter.etMaxPrice.setText(FilterDialogHelper.getFormatNumber(maxPriceValue))
            }
        }
    }

    private fun initFocusChanged() {
        // Losing focus shows the grouped format, and gaining focus shows the plain number; for
        // example, 1500000.0 becomes "1500000" under "%.0f". Each setText here also fires the text
        // watcher added in initTextWatcher.
        binding.layoutPriceFilter.etMinPrice.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                binding.layoutPriceFilter.etMinPrice.setText(FilterDialogHelper.getFormatNumber(minPriceValue))
            } else {
                updateMinPriceView()
            }
        }
        binding.layoutPriceFilter.etMaxPrice.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                binding.layoutPriceFilter.etMaxPrice.setText(FilterDialogHelper.getFormatNumber(maxPriceValue))
            } else {
                updateMaxPriceView()
            }
        }
    }

    private fun updateMaxPriceView() {
        maxPriceValue?.let {
            binding.layoutPriceFilter.etMaxPrice.setText(String.format("%.0f", maxPriceValue))
        }
    }

    private fun updateMinPriceView() {
        minPriceValue?.let {
            binding.layoutPriceFilter.etMinPrice.setText(String.format("%.0f", minPriceValue))
        }
    }

    private fun initTextWatcher() {
        binding.layoutPriceFilter.etMinPrice.addTextChangedListener(
            ThousandTextWatcher(
                binding.layoutPriceFilter.etMinPrice,
                {
                    // Empty text clears the bound. Text that still has non-digits after its dots
                    // are removed keeps the previous value. Both paths request a new count.
                    if (binding.layoutPriceFilter.etMinPrice.text.toString().isNotEmpty()) {
                        if (TextUtils.isDigitsOnly(
                                binding.layoutPriceFilter.etMinPrice.text.toString().replace(".", "")
                            )
                        ) {
                            // The dots are removed only for the digit check, and the value itself
                            // comes from removeSeparator.
                            minPriceValue = binding.layoutPriceFilter.etMinPrice.text.toString().removeSeparator
                        }
                        getPropertyCount()
                    } else {
                        minPriceValue = null
                        getPropertyCount()
                    }
                    checkPriceWarning()
                }
            )
        )

        binding.layoutPriceFilter.etMaxPrice.addTextChangedListener(
            ThousandTextWatcher(
                binding.layoutPriceFilter.etMaxPrice,
                {
                    if (binding.layoutPriceFilter.etMaxPrice.text.toString().isNotEmpty()) {
                        if (TextUtils.isDigitsOnly(
                                binding.layoutPriceFilter.etMaxPrice.text.toString().replace(".", "")
                            )
                        ) {
                            maxPriceValue = binding.layoutPriceFilter.etMaxPrice.text.toString().removeSeparator
                        }
                        getPropertyCount()
                    } else {
                        maxPriceValue = null
                        getPropertyCount()
                    }
                    checkPriceWarning()
                }
            )
        )
    }

    /**
     * The warning is computed from the stored values, not from the field text, so it matches what
     * Show would send.
     */
    private fun checkPriceWarning() {
        FilterDialogHelper.setUpPriceFormWarning(
            minPriceValue,
            maxPriceValue,
            binding.layoutPriceFilter,
            binding.layoutButtonFilter
        )
    }

    private fun initOnClick() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Clearing focus runs the focus listeners, which put the formatted text back in the
        // fields.
        binding.root.setOnClickListener {
            binding.layoutPriceFilter.etMinPrice.clearFocus()
            binding.layoutPriceFilter.etMaxPrice.clearFocus()
        }

        binding.layoutButtonFilter.btnShow.setOnClickListener {
            listener?.onChanged(minPriceValue, maxPriceValue)
            dismiss()
        }

        // Setting the fields to null first means the watchers, which fire on setText(null) with
        // empty text, also see no bounds; a count is therefore requested by the watchers and again
        // below.
        binding.layoutButtonFilter.tvReset.setOnClickListener {
            minPriceValue = null
            maxPriceValue = null
            binding.layoutPriceFilter.etMinPrice.setText(null)
            binding.layoutPriceFilter.etMaxPrice.setText(null)
            getPropertyCount()
        }
    }

    private fun getPropertyCount() {
        // copy keeps every other filter criterion and replaces only the two prices.
        filter?.let { presenter.getPropertyCount(it.copy(minPrice = minPriceValue, maxPrice = maxPriceValue)) }
    }

    override fun updatePropertyCount(value: String?) {
        // A posted update may run after the sheet has closed, so it reads the view's resources.
        (context as MainActivity?)?.runOnUiThread {
            binding.layoutButtonFilter.btnShow.text = binding.root.resources
                .getString(R.string.show_property_count, value)
        }
    }

    override fun showError(message: String?) {
        message?.let { showToast(it) }
    }

    override fun showLoading(isShow: Boolean) {
    }

    /**
     * Either argument may be null, meaning that side has no bound.
     */
    interface PriceFilterListener {
        fun onChanged(min: Double?, max: Double?)
    }

    fun setListener(listener: PriceFilterListener) {
        this.listener = listener
    }

    /**
     * The listener is cleared here so the host is no longer referenced once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        listener = null
        presenter.onViewDestroyed()
        super.onDestroy()
    }
}
