/*
 * Turns the Certification objects of three remote query types into the domain Certification model,
 * copying only formattedValue.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Certification

object CertifacationMapper {

    /**
     * The parameter is non-null, so callers must unwrap an optional remote field before calling; a
     * fresh Certification is built on each call.
     */
    fun toLocalCertification(remoteData: GetPropertyQuery.Certification): Certification {
        return Certification().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalCertification(remoteData: GetPropertyByOriginIDQuery.Certification): Certification {
        return Certification().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalCertification(remoteData: ProjectSearchQuery.Certification): Certification {
        return Certification().apply {
            formattedValue = remoteData.formattedValue()
        }
    }
}
