/*
 * Converts property price, down-payment percentage, yearly interest percentage and term in years
 * into a monthly installment, with helpers that move between down-payment amount and rate.
 */
package com.sollevio.android.utils

import co.telnebex.nicoandroid.utils.Finance

import kotlin.math.abs

/**
 * Mortgage related calculation
 */
object MortgageUtils {

    /**
     * Get installment per month for property [price], [downPaymentRate] in percentage, [interestRate]
     * in percentage and [installmentDuration] in years
     */
    @JvmStatic
    fun getInstallmentPerMonth(
        price: Double,
        downPaymentRate: Double,
        interestRate: Double,
        installmentDuration: Int
    ): Double {
        val downPayment = getDownPayment(price, downPaymentRate)
        val totalLoan = getTotalLoan(price, downPayment)
        // Yearly percent becomes a monthly fraction and years become months: price 1,000,000 at
        // 20% down leaves 800,000, and 12% over 10 years gives 0.01 over 120 periods. abs makes
        // the result non-negative whatever sign pmt returns.
        val monthlyRate = (interestRate / 100) / 12
        val monthDuration = installmentDuration * 12

        val monthlyPaymentPMT = Finance.pmt(monthlyRate, monthDuration, totalLoan)
        return abs(monthlyPaymentPMT)
    }

    @JvmStatic
    fun getDownPayment(price: Double, downPaymentRate: Double): Double = price * downPaymentRate / 100

    @JvmStatic
    fun getDownPaymentRate(price: Double, downPayment: Double): Double = (downPayment / price) * 100

    fun getTotalLoan(price: Double, downPayment: Double) = price - downPayment
}
