/*
 * Stores one property listing as a single flat Room row and rebuilds the nested Properties domain
 * model from it. Nested values such as price, location, sizes and counts are kept only as display
 * strings, the flags as nullable booleans, and the agent only as a name and an avatar URL.
 * convert() is the only way back to the domain model; it reads the columns and never writes them,
 * so the row is left unchanged.
 */
package com.teldevik.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldevik.base.ModelParser
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Attributes
import com.teldevik.data.domain.models.Bathrooms
import com.teldevik.data.domain.models.Bedrooms
import com.teldevik.data.domain.models.BuildingSize
import com.teldevik.data.domain.models.Garages
import com.teldevik.data.domain.models.LandSize
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.Organization
import com.teldevik.data.domain.models.OriginId
import com.teldevik.data.domain.models.Price
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.TotalUnits

/**
 * Rows go in table tb_property, keyed by uuid. Properties without a ColumnInfo name use their own
 * name as the column name. datetime defaults to the time the object is built, not the time it is
 * inserted. It is declared before isSubUnit and cityUuid, which have no defaults, so a caller who
 * leaves it out must pass those two by name.
 */
@Entity(tableName = "tb_property")
data class PropertyEntity(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "origin_id") val originId: String,
    @ColumnInfo(name = "tier_id") val tierId: Int?,
    val image: String?,
    @ColumnInfo(name = "is_verified") val isVerified: Boolean?,
    @ColumnInfo(name = "is_npl") val isNpl: Boolean?,
    @ColumnInfo(name = "is_primary_project") val isPrimaryProject: Boolean?,
    @ColumnInfo(name = "is_favorite") val isFavorite: Boolean?,
    val title: String?,
    @ColumnInfo(name = "property_type") val propertyType: String?,
    val price: String?,
    val location: String?,
    @ColumnInfo(name = "land_size") val landSize: String?,
    @ColumnInfo(name = "building_size") val buildingSize: String?,
    val bedrooms: String?,
    val bathrooms: String?,
    val garage: String?,
    @ColumnInfo(name = "agent_name") val agentName: String?,
    val avatar: String?,
    @ColumnInfo(name = "completion_date") val completionDate: String?,
    @ColumnInfo(name = "total_units") val totalUnits: String?,
    val datetime: Long? = System.currentTimeMillis(),
    @ColumnInfo(name = "is_sub_unit") val isSubUnit: Boolean?,
    @ColumnInfo(name = "city_uuid") val cityUuid: String?

) : ModelParser<Properties> {

    /**
     * Rebuilds the nested Properties model as new objects on each call. The single image becomes a
     * one-element media list holding one MediaInfo. The avatar fills both the agent's and the
     * organization's media in the same shape, and agentName fills both the agent name and the
     * organization name.
     */
    override fun convert(): Properties {
        // Only the display text is restored: price "1,500,000" becomes Price(display =
        // "1,500,000") and is not parsed back into a number. Fields of the nested types not set
        // here keep whatever their constructors give, and the city carries only its id.
        return Properties(
            uuid = uuid,
            attributes = Attributes(
                completionDate = Attributes.CompletionDate().apply {
                    // Each nested value object is always created, even when its column is null, so
                    // callers get a non-null holder whose formattedValue may be null. The value is
                    // set through apply after construction, so formattedValue has to stay a
                    // mutable property.
                    formattedValue = completionDate
                },
                buildingSize = BuildingSize().apply { formattedValue = buildingSize },
                landSize = LandSize().apply { formattedValue = landSize },
                bedrooms = Bedrooms().apply { formattedValue = bedrooms },
                bathrooms = Bathrooms().apply { formattedValue = bathrooms },
                garages = Garages().apply { formattedValue = garage },
                totalUnits = TotalUnits().apply { formattedValue = totalUnits }
            ),
            originId = OriginId().apply { formattedValue = originId },
            medias = arrayListOf(Media(mediaInfo = arrayListOf(MediaInfo(mediaUrl = image)))),
            propertyType = PropertyType(formattedValue = propertyType),
            price = Price(display = price),
            specialFlag = SpecialFlag(
                isVerified = isVerified,
                isNpl = isNpl,
                isPrimaryProject = isPrimaryProject,
                isFavorite = isFavorite,
                isSubUnit = isSubUnit
            ),
            title = title,
            agent = Agent(
                name = agentName,
                organization = Organization(
                    name = agentName,
                    medias = arrayListOf(Media(mediaInfo = arrayListOf(MediaInfo(mediaUrl = avatar)))),
                ),
                medias = arrayListOf(Media(mediaInfo = arrayListOf(MediaInfo(mediaUrl = avatar))))
            ),
            location = Location(
                text = location,
                city = Location.City(
                    id = cityUuid
                )
            ),
            subscriptionTierId = tierId,
            datetime = datetime
        )
    }
}
