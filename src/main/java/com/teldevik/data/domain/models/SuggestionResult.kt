/*
 * Holds one search suggestion, classifies it by its kind string, and flattens it, together with
 * its nested location, into a SuggestionEntity through convert. The level field decides whether
 * the uuid is read as a city or a district id.
 */
package com.teldevik.data.domain.models

import com.teldevik.base.ModelParser
import com.teldevik.data.database.entity.SuggestionEntity
import java.io.Serializable

data class SuggestionResult(
    var uuid: String? = "",
    val kind: String? = "",
    val label: String? = "",
    val originId: String? = "",
    var text: String? = "",
    var title: String? = "",
    val subTitle: String? = "",
    val weight: Int? = 0,
    val url: String? = "",
    val level: Int? = 0,
    val isFromLocal: Boolean? = false,
    var location: Location? = null,
    var imgId: Int? = null
) : Serializable, ModelParser<SuggestionEntity> {

    /**
     * Each kind check is an exact, case-sensitive match, so a null kind matches none of them.
     */
    fun isLocationKind(): Boolean = kind.equals("LOCATION")

    fun isDeveloperKind(): Boolean = kind.equals("DEVELOPER")

    fun isPropertyKind(): Boolean = kind.equals("PROPERTY")

    fun isQueryKind(): Boolean = kind.equals("QUERY")

    fun isCurrentLocationKind(): Boolean = kind.equals("CURRENT_LOCATION")

    fun isApartmentKind(): Boolean = kind.equals("APARTMENT_VENUE")

    fun isVenue(): Boolean = kind.equals("VENUE")

    /**
     * A null uuid is stored as the text null; for province, city and district the name is used,
     * and the label only when the name is null.
     */
    override fun convert(): SuggestionEntity {
        return SuggestionEntity(
            uuid = uuid.toString(),
            kind = kind,
            label = label,
            originId = originId,
            text = text,
            title = title,
            subTitle = subTitle,
            weight = weight,
            url = url,
            level = level,
            province = location?.province?.name ?: location?.province?.label,
            city = location?.city?.name ?: location?.city?.label,
            cityId = location?.city?.id,
            district = location?.district?.name ?: location?.district?.label,
            districtId = location?.district?.id
        )
    }

    /**
     * Level 3 yields the uuid as a district id; any other level, null included, yields null.
     */
    fun getDistrictUuid(): String? = if (this.level == 3) uuid else null

    /**
     * Level 2 yields the uuid as a city id; every other level gives null.
     */
    fun getCityUuid(): String? = if (this.level == 2) uuid else null
}
