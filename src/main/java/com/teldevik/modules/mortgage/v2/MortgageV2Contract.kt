/*
 * Declares the contract between the mortgage view and its presenter. The view supplies the
 * property price, down payment and tenor, and receives calculation results, the enquiry outcome,
 * bank lists, bank rates, error states and a loading toggle. The presenter exposes only bindView
 * for attaching a view.
 */
package com.teldevik.modules.mortgage.v2

import com.teldevik.data.domain.request.Mortgage.MortgageCalculationReq
import com.teldevik.data.domain.response.mortgage.BankRates
import com.teldevik.data.domain.response.mortgage.Banks
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse

interface MortgageV2Contract {
    interface View {
        /**
         * Hands back the request together with the nullable response data, so both are available
         * to the view.
         */
        fun handleMortgageCalculation(
            data: MortgageCalculationResponse.Data?,
            request: MortgageCalculationReq
        )

        fun getPropertyPrice(): Double?
        fun getDownPaymentValue(): String
        fun getTenor(): String

        fun handleCalculationFailed()
        fun handleMortgageEnquireSuccess(isSucceed: Boolean)
        fun initBankList(data: ArrayList<Banks>)
        fun showBankRates(data: ArrayList<BankRates>)
        fun showEmptyBankRates()
        fun showErrorGetBankList()
        fun showErrorGetBankRates()
        fun showLoading(isShow: Boolean)
    }

    interface Presenter {
        fun bindView(view: View)
    }
}
