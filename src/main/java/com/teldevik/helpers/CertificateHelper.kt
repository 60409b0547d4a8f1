/*
 * Builds the certificate choices as a new ArrayList on each call, so callers may change it without
 * affecting later calls. It holds five Certificate entries in fixed order, each pairing a
 * localized string resource with its EnumCertificate value, with OTHERS last.
 */
package com.teldevik.helpers

import android.content.Context

import com.teldevik.R
import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.modules.srp.filter.v2.certificate.Certificate

object CertificateHelper {
    fun getCertificates(context: Context): ArrayList<Certificate> {
        return arrayListOf(
            Certificate(
                context.getString(R.string.shm),
                enumCertificate = EnumCertificate.SERTIFIKAT_HAK_MILIK
            ),
            Certificate(context.getString(R.string.hgb), enumCertificate = EnumCertificate.HAK_GUNA_BANGUNAN),
            Certificate(context.getString(R.string.hak_pakai), enumCertificate = EnumCertificate.HAK_PAKAI),
            Certificate(context.getString(R.string.hak_sewa), enumCertificate = EnumCertificate.HAK_SEWA),
            Certificate(context.getString(R.string.other), enumCertificate = EnumCertificate.OTHERS)
        )
    }
}
