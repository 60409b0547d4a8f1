package com.teldevik.modules.inquiry

import java.io.PrintStream
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The lines the backend stand-in prints while a test runs: the OTP codes it issues, the enquiries,
 * mortgage enquiries and lead hooks it receives. [start] before the app acts, [stop] after.
 */
class StandInLog {
    val lines = CopyOnWriteArrayList<String>()
    private val original = System.out

    fun start() = apply {
        System.setOut(object : PrintStream(original, true) {
            override fun println(x: String?) {
                x?.let { lines.add(it) }
                super.println(x)
            }
        })
    }

    fun stop() = System.setOut(original)

    /** The lines that start with [prefix]. */
    fun starting(prefix: String) = lines.filter { it.startsWith(prefix) }

    /** The last OTP the stand-in issued for [phone] (digits with the country code, e.g. 6281...). */
    fun otpFor(phone: String) =
        lines.mapNotNull { Regex("^OTP (\\d+) for $phone ").find(it)?.groupValues?.get(1) }.lastOrNull()
}
