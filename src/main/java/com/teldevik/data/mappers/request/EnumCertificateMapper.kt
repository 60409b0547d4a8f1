/*
 * Converts local certificate enums to remote ones by constant name. toRemoteRequestCertificateList
 * calls toRemoteRequest once per element.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumCertificate as LocalEnumCertificate
import com.teldevik.type.EnumCertificate as RemoteEnumCertificate

object EnumCertificateMapper : RemoteRequestMapper<LocalEnumCertificate, RemoteEnumCertificate> {
    override fun toRemoteRequest(input: LocalEnumCertificate): RemoteEnumCertificate {
        return RemoteEnumCertificate.valueOf(input.rawValue())
    }

    fun toRemoteRequestCertificateList(localCertificateList: ArrayList<LocalEnumCertificate>): ArrayList<RemoteEnumCertificate> {
        // The result is a new list in input order, and an empty input gives an empty list. One
        // unmatched name makes valueOf throw and aborts the whole call.
        return ArrayList<RemoteEnumCertificate>().apply {
            localCertificateList.forEach { localCertificate ->
                add(toRemoteRequest(localCertificate))
            }
        }
    }
}
