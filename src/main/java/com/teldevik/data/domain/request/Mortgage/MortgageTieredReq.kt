/*
 * Adds period-bounded rate entries, a rate type and a floating rate to the inherited mortgage
 * inputs.
 */
package com.teldevik.data.domain.request.Mortgage

data class MortgageTieredReq(
    var rates: ArrayList<TieredRates>? = null,
    var rateType: String? = null,
    var floatingRate: Int? = null
) : MortgageCalculationReq() {
    /**
     * Each entry pairs one rate with its start and end period.
     */
    data class TieredRates(
        var id: Int? = null,
        var rate: Float? = null,
        var startPeriod: Int? = null,
        var endPeriod: Int? = null
    )
}
