/*
 * Shared mortgage inputs; every field starts null and subclasses inherit them.
 */
package com.teldevik.data.domain.request.Mortgage

open class MortgageCalculationReq {
    var propertyPrice: Double? = null
    var downPayment: Double? = null
    var tenor: Int? = null
}
