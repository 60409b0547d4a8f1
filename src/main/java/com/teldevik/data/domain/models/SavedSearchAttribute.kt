/*
 * Holds optional image strings and a total count for a saved search.
 */
package com.teldevik.data.domain.models

data class SavedSearchAttribute(
    val images: List<String>? = null,
    val totalCount: Int? = null
)
