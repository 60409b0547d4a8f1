/*
 * Holds shared constants: a success status code, a country dialing prefix, and integer codes for
 * four inquiry actions.
 */
package com.teldevik.constants

object Constants {
    const val SUCCESS_CODE = 200
    const val ID_COUNTRY_CODE = "+62"

    object Inquiry {
        const val ACTION_DOWNLOAD_BROCHURE = 0
        const val ACTION_CALL = 1
        const val ACTION_WHATSAPP = 2
        const val ACTION_MORTGAGE = 3
    }
}
