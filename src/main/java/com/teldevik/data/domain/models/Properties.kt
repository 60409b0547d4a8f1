/*
 * Represents one property listing as a mutable model in which every field is nullable. The model
 * maps itself to a database row, answers classification questions from its type, flag and tier
 * fields, and reads and writes itself through an Android Parcel. The Parcel constructor and
 * writeToParcel must keep the same field order. Each nullable number, the media list and the
 * parent listing are preceded by a presence int. The parent is written recursively in the same
 * layout.
 */
package com.teldevik.data.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.teldevik.GetPropertyQuery
import com.teldevik.base.ModelEntity
import com.teldevik.base.ModelParser
import com.teldevik.data.database.entity.PropertyEntity
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.MediaHelper
import java.io.Serializable

/**
 * Every parameter has a default, so Properties() builds an empty listing in which only isChecked
 * is false; parent holds another full Properties.
 */
data class Properties(
    var uuid: String? = null,
    var attributes: Attributes? = null,
    var propertyType: PropertyType? = null,
    var originId: OriginId? = null,
    var priceType: PriceType? = null,
    var rentType: Int? = null,
    var price: Price? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var slug: String? = null,
    var subscriptionTypeId: Int? = null,
    var subscriptionTierId: Int? = null,
    var description: String? = null,
    var instanceInfo: InstanceInfo? = null,
    var locationPin: LocationPin? = null,
    var time: Time? = null,
    var medias: List<Media>? = null,
    var agent: Agent? = null,
    var primaryProject: PrimaryProject? = null,
    var location: Location? = null,
    var installment: Installment? = null,
    var floors: Floors? = null,
    var specialFlag: SpecialFlag? = null,
    var datetime: Long? = null,
    var url: String? = null,
    var mainPictureUrl: String? = null,
    var parent: Properties? = null,
    //TO check if property is checked
    var isChecked: Boolean? = false,
    var isSeenListingFirstIndex: Boolean? = null
) : ModelEntity<GetPropertyQuery.Property, Properties>, ModelParser<PropertyEntity>, Serializable,
    Parcelable {
    override fun toDomainModel(input: GetPropertyQuery.Property): Properties {
        return Properties()
    }

    /**
     * uuid and originId go through toString on a nullable value, so a missing one is stored as the
     * text "null". The image, agent name and avatar are worked out by helpers from the medias list
     * and this listing.
     */
    override fun convert(): PropertyEntity {
        return PropertyEntity(
            uuid = uuid.toString(),
            originId = originId?.formattedValue.toString(),
            tierId = subscriptionTierId,
            image = MediaHelper.getMainPictureUrl(medias),
            isVerified = specialFlag?.isVerified,
            isNpl = specialFlag?.isNpl,
            isPrimaryProject = specialFlag?.isPrimaryProject,
            isFavorite = specialFlag?.isFavorite,
            title = title,
            location = location?.text,
            landSize = attributes?.landSize?.formattedValue,
            buildingSize = attributes?.buildingSize?.formattedValue,
            bedrooms = attributes?.bedrooms?.formattedValue,
            garage = attributes?.garages?.formattedValue,
            agentName = AgentHelper.getAgentName(this),
            avatar = AgentHelper.getAgentAvatar(this),
            price = price?.display,
            bathrooms = attributes?.bathrooms?.formattedValue,
            propertyType = propertyType?.formattedValue,
            completionDate = attributes?.completionDate?.formattedValue,
            totalUnits = attributes?.totalUnits?.formattedValue,
            isSubUnit = specialFlag?.isSubUnit,
            cityUuid = location?.city?.id,
        )
    }

    /**
     * A null propertyType compares unequal to every number, so it gives false. Values 0, 1 and 15
     * count as residential.
     */
    fun isResidential(): Boolean {
        return (propertyType?.value == 0 || propertyType?.value == 1 || propertyType?.value == 15)
    }

    /**
     * This is the same check as isResidential except that value 15 is excluded.
     */
    fun isHouseApartmentType(): Boolean =
        propertyType?.value == 0 || propertyType?.value == 1

    /**
     * This is true only when the flag object exists and its isPrimaryProject is exactly true; null
     * at either level gives false.
     */
    fun isPrimaryProject() = if (specialFlag == null) false else specialFlag?.isPrimaryProject != null && specialFlag?.isPrimaryProject == true

    fun isSubUnit() = specialFlag?.isSubUnit == true

    fun isParentExist() = parent?.location != null

    /**
     * Primary project is checked first, so a listing flagged as both primary project and sub-unit
     * gets "PDP".
     */
    fun getLabelByPropertyType() =
        if (isPrimaryProject()) "PDP" else if (isSubUnit()) "UDP" else "LDP"

    /**
     * The loop returns on its first pass, so only the first project property type is used. An
     * empty or null list gives null.
     */
    fun getProjectPropertyType(): Int? {
        primaryProject?.projectPropertyTypes?.forEach {
            return it.value?.toInt()
        }
        return null
    }

    /**
     * Only tier id 1 counts as top; a null tier gives false.
     */
    fun isTopProperty(): Boolean {
        return subscriptionTierId == 1
    }

    /**
     * A missing priceType falls back to false, and isRentType below does the same.
     */
    fun isSaleType(): Boolean {
        return priceType?.isSaleType() ?: false
    }

    fun isRentType(): Boolean {
        return priceType?.isRentType() ?: false
    }

    /**
     * Arguments are positional, so they must follow the primary constructor's parameter order and
     * match writeToParcel's write order exactly. For each presence-prefixed field, a nonzero int
     * means the value follows. For example, the ints 1, 3 restore rentType 3, and a lone 0
     * restores null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Attributes?,
        parcel.readSerializable() as PropertyType?,
        parcel.readSerializable() as OriginId?,
        parcel.readSerializable() as PriceType?,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readSerializable() as Price?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readSerializable() as InstanceInfo?,
        parcel.readSerializable() as LocationPin?,
        parcel.readSerializable() as Time?,
        if (parcel.readInt() != 0) parcel.readInt().let {
            // The list is sized to the stored count, and the loop reads exactly that many Media
            // entries. The cast is non-null, so each stored entry must be present.
            ArrayList<Media>(it).apply {
                var ct = it
                while (ct != 0) {
                    add(parcel.readSerializable() as Media)
                    ct--
                }
            }
        } else null,
        parcel.readSerializable() as Agent?,
        parcel.readSerializable() as PrimaryProject?,
        parcel.readSerializable() as Location?,
        parcel.readSerializable() as Installment?,
        parcel.readSerializable() as Floors?,
        parcel.readSerializable() as SpecialFlag?,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Properties(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Every conditional block writes 1 followed by the value, or writes 0 alone, so the reader can
     * tell null apart from a real value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeSerializable(attributes)
        parcel.writeSerializable(propertyType)
        parcel.writeSerializable(originId)
        parcel.writeSerializable(priceType)
        if (rentType != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(rentType!!)
        } else parcel.writeInt(0x0)
        parcel.writeSerializable(price)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(slug)
        if (subscriptionTypeId != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(subscriptionTypeId!!)
        } else parcel.writeInt(0x0)
        if (subscriptionTierId != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(subscriptionTierId!!)
        } else parcel.writeInt(0x0)
        parcel.writeString(description)
        parcel.writeSerializable(instanceInfo)
        parcel.writeSerializable(locationPin)
        parcel.writeSerializable(time)
        if (medias != null) {
            parcel.writeInt(0x1)
            // The size is written before the items so that the reader knows how many Media entries
            // to consume.
            parcel.writeInt(medias?.size!!)
            for (item in medias!!) {
                parcel.writeSerializable(item)
            }
        } else parcel.writeInt(0x0)
        parcel.writeSerializable(agent)
        parcel.writeSerializable(primaryProject)
        parcel.writeSerializable(location)
        parcel.writeSerializable(installment)
        parcel.writeSerializable(floors)
        parcel.writeSerializable(specialFlag)
        if (datetime != null) {
            parcel.writeInt(0x1)
            parcel.writeLong(datetime!!)
        } else parcel.writeInt(0x0)
        parcel.writeString(url)
        parcel.writeString(mainPictureUrl)
        if (parent != null) {
            parcel.writeInt(0x1)
            // The parent's whole field block is written inline at this point. The reader's
            // recursive Properties(parcel) call consumes it before moving on to isChecked.
            parent?.writeToParcel(parcel, 0)
        } else parcel.writeInt(0x0)
        if (isChecked != null) {
            parcel.writeInt(0x1)
            // Booleans are stored as 1 or 0 after the presence flag and read back as "not equal to
            // 0".
            parcel.writeInt(if (isChecked!!) 1 else 0)
        } else parcel.writeInt(0x0)
        if (isSeenListingFirstIndex != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(if (isSeenListingFirstIndex!!) 1 else 0)
        } else parcel.writeInt(0x0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator rebuilds a listing through the Parcel constructor, and newArray gives an array of
     * nulls of the requested size.
     */
    class Creator : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties = Properties(parcel)

        override fun newArray(size: Int): Array<Properties?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = Creator()

        /**
         * This extension is declared inside the companion object, so callers need it in scope to
         * use it. It copies only the property type, price type and location into the suggestion.
         */
        fun Properties.toSearchSuggestion(): SearchSuggestionByNearestResponse.SearchSuggestion = SearchSuggestionByNearestResponse.SearchSuggestion(
            propertyType = propertyType,
            priceType = priceType,
            location = location
        )
    }
}
