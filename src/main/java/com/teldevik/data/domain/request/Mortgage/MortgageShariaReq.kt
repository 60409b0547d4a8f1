/*
 * Adds a yearly margin to the inherited mortgage inputs; data-class equality ignores inherited
 * fields.
 */
package com.teldevik.data.domain.request.Mortgage

data class MortgageShariaReq(
    var marginPerYear: Double? = null
) : MortgageCalculationReq()
