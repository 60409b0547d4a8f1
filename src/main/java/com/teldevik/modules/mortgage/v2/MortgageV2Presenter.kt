/*
 * Drives a mortgage screen. It loads the bank list and then the rates for all banks, and caches
 * those rates so they can be filtered by bank locally. It builds a calculation request from the
 * view's inputs plus the chosen bank and rate, then sends it to one of three calculation
 * endpoints. Every network call runs in a coroutine launched on the presenter's own scope, and
 * results reach the screen only through the nullable view. bindView must run before results can be
 * shown, and chosenBank and chosenRate must be set before mortgageCalculation is called.
 */
package com.teldevik.modules.mortgage.v2

import co.telnebex.nicoandroid.utils.removeSeparator
import co.telnebex.nicoandroid.utils.toPlainString

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.MortgageTenor
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.request.Mortgage.MortgageCalculationReq
import com.teldevik.data.domain.request.Mortgage.MortgageConventionalReq
import com.teldevik.data.domain.request.Mortgage.MortgageShariaReq
import com.teldevik.data.domain.request.Mortgage.MortgageTieredReq
import com.teldevik.data.domain.request.MortgageEnquireReq
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.mortgage.BankRates
import com.teldevik.data.domain.response.mortgage.Banks
import com.teldevik.data.domain.response.mortgage.Rates
import com.teldevik.data.domain.response.mortgage.TieredRates
import com.teldevik.data.mappers.request.MortgageEnquireMapper
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.modules.mortgage.tenors.MortgageTenorsDialogFragment
import com.teldevik.repositories.inquiry.MortgageEnquireRepository
import com.teldevik.repositories.mortgage.MortgageRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.zapier.ZapierRepository
import com.teldevik.tracker.SegmentTracking

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MortgageV2Presenter : BasePresenter(), MortgageV2Contract.Presenter {
    /**
     * Only bindView sets this, and nothing here clears it. Every callback uses a safe call, so
     * work that finishes before binding shows nothing.
     */
    var view: MortgageV2Contract.View? = null
    /**
     * mortgageCalculation sets this to "sharia", "conventional" or "tiered", the same keys that
     * getMortgageCalculationRequest matches on.
     */
    var mortgageType: String? = null
    /**
     * chosenBank only decides between sharia and non-sharia. chosenRate supplies the fixed rate,
     * the fixed period and any tiers.
     */
    var chosenBank: BankRates? = null
    var chosenRate: Rates? = null
    /**
     * Only a successful, non-empty getBankRates response fills this cache. Filtering before that
     * works on null.
     */
    var bankRatesList: ArrayList<BankRates>? = null

    override fun bindView(view: MortgageV2Contract.View) {
        this.view = view
    }

    override fun onViewDestroyed() {
        // Cancels the presenter's scope, which stops pending requests. Any coroutine launched
        // afterwards on this scope is cancelled at once.
        cancel()
    }

    /**
     * This does not turn loading on, but every branch turns it off. getBankList is the caller that
     * turns loading on.
     */
    fun getBankRates(bank: String, sort: String) {
        launch {
            val response = MortgageRepository.instance.getBankRates(bank, sort)
            if (response != null) {
                if (response.error == false) {
                    if (response.data.isNotEmpty()) {
                        view?.showBankRates(response.data)
                        // The view is updated before the cache. An empty or failed response leaves
                        // the previously cached list in place.
                        this@MortgageV2Presenter.bankRatesList = response.data
                    } else {
                        view?.showEmptyBankRates()
                    }
                    view?.showLoading(false)
                } else {
                    view?.showErrorGetBankRates()
                    view?.showLoading(false)
                }
            } else {
                view?.showErrorGetBankRates()
                view?.showLoading(false)
            }
        }
    }

    /**
     * sort is not used for the bank list; it is only passed on to the rates request.
     */
    fun getBankList(sort: String) {
        view?.showLoading(true)
        launch {
            val response = MortgageRepository.instance.getBankList()
            if (response != null) {
                if (response.data.isNotEmpty()) {
                    view?.initBankList(response.data)
                } else {
                    view?.showEmptyBankRates()
                }
            } else {
                view?.showErrorGetBankList()
            }

            // This runs whatever the bank list returned, so rates still load after a list failure.
            // The rates call is what finally hides the loading indicator.
            getBankRates("all", sort)
        }
    }

    fun mortgageEnquire(mortgageEnquireReq: MortgageEnquireReq) {
        view?.showLoading(true)
        launch {
            MortgageEnquireRepository.instance.mortgageEnquire(
                MortgageEnquireMapper.toRemoteRequestOtp(
                    mortgageEnquireReq
                )
            )
                ?.take()?.let {
                    if (it.status == true) {
                        view?.handleMortgageEnquireSuccess(it.data == true)
                    }
                }
            view?.showLoading(false)
        }
    }

    fun zaphierMortgageTracker(zapierTrackerReq: ZapierTrackerReq) {
        launch {
            try {
                // NonCancellable lets the tracking request finish even if onViewDestroyed cancels
                // the scope mid-call. Errors are printed and never reach the view.
                withContext(NonCancellable) {
                    ZapierRepository.instance.trackMortgageEnquiry(zapierTrackerReq)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun trackEventMortgageEnquiry(chosenBank: BankRates?) {
        // Sends a fixed "Enquiry Clicked" event that carries the user's unique id, the sticky
        // button location, the mortgage enquiry type and the WhatsApp source.
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                "Enquiry Clicked",
                null,
                null,
                null,
                null,
                null,
                null,
                ProfileRepositories.instance.getUserUniqueUuid(),
                EnumButtonLocation.STICKY,
                EnumEnquiryType.MORTGAGE,
                null,
                EnumInquiryButtonSource.WHATSAPP
            )
        )
    }

    /**
     * selectedTenorIndex is zero-based against the year value, so an index of 4 marks the "5
     * Tahun" entry. An index with no matching year leaves every entry unselected.
     */
    fun getTenorsData(selectedTenorIndex: Int): ArrayList<MortgageTenor> {
        val tenors: ArrayList<MortgageTenor> = ArrayList<MortgageTenor>()

        for (i in MortgageTenorsDialogFragment.MIN_TENOR..MortgageTenorsDialogFragment.MAX_TENOR) {
            tenors.add(
                MortgageTenor(
                    "$i Tahun",
                    i,
                    selectedTenorIndex == i - 1
                )
            )
        }
        return tenors
    }

    /**
     * With no banks given, this returns the cached list object itself rather than a copy.
     * Otherwise it builds a new list in cache order, matching on slug, and a bank with null
     * attributes matches rates whose slug is null.
     */
    fun getBankRateListFilteredByBank(banks: ArrayList<Banks>): ArrayList<BankRates>? {
        if (banks.isEmpty()) {
            return bankRatesList
        } else {
            val bankRatesList = ArrayList<BankRates>()
            this.bankRatesList?.forEach { bankRates ->
                // a rate is added once, on its first matching bank
                for (bank in banks) {
                    if (bankRates.slug == bank.attributes?.slug) {
                        bankRatesList.add(bankRates)
                        break
                    }
                }
            }
            return bankRatesList
        }
    }

    fun mortgageCalculation() {
        // A null or false isSyariah falls through to the non-sharia branch. There, a null
        // chosenRate counts as having no tiers, so the conventional request is used.
        if (chosenBank?.isSyariah == true) {
            mortgageType = "sharia"
            // Each cast holds because getMortgageCalculationRequest returns the matching subclass
            // for each of these three strings.
            mortgageShariaCalculation(getMortgageCalculationRequest(mortgageType!!) as MortgageShariaReq)
        } else {
            if (chosenRate?.tieredRates.isNullOrEmpty()) {
                mortgageType = "conventional"
                mortgageConventionalCalculation(getMortgageCalculationRequest(mortgageType!!) as MortgageConventionalReq)
            } else {
                mortgageType = "tiered"
                mortgageTieredCalculation(getMortgageCalculationRequest(mortgageType!!) as MortgageTieredReq)
            }
        }
    }

    /**
     * Reads the current inputs from the view each time it is called. An unrecognised type yields
     * an empty base request.
     */
    fun getMortgageCalculationRequest(mortgageType: String): MortgageCalculationReq {
        return when (mortgageType) {
            "conventional" -> {
                MortgageConventionalReq().apply {
                    // The price is turned into a plain string and its separators are removed. If
                    // any step in the chain is null, the field is sent as null.
                    this.propertyPrice = view?.getPropertyPrice()?.toPlainString()?.removeSeparator
                    this.downPayment = view?.getDownPaymentValue()?.removeSeparator
                    this.tenor = view?.getTenor()?.toInt()
                    this.fixedRate = chosenRate?.fixedRate
                    this.fixedRatePeriod = chosenRate?.fixedRatePeriod
                    // Conventional and tiered requests always send a floating rate of 12. The
                    // sharia request sends no floating rate, only a margin taken from fixedRate.
                    this.floatingRate = 12
                }
            }

            "tiered" -> {
                MortgageTieredReq().apply {
                    this.propertyPrice = view?.getPropertyPrice()?.toPlainString()?.removeSeparator
                    this.downPayment = view?.getDownPaymentValue()?.removeSeparator
                    this.tenor = view?.getTenor()?.toInt()
                    this.floatingRate = 12
                    this.rateType = "custom"
                    // Converts the chosen rate's tiers. A null tier list becomes an empty rates
                    // list.
                    this.rates = getTieredRates(chosenRate?.tieredRates)
                }
            }

            "sharia" -> {
                MortgageShariaReq().apply {
                    this.propertyPrice = (view?.getPropertyPrice())?.toPlainString()?.removeSeparator
                    this.downPayment = view?.getDownPaymentValue()?.removeSeparator
                    this.tenor = view?.getTenor()?.toInt()
                    this.marginPerYear = chosenRate?.fixedRate
                }
            }

            else -> {
                MortgageCalculationReq()
            }
        }
    }

    /**
     * Copies rate and start unchanged and sends an end of 0 as null. For example, tiers (rate 5, 1
     * to 3) and (rate 7, 4 to 0) produce endPeriods 3 and null.
     */
    private fun getTieredRates(tieredRates: ArrayList<TieredRates>?): ArrayList<MortgageTieredReq.TieredRates> {
        val tieredRatesShariaReq: ArrayList<MortgageTieredReq.TieredRates> = ArrayList()
        tieredRates?.forEach {
            tieredRatesShariaReq.add(
                MortgageTieredReq.TieredRates(
                    rate = it.rate,
                    startPeriod = it.start,
                    endPeriod = if (it.end == 0) null else it.end
                )
            )
        }
        return tieredRatesShariaReq
    }

    fun mortgageConventionalCalculation(request: MortgageConventionalReq) {
        launch {
            // A null response, null data, or an error flag that is true or null all go to
            // handleCalculationFailed. The original request is passed back alongside the result.
            MortgageRepository.instance.mortgageConventionalCalculation(request).let {
                if (it?.data != null && it.error == false) {
                    view?.handleMortgageCalculation(it.data, request)
                } else {
                    view?.handleCalculationFailed()
                }
            }
        }
    }

    fun mortgageShariaCalculation(request: MortgageShariaReq) {
        launch {
            // Same success and failure rules as the conventional call, applied to the sharia
            // endpoint.
            MortgageRepository.instance.mortgageShariaCalculation(request).let {
                if (it?.data != null && it.error == false) {
                    view?.handleMortgageCalculation(it.data, request)
                } else {
                    view?.handleCalculationFailed()
                }
            }
        }
    }

    fun mortgageTieredCalculation(request: MortgageTieredReq) {
        launch {
            // Same success and failure rules as the conventional call, applied to the tiered
            // endpoint.
            MortgageRepository.instance.mortgageTieredCalculation(request).let {
                if (it?.data != null && it.error == false) {
                    view?.handleMortgageCalculation(it.data, request)
                } else {
                    view?.handleCalculationFailed()
                }
            }
        }
    }
}
