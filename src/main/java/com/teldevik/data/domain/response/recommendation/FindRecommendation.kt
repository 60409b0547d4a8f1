/*
 * Search result payload holding the properties, a searchAfter string and the counts; @Keep stops
 * shrinking from removing it.
 */
package com.teldevik.data.domain.response.recommendation

import androidx.annotation.Keep
import com.teldevik.data.domain.models.Properties

@Keep
data class FindRecommendation(
    val properties: List<Properties>? = null,
    val searchAfter : String ?= null,
    val count: Count ?= null
)
