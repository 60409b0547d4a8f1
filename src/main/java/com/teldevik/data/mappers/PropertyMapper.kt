/*
 * Converts property objects from the app's generated query classes into the shared Properties
 * domain model, with one toLocalProperty overload for each query's property type. Each overload
 * creates a fresh Properties inside apply. It copies scalar fields across with safe calls and
 * passes nested objects to sibling mappers such as AgentMapper, PriceMapper and MediasMapper.
 * Nothing is stored between calls and no call order is required, so overloads can be called
 * independently. A null input still returns a non-null Properties whose fields are null, or
 * whatever the sibling mappers return for null.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.OriginId
import com.teldevik.data.domain.models.Properties

/**
 * Kotlin chooses the overload at compile time from the argument's declared type, so each query
 * class needs its own overload. A bare null literal matches every overload and will not compile,
 * so callers must pass a typed value. Any field an overload does not assign keeps whatever value
 * Properties() starts with.
 */
object PropertyMapper {
    /**
     * Maps the full detail record from GetPropertyQuery. Because of the safe calls, a null
     * remoteData gives a Properties with null scalars rather than an exception.
     */
    fun toLocalProperty(remoteData: GetPropertyQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            rentType = remoteData?.rentType()
            title = remoteData?.title()
            subtitle = remoteData?.subtitle()
            // The argument's static type is GetPropertyQuery.Parent?, so this resolves to the
            // private overload below and does not call this method again. If primaryProject or
            // parent is missing, that overload still returns an object with null fields, so parent
            // is never null after this method.
            parent = toLocalProperty(remoteData?.primaryProject()?.parent())
            // These mappers are called even when the remote part is null. What gets stored in that
            // case depends on how each mapper handles null.
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            instanceInfo = InstanceInfoMapper.toLocalInstanceInfo(remoteData?.instanceInfo())
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            medias = MediasMapper.toLocalMedias(remoteData?.medias())
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            price = PriceMapper.toLocalPrice(remoteData?.price())
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            subscriptionTierId = remoteData?.subscriptionTierId()
            subscriptionTypeId = remoteData?.subscriptionTypeId()
            description = remoteData?.description()
            time = TimeMapper.toLocalTime(remoteData?.time())
            // The let form runs the mapper only when primaryProject is present and otherwise
            // stores null. The same holds for the next three lines. Some overloads further down
            // instead always call the mapper.
            primaryProject = remoteData?.primaryProject()?.let { PrimaryProjectMapper.toLocalPrimaryProject(it) }
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            installment = remoteData?.installment()?.let { InstallmentMapper.toLocalInstallment(it) }
            url = remoteData?.url()
        }
    }

    /**
     * Builds the reduced parent record used by the GetPropertyQuery detail mapping. It fills only
     * uuid, title, originId, medias and agent.
     */
    private fun toLocalProperty(parent: GetPropertyQuery.Parent?): Properties {
        return Properties().apply {
            uuid = parent?.uuid()
            title = parent?.title()
            // The parent exposes its origin id as a single value, which is placed in
            // formattedValue on a new OriginId. The OriginId is created even when parent is null,
            // so originId is never null here; only its formattedValue can be. Other OriginId
            // fields keep their constructor values.
            originId = OriginId().apply {
                formattedValue = parent?.originId()
            }
            // Parent media has its own nested type in the query, so it needs a dedicated
            // MediasMapper function.
            medias = MediasMapper.toLocalMediasParent(parent?.medias())
            agent = AgentMapper.toLocalAgent(parent?.agent())
        }

    }

    /**
     * Maps GetPropertyQuery.Property1, a shorter record than the main property. It sets no agent,
     * time, url, subtitle or priceType.
     */
    fun toLocalProperty(remoteData: GetPropertyQuery.Property1?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            title = remoteData?.title()
            description = remoteData?.description()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // Property1 media goes through toLocalMediaList rather than toLocalMedias, because the
            // nested media types differ.
            medias = MediasMapper.toLocalMediaList(remoteData?.medias())
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
        }
    }

    /**
     * Maps one item from FindPropertiesByFiltersQuery. GetSeenListingsQuery.Property below fills
     * the same fields and differs only in its media mapper.
     */
    fun toLocalProperty(remoteData: FindPropertiesByFiltersQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            // Unlike the let form above, PrimaryProjectMapper is always called here, including
            // with null. The stored value for a missing project therefore comes from that mapper.
            primaryProject = PrimaryProjectMapper.toLocalPrimaryProject(remoteData?.primaryProject())
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            medias = MediasMapper.toLocalMediaSearchUnit(remoteData?.medias())
            title = remoteData?.title()
            subtitle = remoteData?.subtitle()
            subscriptionTierId = remoteData?.subscriptionTierId()
            subscriptionTypeId = remoteData?.subscriptionTierId()
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            url = remoteData?.url()
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            // InstallmentMapper is also called without a null guard, so a missing installment is
            // handled by that mapper and not by a let.
            installment = InstallmentMapper.toLocalInstallment(remoteData?.installment())
            time = TimeMapper.toLocalTime(remoteData?.time())
        }
    }

    /**
     * Maps a favorites entry. Compared with the filter search mapping, it sets no primaryProject,
     * priceType, installment or time.
     */
    fun toLocalProperty(remoteData: GetFavoritePropertiesQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // Favorites use their own media type, mapped by toLocalMediaFavorite.
            medias = MediasMapper.toLocalMediaFavorite(remoteData?.medias())
            title = remoteData?.title()
            subtitle = remoteData?.subtitle()
            subscriptionTierId = remoteData?.subscriptionTierId()
            subscriptionTypeId = remoteData?.subscriptionTierId()
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            url = remoteData?.url()
        }
    }

    /**
     * Maps a shortlist entry. It includes primaryProject, priceType and time, but sets no
     * locationPin or installment.
     */
    fun toLocalProperty(remoteData: GetShortListsQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            primaryProject = PrimaryProjectMapper.toLocalPrimaryProject(remoteData?.primaryProject())
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            price = PriceMapper.toLocalPrice(remoteData?.price())
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // The shortlist media type is converted by toLocalMediaShortlist. Shortlist sub-units
            // use a separate function further down.
            medias = MediasMapper.toLocalMediaShortlist(remoteData?.medias())
            title = remoteData?.title()
            subtitle = remoteData?.subtitle()
            subscriptionTierId = remoteData?.subscriptionTierId()
            subscriptionTypeId = remoteData?.subscriptionTierId()
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            url = remoteData?.url()
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            time = TimeMapper.toLocalTime(remoteData?.time())
        }
    }

    /**
     * Maps a recommendation. Along with GetSimilarPropertiesQuery and FindRecommendationQuery, it
     * is one of only three overloads that set slug.
     */
    fun toLocalProperty(remoteData: GetRecommendationQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            title = remoteData?.title()
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            rentType = remoteData?.rentType()
            subscriptionTypeId = remoteData?.subscriptionTypeId()
            subscriptionTierId = remoteData?.subscriptionTierId()
            subtitle = remoteData?.subtitle()
            slug = remoteData?.slug()
            time = TimeMapper.toLocalTime(remoteData?.time())
            // Recommendation media is mapped by toLocalMediasAgentRecommendation, chosen to match
            // this query's nested media type.
            medias = MediasMapper.toLocalMediasAgentRecommendation(remoteData?.medias())
            // Location is passed to LocationMapper without a let, so that mapper also receives
            // null when location is absent.
            location = LocationMapper.toLocalLocation(remoteData?.location())
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
        }
    }

    /**
     * Maps a property fetched by origin id. It assigns the same fields as the
     * GetPropertyQuery.Property overload and differs only in the media mapper and the parent type.
     */
    fun toLocalProperty(remoteData: GetPropertyByOriginIDQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            rentType = remoteData?.rentType()
            title = remoteData?.title()
            subtitle = remoteData?.subtitle()
            // GetPropertyByOriginIDQuery.Parent? selects the private overload below, which always
            // returns a Properties. As at the top, parent is never null.
            parent = toLocalProperty(remoteData?.primaryProject()?.parent())
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            instanceInfo = InstanceInfoMapper.toLocalInstanceInfo(remoteData?.instanceInfo())
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            // Origin-id media has its own nested type, mapped by toLocalMediasOriginID.
            medias = MediasMapper.toLocalMediasOriginID(remoteData?.medias())
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            price = PriceMapper.toLocalPrice(remoteData?.price())
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            subscriptionTierId = remoteData?.subscriptionTierId()
            subscriptionTypeId = remoteData?.subscriptionTypeId()
            description = remoteData?.description()
            time = TimeMapper.toLocalTime(remoteData?.time())
            // Same null handling as the detail mapping. The project, location, flag and
            // installment mappers run only when the remote value exists.
            primaryProject = remoteData?.primaryProject()?.let { PrimaryProjectMapper.toLocalPrimaryProject(it) }
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            installment = remoteData?.installment()?.let { InstallmentMapper.toLocalInstallment(it) }
            url = remoteData?.url()
        }
    }

    /**
     * Matches the GetPropertyQuery parent mapping field for field, but reads
     * GetPropertyByOriginIDQuery.Parent and its media type.
     */
    private fun toLocalProperty(parent: GetPropertyByOriginIDQuery.Parent?): Properties {
        return Properties().apply {
            uuid = parent?.uuid()
            title = parent?.title()
            // As above, a new OriginId is always created and wraps the parent's origin id in
            // formattedValue.
            originId = OriginId().apply {
                formattedValue = parent?.originId()
            }
            // toLocalMediasParentOriginId handles the parent media type of the origin-id query.
            medias = MediasMapper.toLocalMediasParentOriginId(parent?.medias())
            agent = AgentMapper.toLocalAgent(parent?.agent())
        }

    }

    /**
     * Maps GetPropertyByOriginIDQuery.Property1. Unlike the GetPropertyQuery.Property1 overload,
     * it does not assign originId, so that field keeps the Properties() starting value.
     */
    fun toLocalProperty(remoteData: GetPropertyByOriginIDQuery.Property1?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            title = remoteData?.title()
            description = remoteData?.description()
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // Sub-unit media of the origin-id query goes through toLocalMediasOriginIDSubUnit.
            medias = MediasMapper.toLocalMediasOriginIDSubUnit(remoteData?.medias())
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
        }
    }

    /**
     * Maps a similar-properties item. It fills the same fields as the GetRecommendationQuery
     * overload, plus priceType.
     */
    fun toLocalProperty(remoteData: GetSimilarPropertiesQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            title = remoteData?.title()
            price = PriceMapper.toLocalPrice(remoteData?.price())
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            rentType = remoteData?.rentType()
            subscriptionTypeId = remoteData?.subscriptionTypeId()
            subscriptionTierId = remoteData?.subscriptionTierId()
            subtitle = remoteData?.subtitle()
            slug = remoteData?.slug()
            time = TimeMapper.toLocalTime(remoteData?.time())
            // Similar-properties media is converted by toLocalMediasSimilar.
            medias = MediasMapper.toLocalMediasSimilar(remoteData?.medias())
            // LocationMapper receives null directly when location is missing, as in the
            // recommendation mapping.
            location = LocationMapper.toLocalLocation(remoteData?.location())
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
        }
    }

    /**
     * Maps FindPropertiesByFiltersQuery.Property1. It fills the same fields as the
     * GetSeenListingsQuery.Property1 overload and sets no originId.
     */
    fun toLocalProperty(remoteData: FindPropertiesByFiltersQuery.Property1?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            title = remoteData?.title()
            description = remoteData?.description()
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // Filter search sub-unit media uses toLocalMediaSearchUnitDetail, not the
            // toLocalMediaSearchUnit used for the top-level item.
            medias = MediasMapper.toLocalMediaSearchUnitDetail(remoteData?.medias())
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
        }
    }

    /**
     * Maps a seen-listings entry. Its field set and null handling match the
     * FindPropertiesByFiltersQuery.Property overload line for line, except for the media mapper.
     */
    fun toLocalProperty(remoteData: GetSeenListingsQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            primaryProject = PrimaryProjectMapper.toLocalPrimaryProject(remoteData?.primaryProject())
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // Seen-listings media is mapped by toLocalMediaSeenListing.
            medias = MediasMapper.toLocalMediaSeenListing(remoteData?.medias())
            title = remoteData?.title()
            subtitle = remoteData?.subtitle()
            subscriptionTierId = remoteData?.subscriptionTierId()
            subscriptionTypeId = remoteData?.subscriptionTierId()
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            url = remoteData?.url()
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            // As in the filter search mapping, installment and primaryProject reach their mappers
            // even when null.
            installment = InstallmentMapper.toLocalInstallment(remoteData?.installment())
            time = TimeMapper.toLocalTime(remoteData?.time())
        }
    }

    /**
     * Maps GetSeenListingsQuery.Property1, a sub-unit record with the same fields as the filter
     * search Property1.
     */
    fun toLocalProperty(remoteData: GetSeenListingsQuery.Property1?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            title = remoteData?.title()
            description = remoteData?.description()
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // Sub-unit media of seen listings uses toLocalMediaSeenListingDetail.
            medias = MediasMapper.toLocalMediaSeenListingDetail(remoteData?.medias())
            location = remoteData?.location()?.let { LocationMapper.toLocalLocation(it) }
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
        }
    }

    /**
     * Maps GetShortListsQuery.Property1, the smallest mapping here. It has no originId, location
     * or specialFlag.
     */
    fun toLocalProperty(remoteData: GetShortListsQuery.Property1?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            title = remoteData?.title()
            description = remoteData?.description()
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            // Shortlist sub-unit media uses toLocalMediaShortlistSubUnits.
            medias = MediasMapper.toLocalMediaShortlistSubUnits(remoteData?.medias())
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
        }
    }

    /**
     * Maps a project search result. It sets instanceInfo and installment, but not parent or
     * primaryProject.
     */
    fun toLocalProperty(remoteData: ProjectSearchQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            rentType = remoteData?.rentType()
            title = remoteData?.title()
            subtitle = remoteData?.subtitle()
            // Location is mapped without a null guard, while installment on the next line uses
            // let. So a missing location reaches LocationMapper, but a missing installment stores
            // null.
            location = LocationMapper.toLocalLocation(remoteData?.location())
            installment = remoteData?.installment()?.let { InstallmentMapper.toLocalInstallment(it) }
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            price = PriceMapper.toLocalPrice(remoteData?.price())
            subscriptionTierId = remoteData?.subscriptionTierId()
            subscriptionTypeId = remoteData?.subscriptionTypeId()
            description = remoteData?.description()
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            instanceInfo = InstanceInfoMapper.toLocalInstanceInfo(remoteData?.instanceInfo())
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            time = TimeMapper.toLocalTime(remoteData?.time())
            // Project search media is handled by toLocalMediaProject.
            medias = MediasMapper.toLocalMediaProject(remoteData?.medias())
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            url = remoteData?.url()
        }
    }

    /**
     * Maps a FindRecommendationQuery item. It has the recommendation fields plus priceType and
     * primaryProject.
     */
    fun toLocalProperty(remoteData: FindRecommendationQuery.Property?): Properties {
        return Properties().apply {
            uuid = remoteData?.uuid()
            originId = OriginIdMapper.toLocalOriginId(remoteData?.originId())
            title = remoteData?.title()
            price = PriceMapper.toLocalPrice(remoteData?.price())
            attributes = AttributesMapper.toLocalAttributes(remoteData?.attributes())
            specialFlag = remoteData?.specialFlag()?.let { SpecialFlagMapper.toLocalSpecialFlag(it) }
            propertyType = PropertyTypeMapper.toLocalPropertyType(remoteData?.propertyType())
            agent = AgentMapper.toLocalAgent(remoteData?.agent())
            rentType = remoteData?.rentType()
            subscriptionTypeId = remoteData?.subscriptionTypeId()
            subscriptionTierId = remoteData?.subscriptionTierId()
            subtitle = remoteData?.subtitle()
            slug = remoteData?.slug()
            time = TimeMapper.toLocalTime(remoteData?.time())
            // Media for this query goes through toLocalMediasAgentFindRecommendation1, which
            // matches this query's nested media type.
            medias = MediasMapper.toLocalMediasAgentFindRecommendation1(remoteData?.medias())
            location = LocationMapper.toLocalLocation(remoteData?.location())
            locationPin = LocationPinMapper.toLocalLocationPin(remoteData?.locationPin())
            priceType = PriceTypeMapper.toLocalPriceType(remoteData?.priceType())
            // PrimaryProjectMapper is called here even when primaryProject is null, as in the
            // filter search and shortlist mappings.
            primaryProject = PrimaryProjectMapper.toLocalPrimaryProject(remoteData?.primaryProject())
        }
    }
}
