/*
 * Holds a saved suggestion as one row of tb_suggestion and rebuilds the domain SuggestionResult
 * from it. Location is stored flat as province, city and district columns and is nested back into
 * a Location only in convert.
 */
package com.teldevik.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldevik.base.ModelParser
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.SuggestionResult

/**
 * The datetime default takes the clock at construction, in milliseconds, and is the column
 * SuggestionDao orders by to pick the newest rows.
 */
@Entity(tableName = "tb_suggestion")
data class SuggestionEntity(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "kind") val kind: String?,
    @ColumnInfo(name = "label") val label: String?,
    @ColumnInfo(name = "origin_id") val originId: String?,
    @ColumnInfo(name = "text") val text: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "sub_title") val subTitle: String?,
    @ColumnInfo(name = "weight") val weight: Int?,
    @ColumnInfo(name = "url") val url: String?,
    @ColumnInfo(name = "level") val level: Int?,
    @ColumnInfo(name = "datetime") val datetime: Long? = System.currentTimeMillis(),

    @ColumnInfo(name = "province") val province: String?,
    @ColumnInfo(name = "city") val city: String?,
    @ColumnInfo(name = "city_id") val cityId: String?,
    @ColumnInfo(name = "district") val district: String?,
    @ColumnInfo(name = "district_id") val districtId: String?

) : ModelParser<SuggestionResult> {
    override fun convert(): SuggestionResult {
        // Arguments before location go by position, so their order must follow SuggestionResult's
        // parameters. Each place name column fills both name and label, so city "A" with cityId
        // "12" gives City("A", "12", "A").
        return SuggestionResult(
            uuid, kind, label, originId, text, title,
            subTitle, weight, url, level, true,
            location = Location(
                province = Location.Province(
                    name = province, label = province
                ),
                city = Location.City(city, cityId, city),
                district = Location.District(district, districtId, district)
            )
        )
    }
}
