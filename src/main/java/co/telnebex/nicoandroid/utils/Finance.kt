package co.telnebex.nicoandroid.utils

import kotlin.math.pow

object Finance {

    /**
     * Payment per period of an annuity for a present value [pv] over [nper] periods at [rate] per
     * period, with the spreadsheet sign: a positive loan gives a negative payment.
     */
    fun pmt(rate: Double, nper: Int, pv: Double): Double {
        if (rate == 0.0) {
            return -pv / nper
        }
        val factor = (1 + rate).pow(nper)
        return -(rate * pv * factor) / (factor - 1)
    }
}
