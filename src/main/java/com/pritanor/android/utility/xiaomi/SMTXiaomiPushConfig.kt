/*
 * Mutable Xiaomi push settings holder: enable flag, two integer intervals, and an integer list,
 * all preset with defaults.
 */
package com.pritanor.android.utility.xiaomi

import java.util.ArrayList

class SMTXiaomiPushConfig {
    var isXiaomiPushEnabled = false

    var tokenSendInterval: Int = 4

    var tokenRefreshInterval: Int = 7

    var enableXiaomiPushFor: ArrayList<Int> = ArrayList()
}
