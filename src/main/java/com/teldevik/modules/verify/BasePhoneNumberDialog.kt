package com.teldevik.modules.verify

/**
 * Base class providing the shared phone-number prefix stripping for the phone dialogs.
 */
open class BasePhoneNumberDialog {

    /**
     *  Strips the "+62", "62" or leading "0" prefix from [phoneNumber]
     *  @param [phoneNumber] is used to get phone number
     *
     *  e.g : 628123456789 to 8123456789
     *  e.g : 08123456789 to 8123456789
     */
    protected fun getFormattedPhoneNumber(phoneNumber: String?): String {
        var formattedPhoneNumber: String = phoneNumber ?: ""

        // Null or empty input returns "" before any prefix check.
        if (phoneNumber.isNullOrEmpty()) return ""

        // Only the first matching prefix is dropped, so "620812" becomes "0812", not "812".
        formattedPhoneNumber = when {
            phoneNumber.startsWith("+62") -> phoneNumber.drop(3) // +62812
            phoneNumber.startsWith("62") -> phoneNumber.drop(2) // 62812
            phoneNumber.startsWith("0") -> phoneNumber.drop(1) // 0812
            else -> phoneNumber
        }

        return formattedPhoneNumber
    }

}
