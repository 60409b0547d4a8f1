/*
 * Supplies the default set of size options, each pairing a localized label from string resources
 * with an integer value, in ascending order from 50 to 7000. Every call builds a new list. A null
 * context leaves each label null but keeps every value.
 */
package com.teldevik.helpers

import android.content.Context
import com.teldevik.R
import com.teldevik.data.domain.models.PropertySize

object PropertySizeHelper {
    /**
     * Values are plain Ints, unlike the Double amounts used for prices, because the largest entry,
     * 7000, sits far inside Int range.
     */
    fun getDefaultPropertySizeList(context: Context?): ArrayList<PropertySize> {
        var list = ArrayList<PropertySize>().apply {
            // The spacing is uneven: 50, 100, 200 and 500, then 1000 followed by steady 1000 steps
            // up to 7000. That gives eleven entries in all.
            add(
                PropertySize(
                    context?.getString(R.string._50),
                    value = 50
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._100),
                    value = 100
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._200),
                    value = 200
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._500),
                    value = 500
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._1000),
                    value = 1000
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._2000),
                    value = 2000
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._3000),
                    value = 3000
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._4000),
                    value = 4000
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._5000),
                    value = 5000
                )
            )

            add(
                PropertySize(
                    context?.getString(R.string._6000),
                    value = 6000
                )
            )

            // 7000 is the top option; no open-ended entry above it is added here.
            add(
                PropertySize(
                    context?.getString(R.string._7000),
                    value = 7000
                )
            )
        }

        return list
    }
}
