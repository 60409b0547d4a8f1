/*
 * Holds integer codes for contact channels and contact info fields; the two sets overlap
 * numerically, so PHONE is 1 in Type but 2 in Info.
 */
package com.teldevik.constants

object ContactConstants {
    object Type {
        const val PHONE = 1
        const val MESSAGE = 2
        const val WHATSAPP = 3
    }

    object Info {
        const val EMAIL = 1
        const val PHONE = 2
        const val WHATSAPP = 3
    }
}
