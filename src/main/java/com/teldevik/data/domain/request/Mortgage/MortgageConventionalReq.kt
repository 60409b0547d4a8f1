/*
 * Adds fixed-rate and floating-rate fields to the shared mortgage inputs.
 */
package com.teldevik.data.domain.request.Mortgage

class MortgageConventionalReq : MortgageCalculationReq() {
    var fixedRate: Double? = null
    var fixedRatePeriod: Int? = null
    var floatingRate: Int? = null
}
