/*
 * A mortgage calculator screen keeps property price, down payment amount, down payment percentage,
 * interest rate and loan term in step, and shows the total loan and monthly installment in a
 * header. A price passed through the arguments seeds the form; text watchers then link the fields.
 * Setting text in one field fires another field's watcher, so one edit can ripple through price,
 * down payment and percentage before refreshData redraws the header. The arithmetic is done in
 * MortgageUtils. When the view is destroyed, a label summarising the form goes to the registered
 * back listener, which is cleared on detach.
 */
package com.teldevik.modules.mortgage.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.utils.CurrencyTextWatcher
import co.telnebex.nicoandroid.utils.ThousandTextWatcher
import co.telnebex.nicoandroid.utils.cleanRupiahFormat
import co.telnebex.nicoandroid.utils.clearNumberFormatter
import co.telnebex.nicoandroid.utils.formatDoubleTwoDecimal
import co.telnebex.nicoandroid.utils.removeSeparator
import co.telnebex.nicoandroid.utils.removeSeparatorInteger
import co.telnebex.nicoandroid.utils.toLocalDouble
import co.telnebex.nicoandroid.utils.toRupiah
import co.telnebex.nicoandroid.utils.toRupiahNoLabel
import com.sollevio.android.utils.MortgageUtils
import com.teldevik.R
import com.teldevik.base.BaseFragmentV2
import com.teldevik.databinding.FragmentMortgageBinding
import com.teldevik.modules.mortgage.MortgageActivity

class MortgageFragment : BaseFragmentV2<FragmentMortgageBinding>() {

    /**
     * Set through setBackListener, read only in onDestroyView and set back to null in onDetach, so
     * a listener must be registered again after the fragment reattaches.
     */
    private var backListener: MortgageBackListener? = null

    interface MortgageBackListener {
        fun onFragmentClosed(label: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(price: Double): MortgageFragment {
            return MortgageFragment().apply {
                arguments = Bundle().apply {
                    putDouble("price", price)
                }
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentMortgageBinding {
        return FragmentMortgageBinding.inflate(layoutInflater)
    }

    /**
     * initValue runs before any watcher is attached, so its setText calls trigger no watcher and
     * it calls refreshData itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValue()
        initCallback()
        // A new price keeps the current percentage and derives a new down payment, which in turn
        // fires the down payment watcher below.
        binding.layoutForm.etPropertyPrice.addTextChangedListener(ThousandTextWatcher(binding.layoutForm.etPropertyPrice) {
            binding.layoutForm.etDownPayment.setText(
                getDownPayment()
            )
            refreshData()
        })
        // Only a positive down payment is acted on, so clearing the field leaves the percentage
        // and header as they were.
        binding.layoutForm.etDownPayment.addTextChangedListener(
            ThousandTextWatcher(binding.layoutForm.etDownPayment) {
                if (binding.layoutForm.etDownPayment.text.toString()
                        .removeSeparator > 0
                ) {
                    if (binding.layoutForm.etPropertyPrice.text.toString()
                            .removeSeparator >= 0
                    ) {
                        // The down payment can never exceed the property price
                        if (binding.layoutForm.etDownPayment.text.toString()
                                .removeSeparator >= binding.layoutForm.etPropertyPrice.text.toString()
                                .removeSeparator
                        ) binding.layoutForm.etDownPayment.setText(
                            binding.layoutForm.etPropertyPrice.text.toString()
                        )
                        // With a zero price no percentage is derived and the header is not
                        // refreshed from this watcher.
                        if (binding.layoutForm.etPropertyPrice.text.toString()
                                .removeSeparator > 0
                        ) {
                            binding.layoutForm.etPercentage.setText(getDownPaymentRate())
                            refreshData()
                        }
                    } else {
                        // Reached only when the parsed price is negative; the percentage is reset
                        // to its default text.
                        binding.layoutForm.etPercentage.setText(
                            binding.layoutForm.etDownPayment.resources.getString(R.string.default_percentage)
                        )
                    }
                }
            })
        // For example, typing 120 is replaced with the max_percentage text before the down payment
        // is derived; a negative value sets the down payment to "0" without refreshing the header.
        binding.layoutForm.etPercentage.addTextChangedListener(CurrencyTextWatcher(
            binding.layoutForm.etPercentage) {
                if (binding.layoutForm.etPercentage.text.toString().toLocalDouble >= 0) {
                    if (binding.layoutForm.etPercentage.text.toString()
                            .toLocalDouble > 100
                    ) binding.layoutForm.etPercentage.setText(
                        binding.layoutForm.etPercentage.resources.getString(R.string.max_percentage)
                    )
                    binding.layoutForm.etDownPayment.setText(
                        getDownPayment()
                    )
                    refreshData()
                } else {
                    binding.layoutForm.etDownPayment.setText("0")
                }
            })
        // The interest rate feeds only the monthly installment, so nothing but the header is
        // updated.
        binding.layoutForm.etInterestRate.addTextChangedListener(CurrencyTextWatcher(
            binding.layoutForm.etInterestRate) {
                refreshData()
            })
        binding.layoutForm.etLoanTerm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Only edits made while the field has focus are handled; changes made while it is
                // unfocused do not refresh the header.
                if (binding.layoutForm.etLoanTerm.hasFocus()) {
                    // Detached while filling in the default so this watcher is not re-triggered
                    binding.layoutForm.etLoanTerm.removeTextChangedListener(this)
                    // An emptied field becomes "0" so the term always has a number when the
                    // installment is computed.
                    if (binding.layoutForm.etLoanTerm.text.length == 0) binding.layoutForm.etLoanTerm.setText(
                        "0"
                    )
                    refreshData()
                    // Attached again so later edits by the user are still seen.
                    binding.layoutForm.etLoanTerm.addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * If the host is not a MortgageActivity, the toolbar back button is left unwired.
     */
    private fun initCallback() {
        (activity as? MortgageActivity)?.let { mortgageActivity ->
            mortgageActivity.binding?.toolbarView?.back?.setOnClickListener {
                mortgageActivity.onBackPressed()
            }
        }
    }

    private fun initValue() {
        // The result is null only when the fragment has no arguments; a missing key gives 0.0.
        val price = arguments?.getDouble("price", 0.0)

        if (price != null && price > 0) {
            val propertyPrice = price.toRupiahNoLabel()
            binding.layoutForm.etPropertyPrice.setText(propertyPrice)
            // The percentage is set after the price, because the down payment is derived from the
            // price already in the field.
            binding.layoutForm.etPercentage.setText(resources.getString(R.string.default_percentage))
            binding.layoutForm.etDownPayment.setText(getDownPayment())
            binding.layoutForm.etInterestRate.setText(resources.getString(R.string.default_interest_rate))
            refreshData()
        }
    }

    fun setBackListener(listener: MortgageBackListener) {
        backListener = listener
    }

    /**
     * The rate is computed from the price and down payment amounts, rounded to two decimals; the
     * down payment watcher writes it into the percentage field.
     */
    internal fun getDownPaymentRate(): String {
        return MortgageUtils.getDownPaymentRate(
            binding.layoutForm.etPropertyPrice.text.toString().removeSeparator,
            binding.layoutForm.etDownPayment.text.toString().removeSeparator
        ).formatDoubleTwoDecimal().toString()
    }

    /**
     * The down payment is computed from the price and the percentage and formatted without a
     * currency label, matching how the field is filled elsewhere.
     */
    internal fun getDownPayment(): String {
        return MortgageUtils.getDownPayment(
            binding.layoutForm.etPropertyPrice.text.toString().removeSeparator,
            binding.layoutForm.etPercentage.text.toString().toLocalDouble
        ).toRupiahNoLabel()
    }

    /**
     * The percentage and rate are parsed with a comma turned into a dot, and the rate also has
     * whitespace stripped. Text that still does not parse counts as 0.0. The installment uses the
     * percentage, not the down payment amount.
     */
    private fun getMonthlyAmount(): String {
        return MortgageUtils.getInstallmentPerMonth(
            binding.layoutForm.etPropertyPrice.text.toString().removeSeparator,
            binding.layoutForm.etPercentage.text.toString().replace(",", ".").toDoubleOrNull() ?: 0.0,
            binding.layoutForm.etInterestRate.text.toString().replace(",", ".")
                .replace("\\s".toRegex(), "").toDoubleOrNull() ?: 0.0,
            binding.layoutForm.etLoanTerm.text.toString().removeSeparatorInteger
        ).toRupiah()
    }

    /**
     * The loan is computed from the price and the down payment amount.
     */
    private fun getTotalLoan(): String {
        return MortgageUtils.getTotalLoan(
            binding.layoutForm.etPropertyPrice.text.toString().removeSeparator,
            binding.layoutForm.etDownPayment.text.toString().removeSeparator
        ).toRupiah()
    }

    /**
     * Called by initValue and by the watchers; both header values are recomputed from the current
     * field text each time.
     */
    internal fun refreshData() {
        binding.layoutHeader.amount.setText(getTotalLoan())
        binding.layoutHeader.monthlyAmount.setText(
            getMonthlyAmount()
        )
    }

    /**
     * The label is built only when a listener is registered. It uses the price with number
     * formatting cleared, the header total with rupiah formatting removed, and the rate and loan
     * term as typed.
     */
    override fun onDestroyView() {
        if (backListener != null) {
            val mortgageEventLabel = String.format(
                resources.getString(R.string.mortgage_event_label),
                binding.layoutForm.etPropertyPrice.text.toString().clearNumberFormatter(),
                binding.layoutHeader.amount.text.toString().cleanRupiahFormat(),
                binding.layoutForm.etInterestRate.text.toString(),
                binding.layoutForm.etLoanTerm.text.toString()
            )
            backListener?.onFragmentClosed(mortgageEventLabel)
        }
        super.onDestroyView()
    }

    /**
     * Clearing the reference here means no label is sent after the fragment has left its activity.
     */
    override fun onDetach() {
        backListener = null
        super.onDetach()
    }
}
