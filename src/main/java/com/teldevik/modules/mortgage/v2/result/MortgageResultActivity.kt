/*
 * Shows the result of a mortgage simulation that another screen has already computed, and lets the
 * user send an enquiry about it. The static start method puts the calculation data, the mortgage
 * type string, the chosen rate and the chosen bank into the intent. The lazy properties read them
 * back, and onCreate uses the type to fill one of three layouts: conventional, tiered or sharia.
 * The apply button sends the enquiry through the presenter only for a verified phone number;
 * otherwise it opens a verification dialog. When the presenter reports that the enquiry is done,
 * the screen opens a WhatsApp chat with a prepared message.
 */
package com.teldevik.modules.mortgage.v2.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.ContactUtils
import co.telnebex.nicoandroid.utils.formatPrice
import co.telnebex.nicoandroid.utils.setHtmlText
import co.telnebex.nicoandroid.utils.toNumberOffer
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.MortgageEnquireReq
import com.teldevik.data.domain.request.zapier.EnumZaphierLeadSource
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.mortgage.BankRates
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse
import com.teldevik.data.domain.response.mortgage.Rates
import com.teldevik.databinding.ActivityMortgageResultBinding
import com.teldevik.type.PriceInput

class MortgageResultActivity: BaseInquiryActivity(), MortgageResultContract.View {

    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MortgageResultPresenter
    lateinit var binding: ActivityMortgageResultBinding

    /**
     * Each extra is read only on first access, after the intent is set, using the same key that
     * start wrote. A missing extra gives null, so every later read goes through safe calls.
     */
    private val mortgageData by lazy { intent.getParcelableExtra<MortgageCalculationResponse.Data>(KEY_MORTGAGE_DATA) }
    private val mortgageType by lazy { intent.getStringExtra(KEY_MORTGAGE_TYPE) }
    private val chosenRate by lazy { intent.getParcelableExtra<Rates>(KEY_MORTGAGE_RATE) }
    private val chosenBank by lazy { intent.getParcelableExtra<BankRates>(KEY_MORTGAGE_BANK) }

    companion object {

        const val KEY_MORTGAGE_DATA = "mortgage-data"
        const val KEY_MORTGAGE_TYPE = "mortgage-type"
        const val KEY_MORTGAGE_RATE = "mortgage-rate"
        const val KEY_MORTGAGE_BANK = "mortgage-bank"

        /**
         * Every argument may be null; a null extra is read back as null by the lazy properties.
         */
        fun start(
            context: Context,
            mortgageData: MortgageCalculationResponse.Data?,
            mortgageType: String?,
            chosenRate: Rates?,
            chosenBank: BankRates?
        ) {
            val intent = Intent(context, MortgageResultActivity::class.java).apply {
                putExtra(KEY_MORTGAGE_DATA, mortgageData)
                putExtra(KEY_MORTGAGE_TYPE, mortgageType)
                putExtra(KEY_MORTGAGE_RATE, chosenRate)
                putExtra(KEY_MORTGAGE_BANK, chosenBank)
            }

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMortgageResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter gets this activity as its view before any click listener is wired, so its
        // callbacks can reach showLoading and handleMortgageEnquireSuccess.
        presenter = MortgageResultPresenter().also { it.bindView(this@MortgageResultActivity) }

        initView()
        showDetailSimulationByType()
    }

    private fun showDetailSimulationByType() {

        // A null or unrecognised type matches no branch, so no section is filled and the layout
        // keeps its inflated defaults.
        when (mortgageType) {
            "conventional" -> initFixConventionalData()
            "tiered" -> initMultiTieredData()
            "sharia" -> initShariaData()
        }
    }

    /**
     * The tiered recycler lists mortgageData.list, one row per tier. The fixed-installment section
     * is hidden, and the floating section follows after the tiers.
     */
    private fun initMultiTieredData() {
        binding.layoutInstallmentPerMonthTiered.root.visible()
        val tieredInstallmentAdapter = TieredInstallmentAdapter(mortgageData?.list)
        val layoutManager = LinearLayoutManager(this@MortgageResultActivity, LinearLayoutManager.VERTICAL, false)
        binding.layoutInstallmentPerMonthTiered.recyclerInstallmentTiered.layoutManager = layoutManager
        binding.layoutInstallmentPerMonthTiered.recyclerInstallmentTiered.adapter = tieredInstallmentAdapter

        binding.layoutInstallmentPerMonthFix.root.gone()
        initInstallmentPerMonthFloating()
        initFirstPayment(false)
        initDetailLoan(false)
    }

    /**
     * Sharia hides the floating section and reuses the fixed-installment section with sharia
     * titles and monthlyPayment.
     */
    private fun initShariaData() {
        binding.layoutInstallmentPerMonthFloating.root.gone()
        initInstallmentPerMonth(true)
        initFirstPayment(true)
        initDetailLoan(true)
    }

    private fun initFixConventionalData() {
        initInstallmentPerMonth(false)
        initInstallmentPerMonthFloating()
        initFirstPayment(false)
        initDetailLoan(false)
    }

    private fun initDetailLoan(isSharia: Boolean) {
        // Each call keeps its own flag, captured by the click listener below; this section starts
        // collapsed.
        var isExpand = false
        with(binding.layoutDetailLoan) {
            txtMainLoan.text = String.format(
                getString(R.string.rupiah_format),
                when {
                    // If the server sends no mainLoan, it is derived as propertyPrice minus
                    // downPayment, e.g. 500,000,000 - 100,000,000 = 400,000,000. If either input
                    // is missing, null goes into the format.
                    mortgageData?.mainLoan != null -> mortgageData?.mainLoan?.formatPrice()
                    else -> mortgageData?.mortgageInput?.downPayment?.let { downPayment ->
                        mortgageData?.mortgageInput?.propertyPrice?.let { (it - downPayment).toLong().formatPrice() }
                    }
                }
            )
            txtRateEstimation.text = String.format(
                getString(R.string.rupiah_format),
                when {
                    // Sharia shows the loan margin. Other types show principalLoan, or totalLoan
                    // when principalLoan is absent.
                    isSharia -> mortgageData?.loanMargin?.toLong()?.formatPrice()
                    else -> mortgageData?.principalLoan?.toLong()?.formatPrice()
                        ?: mortgageData?.totalLoan?.toLong()?.formatPrice()
                }
            )
            // Each tap flips visibility and arrow icon together, then flips the flag so the next
            // tap does the opposite.
            imgExpand.setOnClickListener {
                if (isExpand) {
                    layoutExpandable.gone()
                    imgExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            imgExpand.context,
                            R.drawable.ic_arrow_down_blue_small_
                        )
                    )
                } else {
                    layoutExpandable.visible()
                    imgExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            imgExpand.context,
                            R.drawable.ic_arrow_up_small
                        )
                    )
                }
                isExpand = !isExpand
            }
        }
    }

    private fun initFirstPayment(isSharia: Boolean) {
        // Computed once, for txtFirstPayment below, as downPayment plus first installment plus
        // otherFee. For example, 100,000,000 + 4,000,000 + 5,000,000 gives 109,000,000. If any of
        // the three is missing, the result is null.
        val firstPayment = {
            when {
                isSharia -> {
                    mortgageData?.monthlyPayment?.let { monthlyPayment ->
                        mortgageData?.otherFee?.let { otherFee ->
                            mortgageData?.mortgageInput?.downPayment?.plus(monthlyPayment)?.plus(otherFee)
                        }
                    }?.toLong()?.formatPrice()
                }
                else -> when {
                    // Conventional uses fixedMonthlyInstallments as the first installment.
                    // Multi-tiered takes the server's firstPayment directly, and a non-sharia
                    // result with neither flag shows 0.
                    mortgageData?.isConventional == true -> {
                        mortgageData?.fixedMonthlyInstallments?.let { fixedMonthlyInstallments ->
                            mortgageData?.otherFee?.let { otherFee ->
                                mortgageData?.mortgageInput?.downPayment?.plus(fixedMonthlyInstallments)?.plus(otherFee)
                            }
                        }?.toLong()?.formatPrice()
                    }
                    mortgageData?.isMultitiered == true -> mortgageData?.firstPayment?.toLong()?.formatPrice()
                    else -> 0.formatPrice()
                }
            }
        }
        var isExpand = false
        binding.layoutFirstPayment.apply {
            txtDownPayment.text = String.format(
                getString(R.string.rupiah_format),
                mortgageData?.mortgageInput?.downPayment?.toLong()?.formatPrice()
            )
            txtFirstInstallment.text = String.format(
                getString(R.string.rupiah_format),
                when {
                    isSharia -> mortgageData?.monthlyPayment?.toInt()?.formatPrice()
                    mortgageData?.isConventional == true -> mortgageData?.fixedMonthlyInstallments?.toInt()?.formatPrice()
                    // For tiered results, the first installment is the value of the first tier in
                    // the list.
                    mortgageData?.isMultitiered == true -> mortgageData?.list?.get(0)?.value?.toInt()?.formatPrice()
                    else -> 0.formatPrice()
                }
            )
            txtOtherFee.text = String.format(getString(R.string.rupiah_format), mortgageData?.otherFee?.toInt()?.formatPrice())
            txtFirstPayment.text = String.format(
                getString(R.string.rupiah_format),
                firstPayment()
            )

            imgExpand.setOnClickListener {
                if (isExpand) {
                    layoutExpandable.gone()
                    imgExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            imgExpand.context,
                            R.drawable.ic_arrow_down_blue_small_
                        )
                    )
                } else {
                    layoutExpandable.visible()
                    imgExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            imgExpand.context,
                            R.drawable.ic_arrow_up_small
                        )
                    )
                }
                isExpand = !isExpand
            }

        }

    }

    private fun initInstallmentPerMonthFloating() {
        // Unlike the other sections, this one starts expanded, so the first tap collapses it.
        var isExpand = true
        with(binding.layoutInstallmentPerMonthFloating) {
            val txt = txtInterestTitle
            val interestTitle = run {
                // Floating period starts the year after the fixed period or the last tier
                val start: Any? = if (chosenRate?.fixedRatePeriod != null) {
                    chosenRate?.fixedRatePeriod?.plus(1)
                } else if (mortgageData?.list.isNullOrEmpty()) {
                    // With no fixed period and no tier, the start year is unknown, so the title is hidden.
                    txt.gone()
                    null
                } else {
                    // Uses the last tier: its endPeriod + 1, or startPeriod + 1 when endPeriod is
                    // null. A last tier ending in year 5 gives a floating start of year 6.
                    val data = mortgageData?.list?.let { it[it.size - 1] }

                    // Any exception from this conversion leaves the start year null instead of
                    // stopping the screen.
                    try {
                        data?.endPeriod?.toInt()?.plus(1) ?: data?.startPeriod?.toInt()?.plus(1)
                    } catch (e: Exception) {
                        null
                    }
                }

                // start is typed Any? because the branches yield a number or null. For example, a
                // fixedRatePeriod of 3 and a tenor of 20 fill the format with 4 and 20.
                String.format(
                    getString(R.string.year_on_format),
                    start,
                    mortgageData?.mortgageInput?.tenor
                )
            }
            txt.text = interestTitle
            txtInstallmentRate.text = String.format(
                getString(R.string.rate_estimation_format),
                mortgageData?.mortgageInput?.floatingRate?.toString()
            ) + "%"

            // Prefers floatingMonthlyInstallments, then floatingMonthly. With neither, the title
            // is hidden and a literal zero amount is shown.
            mortgageInstalmentText.text = when {
                mortgageData?.floatingMonthlyInstallments != null -> String.format(
                    getString(
                        R.string.rupiah_format
                    ),
                    mortgageData?.floatingMonthlyInstallments?.toInt()?.formatPrice()
                )

                mortgageData?.floatingMonthly != null -> String.format(
                    getString(R.string.rupiah_format),
                    mortgageData?.floatingMonthly?.toInt()?.formatPrice()
                )
                else -> {
                    txt.gone()
                    "Rp 0"
                }
            }
            imgExpand.setOnClickListener {
                if (isExpand) {
                    layoutExpandable.gone()
                    imgExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            imgExpand.context,
                            R.drawable.ic_arrow_down_blue_small_
                        )
                    )
                } else {
                    layoutExpandable.visible()
                    imgExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            imgExpand.context,
                            R.drawable.ic_arrow_up_small
                        )
                    )
                }
                isExpand = !isExpand
            }
        }
    }

    private fun initInstallmentPerMonth(isSharia: Boolean) {
        with(binding.layoutInstallmentPerMonthFix) {
            // Sharia gets the plain installment title, while other types get the fixed-installment
            // title.
            txtTitleInstallment.text =
                getString(if (isSharia) R.string.installment_per_month else R.string.installment_per_month_fix)
            val txt = txtInterestTitle
            txt.text = getInterestTitleText(isSharia)
            // The rate comes from chosenRate.fixedRate for both sharia and conventional results.
            txtInstallmentRate.text = String.format(
                getString(R.string.rate_format_),
                chosenRate?.fixedRate
            ) + "%"
            mortgageInstalmentText.text = String.format(
                getString(R.string.rupiah_format),
                when {
                    isSharia -> mortgageData?.monthlyPayment?.toInt()?.formatPrice()
                    else -> mortgageData?.fixedMonthlyInstallments?.toInt()?.formatPrice()
                }
            )
        }
    }

    /**
     * Sharia covers year 1 to the tenor. A fixed period of exactly 1 uses the single-year format.
     * Any other period spans year 1 to that period, e.g. 1 to 5.
     */
    private fun getInterestTitleText(isSharia: Boolean) = when {
        isSharia -> String.format(
            String.format(
                getString(R.string.year_on_format),
                "1",
                mortgageData?.mortgageInput?.tenor
            )
        )
        chosenRate?.fixedRatePeriod == 1 -> String.format(
            getString(R.string.year_on_format_single),
            chosenRate?.fixedRatePeriod.toString()
        )
        else -> String.format(
            getString(R.string.year_on_format),
            "1",
            (chosenRate?.fixedRatePeriod).toString()
        )
    }

    private fun initView() {
        with(binding) {
            with(txtDisclaimer) {
                setHtmlText(getString(R.string.disclaimer_mortgage))
            }
            // Only a verified phone number sends the enquiry; the dialog handles unverified users.
            btnApplyKpr.setOnClickListener {
                when {
                    preference.isPhoneNumberVerified() -> {
                        submitEnquiry()
                    }
                    else -> showVerifyPhoneNumberDialog(3, Properties(), false)
                }
            }
            back.setOnClickListener {
                finish()
            }
        }

    }

    private fun submitEnquiry() {
        // Three presenter calls run in order: the lead tracker, the enquiry request and the
        // analytics event. Each one uses the same stored name, email and phone from preference.
        presenter.zaphierMortgageTracker(
            ZapierTrackerReq(
                name = preference.getName(),
                email = preference.getEmail(),
                phoneNumber = preference.getHandphone(),
                propertyPrice = getPropertyPrice()?.toNumberOffer(),
                bank = chosenBank?.name,
                program = chosenRate?.name,
                leadSource = EnumZaphierLeadSource.SimulationOnApp.rawValue()
            ))
        presenter.mortgageEnquire(MortgageEnquireReq(
            locationUuid = getString(R.string.indonesia_uuid),
            priceInput = PriceInput.builder().minValue(0.0).maxValue(getPropertyPrice() ?: 0.0).build(),
            name = preference.getName(),
            phoneNumber = preference.getHandphone(),
            email = preference.getEmail(),
            bankPreferred = chosenBank?.name
        ))
        presenter.trackEventMortgageEnquiry(chosenBank)
    }

    /**
     * Both the tracker and the enquiry read the price from here, so they report the same value.
     */
    private fun getPropertyPrice(): Double? {
        return mortgageData?.mortgageInput?.propertyPrice
    }

    override fun showLoading(isShow: Boolean) {
        // Posts to the main thread, so the presenter may call this from any thread.
        runOnUiThread {
            if (isShow) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }
    }

    override fun handleMortgageEnquireSuccess(isSucceed: Boolean) {
        // The chat opens on every call, whatever the value of isSucceed.
        contactWhatsapp()
    }

    private fun contactWhatsapp() {
        // The !! throws if ContactUtils.whatsapp returns null. The intent is started with request
        // code 100.
        startActivityForResult(
            ContactUtils.whatsapp(
                this@MortgageResultActivity,
                getString(R.string.r123_phone_number_prod),
                getMortgageConsultationText()
            )!!,
            100
        )
    }

    private fun getMortgageConsultationText(): String {
        // With a chosen bank, its name fills the bank message. Without one, the custom
        // consultation message is used.
        return if(chosenBank != null) String.format(getString(R.string.mortgage_bank_consultation_text), chosenBank?.name)
            else getString(R.string.mortgage_custom_consultation_text)
    }
}
