/*
 * Names land-title certificate types by their stored strings, turns strings back into constants
 * through safeValueOf, and checks a certificate list for single types. Unmatched strings parse to
 * $UNKNOWN rather than throwing. A null list, an empty list and a list lacking the type all give
 * the same null, so callers cannot tell them apart.
 */
package com.teldevik.data.domain.models.enums

enum class EnumCertificate(private val rawValue: String) {
    SERTIFIKAT_HAK_MILIK("SERTIFIKAT_HAK_MILIK"),
    HAK_GUNA_BANGUNAN("HAK_GUNA_BANGUNAN"),
    HAK_PAKAI("HAK_PAKAI"),
    HAK_GUNA_USAHA("HAK_GUNA_USAHA"),
    HAK_PENGELOLAAN("HAK_PENGELOLAAN"),
    AKTA_JUAL_BELI("AKTA_JUAL_BELI"),
    PPJB("PPJB"),
    STARTA_TITLE("STARTA_TITLE"),
    OTHERS("OTHERS"),
    HAK_SEWA("HAK_SEWA"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        /**
         * This scans the constants in declaration order and compares strings exactly and
         * case-sensitively, so "hak_pakai" returns $UNKNOWN instead of HAK_PAKAI.
         */
        fun safeValueOf(rawValue: String): EnumCertificate {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }

        // These return true when the certificate is present, otherwise null (never false).
        fun getShm(certificate: ArrayList<EnumCertificate>?): Boolean? = if (certificate?.any { it == SERTIFIKAT_HAK_MILIK } == true) true else null
        fun getHgb(certificate: ArrayList<EnumCertificate>?): Boolean? = if (certificate?.any { it == HAK_GUNA_BANGUNAN } == true) true else null
        fun getHakPakai(certificate: ArrayList<EnumCertificate>?): Boolean? = if (certificate?.any { it == HAK_PAKAI } == true) true else null
        fun getHakSewa(certificate: ArrayList<EnumCertificate>?): Boolean? = if (certificate?.any { it == HAK_SEWA } == true) true else null
        fun getLainnya(certificate: ArrayList<EnumCertificate>?): Boolean? = if (certificate?.any { it == OTHERS } == true) true else null
    }
}
