/*
 * Holds one saved search: its identifiers, title, encoded and parsed filters, read and visit data,
 * counts, attributes, time and location. Every field is optional.
 */
package com.teldevik.data.domain.models

data class SavedSearch(
    var uuid: String? = null, // saved search id
    val portalId: Int? = null,
    val userOriginId: String? = null,
    val userUuid: String? = null,
    val title: String? = null,
    var filterEncoded: String? = null,
    val filters: Filters? = null,
    val isRead: Boolean? = null,
    val lastVisit: Int? = null,
    val count: Int? = null,
    val attribute: SavedSearchAttribute? = null,
    val time: Time? = null,
    val location: Location? = null
)
