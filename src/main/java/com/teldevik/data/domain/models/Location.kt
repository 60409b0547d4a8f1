/*
 * Describes a place through optional text, type and origin fields plus a province, city and
 * district, each a Basic subtype carrying an id, label and name. The derived title reads these
 * three tiers to give the most specific usable name.
 */
package com.teldevik.data.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location(
    var text: String? = null,
    var name: String? = null,
    var locationType: String? = null,
    var level: Int? = null,
    var uuid: String? = null,
    var originId: String? = null,
    var kind: String? = null,
    var province: Province? = null,
    @SerializedName("city")
    var city: City? = null,
    var district: District? = null
) : Serializable {

    // Most specific named area: district, then city, then province; a literal "null" name is skipped
    val title: String?
        get() = when {
            // Each tier re-reads its property with !! because var properties cannot be smart-cast.
            // For example, a district named "null" with a city named "Riga" yields "Riga".
            district != null && district!!.name != null && district!!.name!! != "null" -> district!!.name
            city != null && city!!.name != null && city!!.name!! != "null" -> city!!.name
            province != null && province!!.name != null && province!!.name!! != "null" -> province!!.name
            else -> null
        }

    /**
     * Province, City and District each override Basic's id, label and name, so data-class equality
     * and copy use those three fields.
     */
    data class Province(
        override var id: String? = null,
        override var label: String? = null,
        override var name: String? = null
    ) : Basic()

    data class City(
        override var label: String? = null,
        override var id: String? = null,
        override var name: String? = null
    ) : Basic()

    data class District(
        override var label: String? = null,
        override var id: String? = null,
        override var name: String? = null
    ) : Basic()
}
