/*
 * Converts installment data from five query result types into the local Installment model, copying
 * only formattedValue. The property, property-by-origin-ID and project search overloads require a
 * non-null input. The filter search and seen-listings overloads accept null and then return an
 * Installment whose formattedValue is null.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Installment

object InstallmentMapper {
    fun toLocalInstallment(remoteData: GetPropertyQuery.Installment): Installment {
        return Installment().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    /**
     * This overload takes a nullable input, so a missing installment still produces a non-null
     * Installment.
     */
    fun toLocalInstallment(remoteData: FindPropertiesByFiltersQuery.Installment?): Installment {
        return Installment().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }

    fun toLocalInstallment(remoteData: GetPropertyByOriginIDQuery.Installment): Installment {
        return Installment().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalInstallment(remoteData: GetSeenListingsQuery.Installment?): Installment {
        return Installment().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }

    fun toLocalInstallment(remoteData: ProjectSearchQuery.Installment): Installment {
        return Installment().apply {
            formattedValue = remoteData.formattedValue()
        }
    }
}
