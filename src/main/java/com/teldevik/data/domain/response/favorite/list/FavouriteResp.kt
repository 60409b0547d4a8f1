/*
 * Describes the JSON body of a favourites listing so that Gson can build it in one pass.
 * FavouriteResp carries a status code and message. Its Data holds paging counts and a list of
 * Rows, and each Rows wraps one Ads record whose nested objects hold dates, price, images, area,
 * project contacts, size, rooms and labels. No logic runs here, and every class is a plain data
 * holder. Gson sets fields by reflection, so a key missing from the JSON can leave a non-null
 * Kotlin property holding null.
 */
package com.teldevik.data.domain.response.favorite.list

import com.google.gson.annotations.SerializedName

data class FavouriteResp(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: Data
) {
    companion object {
        /**
         * Success value to match against code. Because it is const, its value is inlined into
         * callers, so they must be recompiled if it changes.
         */
        const val RESPONSE_CODE_SUCCEED = 200
    }

    /**
     * total_rows and total_page are stored as sent, and nothing here checks them against the size
     * of rows.
     */
    data class Data(
        @SerializedName("title_keyword")
        val title_keyword: String,
        @SerializedName("total_rows")
        val total_rows: Int,
        @SerializedName("total_page")
        val total_page: Int,
        @SerializedName("rows")
        val rows: List<Rows>
    )

    /**
     * Each list element is an object with a single ads key, so each listing sits one level below
     * its element in rows.
     */
    data class Rows(
        @SerializedName("ads")
        val ads: Ads
    )

    /**
     * Each JSON key comes from its SerializedName annotation. Renaming a Kotlin property leaves
     * parsing unchanged, but changing the annotation string stops that field from being read.
     */
    data class Ads(
        @SerializedName("has_favourite")
        val has_favourite: Boolean,
        @SerializedName("created_date")
        val createdDate: CreatedDate,
        @SerializedName("pricing")
        val pricing: Pricing,
        @SerializedName("title")
        val title: String,
        @SerializedName("image")
        val image: Image,
        @SerializedName("tagline")
        val tagline: String,
        @SerializedName("area")
        val area: Area,
        @SerializedName("type")
        val type: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("online_date")
        val onlineDate: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("company_name")
        val company_name: String,
        @SerializedName("new_project")
        val newProject: NewProject,
        @SerializedName("units")
        val units: List<String>,
        @SerializedName("category")
        val category: String,
        @SerializedName("garage")
        val garage: Int,
        @SerializedName("size")
        val size: Size,
        @SerializedName("room")
        val room: Room,
        @SerializedName("label")
        val label: Label
    )

    /**
     * Both forms are kept as raw strings, and no date parsing happens here.
     */
    data class CreatedDate(
        @SerializedName("std")
        val std: String,
        @SerializedName("iso")
        val iso: String
    )

    data class Area(
        @SerializedName("address")
        val address: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("district")
        val district: String,
        @SerializedName("province")
        val province: String,
        @SerializedName("full")
        val full: String
    )

    data class Image(
        @SerializedName("default")
        val default: String,
        @SerializedName("total")
        val total: Int
    )

    data class Label(
        @SerializedName("available")
        val available: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("new")
        val new: String,
        @SerializedName("featured")
        val featured: String
    )

    data class NewProject(
        @SerializedName("new_project_name")
        val newProjectName: String,
        @SerializedName("new_project_phone")
        val newProjectPhone: String,
        @SerializedName("new_project_phone2")
        val newProjectPhone2: String,
        @SerializedName("new_project_fax")
        val newProjectFax: String,
        @SerializedName("new_project_website")
        val newProjectWebsite: String
    )

    /**
     * price is a String, so Gson stores a JSON number here as its text, and any arithmetic needs
     * parsing first.
     */
    data class Pricing(
        @SerializedName("price")
        val price: String,
        @SerializedName("format")
        val format: String
    )

    data class Room(
        @SerializedName("bedroom")
        val bedroom: Int,
        @SerializedName("bathroom")
        val bathroom: Int
    )

    /**
     * building and land are Strings, stored as sent with no unit handling or conversion.
     */
    data class Size(
        @SerializedName("building")
        val building: String,
        @SerializedName("land")
        val land: String
    )
}
