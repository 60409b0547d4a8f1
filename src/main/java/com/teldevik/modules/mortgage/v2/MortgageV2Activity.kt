/*
 * Runs a mortgage simulator screen. The user enters a property price, a down-payment percentage
 * and a tenor, narrows and sorts bank offers, and picks one rate to see a monthly instalment. The
 * activity is the view for MortgageV2Presenter, which it creates and binds in onCreate. User picks
 * are written into presenter.chosenBank and presenter.chosenRate, and the activity reads the
 * presenter's rate lists and mortgage type back. Presenter callbacks that touch views are wrapped
 * in runOnUiThread. Any change to the sort or the bank filter clears the chosen rate, so a new
 * rate must be picked before a calculation, the details screen or an enquiry can use it.
 */
package com.teldevik.modules.mortgage.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.ContactUtils
import co.telnebex.nicoandroid.utils.ThousandTextWatcher
import co.telnebex.nicoandroid.utils.clearNumberFormatter
import co.telnebex.nicoandroid.utils.formatDoubleTwoDecimal
import co.telnebex.nicoandroid.utils.formatPrice
import co.telnebex.nicoandroid.utils.removeSeparator
import co.telnebex.nicoandroid.utils.toLocalDouble
import co.telnebex.nicoandroid.utils.toNumberOffer
import co.telnebex.nicoandroid.utils.toRupiahNoLabel
import com.sollevio.android.utils.MortgageUtils
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.MortgageTenor
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.Mortgage.MortgageCalculationReq
import com.teldevik.data.domain.request.Mortgage.MortgageConventionalReq
import com.teldevik.data.domain.request.Mortgage.MortgageShariaReq
import com.teldevik.data.domain.request.Mortgage.MortgageTieredReq
import com.teldevik.data.domain.request.MortgageEnquireReq
import com.teldevik.data.domain.request.zapier.EnumZaphierLeadSource
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.mortgage.BankRates
import com.teldevik.data.domain.response.mortgage.Banks
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse
import com.teldevik.data.domain.response.mortgage.Rates
import com.teldevik.databinding.ActivityMortgageV2Binding
import com.teldevik.modules.mortgage.terms.MortgageTermsDialogFragment
import com.teldevik.modules.mortgage.tenors.MortgageTenorsDialogFragment
import com.teldevik.modules.mortgage.v2.bankrates.MortgageBankOptionsAdapter
import com.teldevik.modules.mortgage.v2.filter.BottomSheetFilterBankDialog
import com.teldevik.modules.mortgage.v2.result.MortgageResultActivity
import com.teldevik.modules.mortgage.v2.sort.BottomSheetSortBankDialog
import com.teldevik.type.PriceInput

/**
 * The getters getPropertyPrice, getDownPaymentValue and getTenor expose the form fields through
 * MortgageV2Contract.View. The show and handle overrides receive the presenter's results.
 */
class MortgageV2Activity: BaseInquiryActivity(), MortgageV2Contract.View {

    companion object {

        /**
         * start(context, data) stores the Properties under this intent extra key, and the lazy
         * properties field reads them back from it.
         */
        const val PROPERTIES = "properties"

        /**
         * initInstallmentView matches these keys against presenter.mortgageType. The key decides
         * which response field gives the instalment and which title is shown.
         */
        const val MORTGAGE_FIX_CONVENTIONAL = "conventional"
        const val MORTGAGE_TIERED = "tiered"
        const val MORTGAGE_SHARIA = "sharia"

        /**
         * Opens the screen with an empty form. properties stays null, so
         * initPrefillMortgageProperty does nothing.
         */
        fun start(context: Context) {
            val intent = Intent(context, MortgageV2Activity::class.java)
            context.startActivity(intent)
        }

        /**
         * The property is passed as Serializable so that initPrefillMortgageProperty can fill the
         * price from it.
         */
        fun start(context: Context, data: Properties) {
            val intent = Intent(context, MortgageV2Activity::class.java)
            intent.putExtra(PROPERTIES, data as java.io.Serializable)
            context.startActivity(intent)
        }

    }

    /**
     * Read once, on first access. It is null when the screen was opened through the
     * single-argument start.
     */
    private val properties: Properties? by lazy {
        intent.getSerializableExtra(PROPERTIES) as Properties?
    }

    lateinit var binding: ActivityMortgageV2Binding
    lateinit var presenter: MortgageV2Presenter
    private lateinit var bankMortgageAdapter: MortgageBankOptionsAdapter
    /**
     * Holds the full bank list delivered by initBankList and is handed as is to the filter dialog.
     * It stays null until the presenter reports the list.
     */
    private var bankList: ArrayList<Banks>? = null
    /**
     * Holds the banks kept in the filter dialog, and is empty until a filter is saved.
     * showBankRates uses it to narrow reloaded rates, and getIsFilteredBanksOnlySharia uses it to
     * decide the sort dialog's sharia mode.
     */
    private var filteredBankList: ArrayList<Banks> = ArrayList()
    /**
     * Holds the last calculation result, with mortgageInput attached by handleMortgageCalculation.
     * The details row passes it to MortgageResultActivity.
     */
    var mortgageCalculationData: MortgageCalculationResponse.Data? = null

    /**
     * Takes one of "lowest", "longest-fixed" or "longest-tenor", the keys setSortingText knows. It
     * is sent to the presenter on load and after every sort change.
     */
    var sort: String = "lowest"
    /**
     * Position of the tenor picked in the tenor dialog, where -1 means none has been picked yet.
     * It is passed back to presenter.getTenorsData each time the dialog opens.
     */
    var selectedTenorIndex = -1

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMortgageV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view is bound to the presenter before the first request, getBankList, is issued.
        presenter = MortgageV2Presenter()
        presenter.bindView(this)
        presenter.getBankList(sort)

        // initView attaches the field listeners before the prefill runs. When
        // initPrefillMortgageProperty sets the price text, the watchers registered there already
        // react to it.
        initView()
        initBankMortgage()
        initPrefillMortgageProperty()
    }

    @SuppressLint("SetTextI18n")
    private fun initPrefillMortgageProperty() {
        properties?.let {
            // Uses the lower end of the property's price range. A missing price or a missing
            // minValue becomes 0.0.
            val price = it.price?.minValue ?: 0.0

            binding.textPropertyPriceEdit.setText(price.toRupiahNoLabel())
            // Recomputes the down-payment amount from the prefilled price and whatever percentage
            // is in the field.
            binding.editTextDownPaymentValue.setText(getDownPayment())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // This button and the consultation title follow the same rule. The enquiry is sent only
        // for a verified phone number; otherwise the verification dialog opens and nothing is
        // sent.
        binding.btnApplyKpr.setOnClickListener {
            if (preference.isPhoneNumberVerified()) {
                submitEnquiry()
            } else {
                showVerifyPhoneNumberDialog(3, Properties(), false)
            }
        }

        binding.titleConsultation.setOnClickListener {
            if (preference.isPhoneNumberVerified()) {
                submitEnquiry()
            } else {
                showVerifyPhoneNumberDialog(3, Properties(), false)
            }
        }

        binding.layoutAllBanksFilter.setOnClickListener {
            showFilterBanksDialog()
        }

        binding.layoutSortBank.setOnClickListener {
            showSortBankDialog()
        }

        binding.mortgageDetailsLayout.setOnClickListener {
            // getPropertyPriceText turns an empty field into "0". Both an empty and a zero price
            // therefore stop here with the warning.
            if (getPropertyPriceText().isNullOrEmpty() || getPropertyPriceText() == "0") {
                showSnackbarEmptyPropertyPrice()
                return@setOnClickListener
            }

            // A rate has to be picked in the bank list first. clearCheckedTenor resets it after
            // every sort or filter change.
            if (presenter.chosenRate == null) {
                showSnackbarEmptyBankRates()
                return@setOnClickListener
            }

            // Hands the last calculation to the result screen, together with the presenter's
            // mortgage type, rate and bank.
            MortgageResultActivity.start(
                this@MortgageV2Activity,
                mortgageCalculationData,
                presenter.mortgageType,
                presenter.chosenRate,
                presenter.chosenBank
            )
        }

        binding.layoutMortgageTerm.setOnClickListener {
            MortgageTermsDialogFragment().show(
                supportFragmentManager, MortgageTermsDialogFragment::class.java.simpleName
            )
        }

        binding.textPropertyPriceEdit.apply {
            transformationMethod = null
            addTextChangedListener(
                ThousandTextWatcher(this) {
                    binding.editTextDownPaymentValue.setText(getDownPayment())
                    getMortgageCalculation()
                }
            )
        }

        binding.editTextDownPaymentPercentage.apply {
            transformationMethod = null
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s.isNullOrEmpty()) {
                            return
                        }
                        // Out-of-range values are replaced in place. setText re-enters this
                        // listener with the new text, so the price block below also runs on that
                        // second pass. For example, typing "0" becomes "1", and the re-entry with
                        // "1" then recomputes the amount.
                        if (binding.editTextDownPaymentPercentage.text.toString().toInt() < 1) {
                            binding.editTextDownPaymentPercentage.setText("1")
                        } else if (binding.editTextDownPaymentPercentage.text.toString().toInt() > 100) {
                            binding.editTextDownPaymentPercentage.setText(
                                resources.getString(
                                    R.string.max_percentage
                                )
                            )
                        }
                        // The amount is derived from the price, so it is only recomputed once a
                        // price exists.
                        if (getPropertyPriceText().isNotEmpty() && getPropertyPriceText() != "0") {
                            binding.editTextDownPaymentValue.setText(getDownPayment())
                            refreshData()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
            )
            // Focusing the percentage field warns early when no price has been entered yet.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    checkPropertyPriceFilled()
                }
            }
        }

        binding.editTextTenorsInput.apply {
            // tenor is kept between 1 and 30 years
            addTextChangedListener(
                ThousandTextWatcher(this) {
                    // The bounds are checked against the removeSeparator value of the text.
                    // Replacing the text runs this watcher again on the new value.
                    if (binding.editTextTenorsInput.text.toString().removeSeparator < MortgageTenorsDialogFragment.MIN_TENOR) {
                        binding.editTextTenorsInput.setText("1")
                    } else if (binding.editTextTenorsInput.text.toString().removeSeparator > MortgageTenorsDialogFragment.MAX_TENOR) {
                        binding.editTextTenorsInput.setText("30")
                    }
                }
            )
        }

        binding.editTextTenorsInput.setOnClickListener {
            // The presenter supplies the tenor options. The current selectedTenorIndex goes along
            // with them.
            val fragment = MortgageTenorsDialogFragment.newInstance(presenter.getTenorsData(selectedTenorIndex))
            fragment.listener = (object : MortgageTenorsDialogFragment.OnTenorsSelectedListener {
                override fun onTenorSelected(item: MortgageTenor, position: Int) {
                    // Writing the value triggers the clamping watcher above. Choosing a tenor does
                    // not request a calculation here; it only warns when the price is missing.
                    binding.editTextTenorsInput.setText(item.value.toString())
                    selectedTenorIndex = position
                    checkPropertyPriceFilled()
                }
            })
            fragment.show(
                supportFragmentManager,
                MortgageTenorsDialogFragment::class.java.simpleName
            )
        }
    }

    private fun showSortBankDialog() {
        // Along with the current sort, the dialog is told whether every filtered bank is sharia.
        val dialog = BottomSheetSortBankDialog.newInstance(sort, getIsFilteredBanksOnlySharia())
        dialog.listener = (object : BottomSheetSortBankDialog.OnSortChosenListener {
            override fun onSortChosen(sort: String) {
                this@MortgageV2Activity.sort = sort
                handleOnSortChanged()
            }
        })
        dialog.show(supportFragmentManager, BottomSheetFilterBankDialog::class.java.simpleName)
    }

    /**
     * Rates are requested again with "all" and the new sort. The old rate pick and the shown
     * instalment are cleared first, because they belong to the previous list.
     */
    private fun handleOnSortChanged() {
        clearInstallmentsText()
        clearCheckedTenor()
        presenter.getBankRates("all", sort)
        setSortingText(sort)
    }

    /**
     * Returns true only when at least one bank is filtered and every filtered bank has isSyariah
     * equal to true. A null flag counts as not sharia. Examples: [true, true] gives true; [true,
     * null] gives false; an empty list gives false.
     */
    private fun getIsFilteredBanksOnlySharia(): Boolean {
        if (filteredBankList.isEmpty()) {
            return false
        }
        filteredBankList.forEach {
            if (it.attributes?.isSyariah != true) {
                return false
            }
        }
        return true
    }

    /**
     * Restores the default instalment title and a zero amount.
     */
    private fun clearInstallmentsText() {
        binding.mortgageInstalmentTitleText.text = getString(R.string.installment_per_month)
        binding.mortgageInstalmentText.text = "Rp 0"
    }

    private fun setSortingText(sort: String) {
        binding.txtSortBank.text = getString(
            when (sort) {
                "lowest" -> R.string.lowest_bank_interest
                "longest-fixed" -> R.string.longest_fix_rate
                "longest-tenor" -> R.string.longest_credit
                else -> R.string.lowest_bank_interest
            }
        )
    }

    private fun showFilterBanksDialog() {
        // bankList is passed as is and may still be null if the presenter has not delivered it
        // yet.
        val dialog = BottomSheetFilterBankDialog.newInstance(bankList)
        dialog.listener = (object : BottomSheetFilterBankDialog.OnSaveFilterBankListener {
            override fun onSaveFilter(banks: ArrayList<Banks>) {
                updateBanksFiltered(banks)
            }
        })
        dialog.show(supportFragmentManager, BottomSheetFilterBankDialog::class.java.simpleName)
    }

    /**
     * Steps run in this order: clear the pick, store the filter, push the presenter's narrowed
     * rates to the adapter (only when it returns a list), update the badge, then switch the sort
     * if needed.
     */
    private fun updateBanksFiltered(banks: ArrayList<Banks>) {
        clearInstallmentsText()
        clearCheckedTenor()
        filteredBankList = banks
        presenter.getBankRateListFilteredByBank(banks)?.let {
            bankMortgageAdapter.updateData(it)
        }
        // The badge appears when the number of selected banks differs from the size of
        // presenter.bankRatesList. For example, 12 entries and 4 selected banks show "4". Equal
        // sizes show the all-banks label. A null bankRatesList also counts as different.
        showFilterCount(presenter.bankRatesList?.size != banks.size, banks.size)

        // if sort is longest-fixed and selected banks only have sharia rates, then switch the sort to lowest bank interest
        if (getIsFilteredBanksOnlySharia() && sort == "longest-fixed") {
            // handleOnSortChanged reloads the rates with "lowest" and updates the sort label.
            sort = "lowest"
            handleOnSortChanged()
        }
    }

    private fun showFilterCount(isShow: Boolean, size: Int) {
        if (isShow) {
            binding.txtFilterCount.visible()
            binding.txtFilterCount.text = size.toString()
            binding.txtFilter.text = getString(R.string.banks_filter)
        } else {
            binding.txtFilterCount.gone()
            binding.imageFilter.visible()
            binding.txtFilter.text = getString(R.string.all_banks)
        }
    }

    /**
     * With bank and rate cleared, getMortgageCalculation and the details row both stop until a
     * rate is picked from the new list.
     */
    private fun clearCheckedTenor() {
        bankMortgageAdapter.clearTenorSelected()
        binding.btnApplyKpr.isEnabled = false
        presenter.chosenBank = null
        presenter.chosenRate = null
    }

    /**
     * Only shows a warning; callers carry on regardless.
     */
    private fun checkPropertyPriceFilled() {
        if (getPropertyPriceText().isNullOrEmpty() || getPropertyPriceText() == "0") {
            showSnackbarEmptyPropertyPrice()
        }
    }

    //region API
    private fun submitEnquiry() {
        // The name, email and phone from preferences feed both the tracker request and the enquiry
        // request.
        val name = preference.getName()
        val email = preference.getEmail()
        val phone = preference.getHandphone()

        // Zaphier
        val agentPhoneNumber =
            getPropertyPrice()?.toNumberOffer()
        val kreditName = presenter.chosenBank?.name
        val financingType = presenter.chosenRate?.name
        val from = EnumZaphierLeadSource.SimulationOnApp.rawValue()

        // Three presenter calls run in order: tracker, enquiry, then the analytics event. The
        // WhatsApp chat is opened later, from handleMortgageEnquireSuccess.
        presenter.zaphierMortgageTracker(
            ZapierTrackerReq(
                name = name,
                email = email,
                phoneNumber = phone,
                propertyPrice = agentPhoneNumber,
                location = getString(R.string.indonesia),
                program = kreditName,
                submissionType = financingType,
                leadSource = from
            )
        )

        // enquire
        val countryId = getString(R.string.indonesia_uuid)
        // The enquiry price range runs from 0.0 up to the entered price. It falls back to 0.0 when
        // the price is null.
        val property_price = PriceInput.builder()
            .minValue(0.0)
            .maxValue(getPropertyPrice()?.toDouble() ?: 0.0).build()
        val enquireName = preference.getName()
        val enquirePhone = preference.getHandphone()
        val enquireEmail = preference.getEmail()
        val enquireKreditName = presenter.chosenBank?.name

        presenter.mortgageEnquire(
            MortgageEnquireReq(
                priceInput = property_price,
                locationUuid = countryId,
                name = enquireName,
                phoneNumber = enquirePhone,
                email = enquireEmail,
                bankPreferred = enquireKreditName
            )
        )
        presenter.trackEventMortgageEnquiry(presenter.chosenBank)
    }

    /**
     * Any exception thrown while parsing gives 0.0 instead of propagating. A null from
     * clearNumberFormatter gives null.
     */
    override fun getPropertyPrice(): Double? {
        return try {
            getPropertyPriceText().clearNumberFormatter()?.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Returns without doing anything unless a bank, a rate and a non-zero price are all set.
     */
    private fun getMortgageCalculation() {
        if (presenter.chosenBank == null) {
            return
        } else if (presenter.chosenRate == null) {
            return
        } else {
            if (getPropertyPriceText().isNotEmpty() && getPropertyPriceText() != "0") {
                presenter.mortgageCalculation()
            }
        }
    }

    /**
     * The adapter starts empty. showBankRates and updateBanksFiltered fill it later.
     */
    private fun initBankMortgage() {
        bankMortgageAdapter = MortgageBankOptionsAdapter(arrayListOf())
        bankMortgageAdapter.listener = (object : MortgageBankOptionsAdapter.OnTenorSelectedListener {
            // Picking a rate enables the apply button and stores the pick. It calculates at once
            // if a price exists; otherwise the calculation waits for the next price change.
            override fun onTenorSelected(bankRate: BankRates, rate: Rates) {

                binding.btnApplyKpr.isEnabled = true

                presenter.chosenBank = bankRate
                presenter.chosenRate = rate

                if (getPropertyPriceText().isNotEmpty() && getPropertyPriceText() != "0") {
                    presenter.mortgageCalculation()
                }
            }
        })

        binding.recyclerBankMortgage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerBankMortgage.adapter = bankMortgageAdapter
    }

    /**
     * Returns the field text, or "0" when the field is empty.
     */
    override fun getDownPaymentValue(): String {
        return if (binding.editTextDownPaymentValue.text.isNullOrEmpty()) "0" else binding.editTextDownPaymentValue.text.toString()
    }

    /**
     * Returns "0" for an empty field. handleMortgageCalculation parses this with toIntOrNull and
     * falls back to 0.
     */
    override fun getTenor(): String {
        return if (binding.editTextTenorsInput.text.isNullOrEmpty()) "0" else binding.editTextTenorsInput.text.toString()
    }

    /**
     * An empty percentage returns "0" without calling MortgageUtils. Otherwise, the price with
     * separators removed and the percentage through toLocalDouble go to
     * MortgageUtils.getDownPayment, and the result is formatted with toRupiahNoLabel.
     */
    internal fun getDownPayment(): String {
        if (binding.editTextDownPaymentPercentage.text.isNullOrEmpty()) {
            return "0"
        } else {
            return MortgageUtils.getDownPayment(
                getPropertyPriceText().removeSeparator,
                binding.editTextDownPaymentPercentage.text.toString().toLocalDouble
            ).toRupiahNoLabel()
        }
    }

    /**
     * Mapping an empty field to "0" lets callers test a single value for "no price".
     */
    internal fun getPropertyPriceText(): String {
        return if (binding.textPropertyPriceEdit.text.isNullOrEmpty()) "0" else binding.textPropertyPriceEdit.text.toString()
    }

    private fun getDownPaymentRate(): String {
        return MortgageUtils.getDownPaymentRate(
            binding.textPropertyPriceEdit.text.toString().removeSeparator,
            binding.editTextDownPaymentValue.text.toString().removeSeparator
        ).formatDoubleTwoDecimal().toString()
    }

    /**
     * Both snackbars share the same long duration and venetian_red background; only the message
     * differs.
     */
    private fun showSnackbarEmptyPropertyPrice() {
        val snackBar = Snackbar.make(
            binding.root,
            getString(R.string.property_price_empty_notif),
            Snackbar.LENGTH_LONG
        )

        val snackView = snackBar.view
        snackView.setBackgroundColor(
            ContextCompat.getColor(
                snackView.context,
                R.color.venetian_red
            )
        )

        snackBar.show()
    }

    private fun showSnackbarEmptyBankRates() {
        val snackBar = Snackbar.make(
            binding.root,
            getString(R.string.not_chosen_bank_rates),
            Snackbar.LENGTH_LONG
        )

        val snackView = snackBar.view
        snackView.setBackgroundColor(
            ContextCompat.getColor(
                snackView.context,
                R.color.venetian_red
            )
        )

        snackBar.show()
    }

    override fun handleMortgageEnquireSuccess(isSucceed: Boolean) {
        // Reaching this callback is what opens the WhatsApp chat.
        contactWhatsapp()
    }

    private fun contactWhatsapp() {
        // The target number comes from resources and the message from getMortgageConsultationText.
        // The chat is started with request code 100.
        val phoneNumber = getString(R.string.r123_phone_number_prod)
        val intent = ContactUtils.whatsapp(
            this,
            phoneNumber,
            getMortgageConsultationText()
        )
        startActivityForResult(intent!!, 100)
    }

    /**
     * With a chosen bank, its name is put into the bank template; otherwise the generic text is
     * used. A sort or filter change clears chosenBank and so switches this to the generic text.
     */
    private fun getMortgageConsultationText(): String {
        return if (presenter.chosenBank != null) {
            String.format(
                getString(R.string.mortgage_bank_consultation_text),
                presenter.chosenBank?.name
            )
        } else {
            getString(R.string.mortgage_custom_consultation_text)
        }
    }
    //endregion

    //region VIEW
    override fun showLoading(isShow: Boolean) {
        // Posted to the UI thread because the presenter may call this from elsewhere. The dialog
        // itself comes from the base activity.
        runOnUiThread {
            if (isShow) {
                super.showDialogLoading()
            } else {
                super.hideDialogLoading()
            }
        }
    }

    override fun showBankRates(data: ArrayList<BankRates>) {
        runOnUiThread {
            // The data argument is not read here. The adapter gets the presenter's rates narrowed
            // by filteredBankList, so a saved filter is reapplied after every reload.
            presenter.getBankRateListFilteredByBank(filteredBankList)?.let {
                bankMortgageAdapter.updateData(it)
            }
        }
    }

    override fun showEmptyBankRates() {
        runOnUiThread {

        }
    }

    override fun showErrorGetBankRates() {
        runOnUiThread {
            showToastMessage(getString(R.string.failed_to_get_bank_rates))
        }
    }

    override fun initBankList(data: ArrayList<Banks>) {
        // Only stores the list. It is used when the filter dialog opens.
        this.bankList = data
    }

    override fun showErrorGetBankList() {
        runOnUiThread {
            showToastMessage(getString(R.string.failed_to_get_bank_list))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun handleMortgageCalculation(data: MortgageCalculationResponse.Data?, request: MortgageCalculationReq) {
        runOnUiThread {
            // When data is null, the safe calls below skip everything and initInstallmentView
            // shows "Rp 0".
            mortgageCalculationData = data
            // Attaches the inputs behind this result: tenor and price read from the fields now,
            // and the down payment taken from the request.
            mortgageCalculationData?.mortgageInput = MortgageCalculationResponse.MortgageInput(
                tenor = getTenor().toIntOrNull() ?: 0,
                downPayment = request.downPayment,
                propertyPrice = getPropertyPrice()
            )

            // The floating rate is copied only from conventional and tiered requests; sharia
            // requests carry none here.
            when (request) {
                is MortgageConventionalReq -> {
                    mortgageCalculationData?.mortgageInput?.floatingRate = request.floatingRate
                }

                is MortgageTieredReq -> {
                    mortgageCalculationData?.mortgageInput?.floatingRate = request.floatingRate
                }

                is MortgageShariaReq -> {
                    // do nothing
                }
            }

            initInstallmentView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initInstallmentView() {
        if (mortgageCalculationData == null) {
            binding.mortgageInstalmentText.text = "Rp 0"
        } else {
            var priceString: String? = null
            val endValue = getString(R.string.rupiah_format)
            // Conventional uses fixedMonthlyInstallments, tiered uses the first tier, and sharia
            // uses monthlyPayment. Values pass through toInt before formatPrice, so 4250000.75 is
            // shown as 4250000.
            when (presenter.mortgageType) {
                MORTGAGE_FIX_CONVENTIONAL -> {
                    binding.mortgageInstalmentTitleText.text = getString(R.string.installment_per_month)
                    priceString = mortgageCalculationData?.fixedMonthlyInstallments?.toInt()?.formatPrice()
                }
                MORTGAGE_TIERED -> {
                    binding.mortgageInstalmentTitleText.text = getString(R.string.installment_start_from)

                    // The tiered case falls back in order: first list entry, then floatingMonthly,
                    // then zero. For example, a list with two tiers shows the first tier's value
                    // under the "start from" title.
                    when {
                        mortgageCalculationData?.list.isNullOrEmpty().not() -> {
                            priceString = mortgageCalculationData?.list?.get(0)?.value?.toInt()?.formatPrice()
                        }

                        mortgageCalculationData?.floatingMonthly != null -> {
                            priceString = if (mortgageCalculationData?.floatingMonthly != 0.0) {
                                mortgageCalculationData?.floatingMonthly?.toInt()?.formatPrice()
                            } else {
                                0.0.formatPrice()
                            }
                        }

                        else -> {
                            priceString = 0.0.formatPrice()
                        }
                    }
                }
                MORTGAGE_SHARIA -> {
                    binding.mortgageInstalmentTitleText.text = getString(R.string.installment_per_month)
                    priceString = mortgageCalculationData?.monthlyPayment?.toInt()?.formatPrice()
                }
                else -> {
                    priceString = 0.0.formatPrice()
                }
            }

            // priceString is put into the rupiah_format template. It can still be null when the
            // chosen response field is missing.
            binding.mortgageInstalmentText.text = String.format(endValue, priceString)
        }
    }

    override fun handleCalculationFailed() {
        runOnUiThread {
            showToastMessage(getString(R.string.mortgage_calculation_failed))
            // The amount is reset so a stale instalment is not left on screen.
            binding.mortgageInstalmentText.text = "Rp 0"
        }
    }

    internal fun refreshData() {

    }
    //endregion
}
