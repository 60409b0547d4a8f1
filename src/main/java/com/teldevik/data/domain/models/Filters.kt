/*
 * Holds search criteria that Gson maps to and from JSON, one key per property, with every field
 * nullable and mutable so a filter can be built up step by step. Numeric bounds such as prices,
 * room counts and sizes are kept as strings, so nothing here parses them or checks that a minimum
 * stays below its maximum.
 */
package com.teldevik.data.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so the JSON keys stay the same even if a
 * property is renamed.
 */
data class Filters(
    @SerializedName("isCombineSearch")
    var isCombineSearch: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("maxBathrooms")
    var maxBathrooms: String? = null,
    @SerializedName("maxBedrooms")
    var maxBedrooms: String? = null,
    @SerializedName("maxBuildingSize")
    var maxBuildingSize: String? = null,
    @SerializedName("maxLandSize")
    var maxLandSize: String? = null,
    @SerializedName("maxPrice")
    var maxPrice: String? = null,
    @SerializedName("minBathrooms")
    var minBathrooms: String? = null,
    @SerializedName("minBedrooms")
    var minBedrooms: String? = null,
    @SerializedName("minBuildingSize")
    var minBuildingSize: String? = null,
    @SerializedName("minLandSize")
    var minLandSize: String? = null,
    @SerializedName("minPrice")
    var minPrice: String? = null,
    @SerializedName("portalIds")
    var portalIds: String? = null,
    @SerializedName("priceTypes")
    var priceTypes: String? = null,
    @SerializedName("propertyTypes")
    var propertyTypes: String? = null,
    @SerializedName("subChannel")
    var subChannel: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("transactedIncluded")
    var transactedIncluded: String? = null,
    @SerializedName("time")
    var time: Time? = null
)
