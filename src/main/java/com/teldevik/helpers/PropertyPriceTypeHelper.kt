/*
 * Builds the fixed ladder of price options for property listings, each pairing a localized label
 * from string resources with its numeric amount. Each call creates a fresh list, so a caller can
 * change its copy without touching anyone else's. The entries run in ascending order of value,
 * from 50,000,000 up to 100,000,000,000,000.
 */
package com.teldevik.helpers

import android.content.Context
import com.teldevik.R
import com.teldevik.data.domain.models.PriceType

object PropertyPriceTypeHelper {
    /**
     * A null context is tolerated. The safe call skips getString, so every label comes out null,
     * but each PriceType is still built with its numeric value.
     */
    fun getDefaultPropertyPriceTypeList(context: Context?): ArrayList<PriceType> {
        var list = ArrayList<PriceType>().apply {
            // Values are Doubles rather than Ints because the ladder passes Int's ceiling of
            // 2,147,483,647 at the 3,000,000,000 entry. Every amount here is a whole number well
            // below 2^53, so a Double holds it exactly.
            add(
                PriceType(
                    context?.getString(R.string._50jt),
                    value = 50000000.0
                )
            )

            // After the opening 50,000,000 entry, the values climb in even 100,000,000 steps
            // through 900,000,000.
            add(
                PriceType(
                    context?.getString(R.string._100jt),
                    value = 100000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._200jt),
                    value = 200000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._300jt),
                    value = 300000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._400jt),
                    value = 400000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._500jt),
                    value = 500000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._600jt),
                    value = 600000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._700jt),
                    value = 700000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._800jt),
                    value = 800000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._900jt),
                    value = 900000000.0
                )
            )

            // From here the gap widens. Entries go up in 200,000,000 steps to 2,000,000,000, then
            // in 1,000,000,000 steps to 5,000,000,000.
            add(
                PriceType(
                    context?.getString(R.string._1M),
                    value = 1000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._1_2M),
                    value = 1200000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._1_4M),
                    value = 1400000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._1_6M),
                    value = 1600000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._1_8M),
                    value = 1800000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._2M),
                    value = 2000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._3M),
                    value = 3000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._4M),
                    value = 4000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._5M),
                    value = 5000000000.0
                )
            )

            // Beyond 5,000,000,000 each entry jumps by a factor between 2 and 10 over the one
            // before it. For example, 50,000,000,000 to 100,000,000,000 is a factor of 2, and
            // 1,000,000,000,000 to 10,000,000,000,000 is a factor of 10.
            add(
                PriceType(
                    context?.getString(R.string._10M),
                    value = 10000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._20M),
                    value = 20000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._50M),
                    value = 50000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._100M),
                    value = 100000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._500M),
                    value = 500000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._1T),
                    value = 1000000000000.0
                )
            )

            add(
                PriceType(
                    context?.getString(R.string._10T),
                    value = 10000000000000.0
                )
            )

            // This is the largest option, 10^14. It still fits comfortably in a Long, so
            // converting it with toLong() loses nothing.
            add(
                PriceType(
                    context?.getString(R.string._100T),
                    value = 100000000000000.0
                )
            )
        }

        // The result is a mutable ArrayList rather than a read-only List, so a caller may add or
        // remove entries on its own copy.
        return list
    }
}
