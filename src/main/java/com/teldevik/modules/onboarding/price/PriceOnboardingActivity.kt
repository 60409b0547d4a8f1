/*
 * Collects an optional minimum and maximum price during onboarding and passes them on to the
 * saving screen inside the filter request. The purposes list and the filter request arrive as
 * intent extras and are read lazily. Text watchers on the two price fields keep minPriceValue and
 * maxPriceValue current and rerun the warning check on every edit. Focus changes switch each field
 * between a formatted display and plain digits. Next writes both values into the shared request
 * before moving on, while Skip clears the fields and moves on without touching the request.
 */
package com.teldevik.modules.onboarding.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import co.telnebex.nicoandroid.utils.ThousandTextWatcher
import co.telnebex.nicoandroid.utils.removeSeparator
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.Purposes
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.ActivityPriceOnboardingBinding
import com.teldevik.helpers.FilterDialogHelper
import com.teldevik.modules.onboarding.saving.SavingOnBoardingActivity
import java.io.Serializable

class PriceOnboardingActivity : BaseActivity() {

    /**
     * Read on first access from the launching intent, so it is null if the activity was started
     * without the "purposes" extra.
     */
    val purposesList by lazy {
        intent.getParcelableArrayListExtra<Purposes>("purposes")
    }
    val filtersRequest by lazy {
        // The cast is nullable, so a missing extra yields null and the later safe-call price
        // writes are skipped.
        intent.getSerializableExtra(FILTER_REQUEST) as FindPropertiesByFiltersRequest?
    }

    /**
     * Holds the parsed field values, where null means no price is set. The text watchers write
     * them, and the focus handlers, Next and the warning check read them.
     */
    private var minPriceValue: Double? = null
    private var maxPriceValue: Double? = null
    lateinit var binding: ActivityPriceOnboardingBinding

    companion object {
        const val FILTER_REQUEST = "filter-request"

        /**
         * Returns without doing anything when context is null. The request is put as Serializable
         * so that getSerializableExtra in filtersRequest can read it back.
         */
        fun start(context: Context?, purposesList: ArrayList<Purposes>?, filtersRequest: FindPropertiesByFiltersRequest) {
            if (context == null) return
            val intent = Intent(context, PriceOnboardingActivity::class.java)
            intent.putParcelableArrayListExtra("purposes", purposesList)
            intent.putExtra(FILTER_REQUEST, filtersRequest as Serializable)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initViews, because every handler there reads the
        // lateinit field.
        binding = ActivityPriceOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.layoutPrice.title.visibility = View.GONE
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.layoutButton.btnNext.apply {
            setOnClickListener {
                navigateToSubmitPersonalization()
            }
        }

        // Skip empties both fields and disables Next, then forwards the request unchanged, so any
        // prices it already held are kept.
        binding.layoutButton.textSkip.apply {
            setOnClickListener {
                clearInputPrices()
                SavingOnBoardingActivity.start(this@PriceOnboardingActivity, purposesList, filtersRequest)
            }
        }

        initFocusChanged()
        initTextWatcher()
    }

    private fun clearInputPrices() {
        binding.layoutPrice.layoutPrice.etMinPrice.setText("")
        binding.layoutPrice.layoutPrice.etMaxPrice.setText("")
        binding.layoutButton.btnNext.isEnabled = false
    }

    private fun navigateToSubmitPersonalization() {
        // Both bounds are always written, even when null, as a PriceType wrapping that value.
        filtersRequest?.maxPrice = PriceType(value = maxPriceValue)
        filtersRequest?.minPrice = PriceType(value = minPriceValue)
        SavingOnBoardingActivity.start(this, purposesList, filtersRequest)
    }

    /**
     * On blur the field shows FilterDialogHelper's formatted value. On focus it shows the raw
     * number with no decimals, so 1500000.0 becomes "1500000". If the value is null on focus, the
     * text is left as it is.
     */
    private fun initFocusChanged() {
        binding.layoutPrice.layoutPrice.etMinPrice.let { minPriceEt ->
            minPriceEt.setOnFocusChangeListener { _, focused ->
                if (!focused) {
                    minPriceEt.setText(FilterDialogHelper.getFormatNumber(minPriceValue))
                } else {
                    updateMinPriceView()
                }
            }
        }
        binding.layoutPrice.layoutPrice.etMaxPrice.let { maxPriceEt ->
            maxPriceEt.setOnFocusChangeListener { _, focused ->
                if (!focused) {
                    maxPriceEt.setText(FilterDialogHelper.getFormatNumber(maxPriceValue))
                } else {
                    updateMaxPriceView()
                }
            }
        }
    }

    fun updateMaxPriceView() {
        maxPriceValue?.let {
            binding.layoutPrice.layoutPrice.etMaxPrice.setText(String.format("%.0f", it))
        }
    }

    fun updateMinPriceView() {
        minPriceValue?.let {
            binding.layoutPrice.layoutPrice.etMinPrice.setText(String.format("%.0f", it))
        }
    }

    private fun initTextWatcher() {
        binding.layoutPrice.layoutPrice.apply {
            etMinPrice.addTextChangedListener(
                    ThousandTextWatcher(etMinPrice) {
                        // Empty text resets the value to null. Non-empty text is converted by
                        // removeSeparator and stored in minPriceValue.
                        when (etMinPrice.text.toString().isNotEmpty()) {
                            true -> {
                                if (TextUtils.isDigitsOnly(etMinPrice.text.toString().replace(Regex("."), ""))) {
                                    minPriceValue = etMinPrice.text.toString().removeSeparator
                                }
                            }
                            else -> {
                                minPriceValue = null
                            }
                        }
                        // Runs after every edit, so the warning reflects the newest pair of
                        // values.
                        checkPriceWarning()

                    }
            )

            etMaxPrice.addTextChangedListener(
                    ThousandTextWatcher(etMaxPrice) {
                        // This mirrors the minimum watcher, for maxPriceValue.
                        when (etMaxPrice.text.toString().isNotEmpty()) {
                            true -> {
                                if (TextUtils.isDigitsOnly(etMaxPrice.text.toString().replace(Regex("."), ""))) {
                                    maxPriceValue = etMaxPrice.text.toString().removeSeparator
                                }
                            }
                            else -> {
                                maxPriceValue = null
                            }
                        }
                        checkPriceWarning()
                    }
            )
        }
    }

    /**
     * Passes both current values, the price form and the button layout to FilterDialogHelper,
     * which updates those views.
     */
    fun checkPriceWarning() {
        binding.layoutPrice.layoutPrice.apply {
            FilterDialogHelper.setUpPriceOnBoardingFormWarning(minPriceValue, maxPriceValue, this, binding.layoutButton)
        }
    }
}
