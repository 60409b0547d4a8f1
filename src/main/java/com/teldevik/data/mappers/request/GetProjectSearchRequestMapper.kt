/*
 * Translates a domain project search into the remote ProjectSearchRequest builder. Enum-bearing
 * fields go through EnumFacilitiesMapper and PropertyTypeMapper, the sub-channel is matched by
 * name, and a few filters are fixed or given defaults instead of coming from the input.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.ProjectSearchRequest
import com.teldevik.data.mappers.PropertyTypeMapper
import com.teldevik.type.EnumCardType
import com.teldevik.type.EnumSubChannel

object GetProjectSearchRequestMapper : RemoteRequestMapper<ProjectSearchRequest, com.teldevik.type.ProjectSearchRequest> {
    override fun toRemoteRequest(input: ProjectSearchRequest): com.teldevik.type.ProjectSearchRequest {
        // Facing, certificate and furnish are always sent as empty lists, whatever the input
        // holds. A missing min or max price is sent as 0.0, so a null maxPrice with minPrice
        // 1500000 becomes 0.0 and 1500000.0. A null cardTypes falls back to EnumCardType.UDP.
        // Locations are copied into a new list. The sub-channel is looked up by its rawValue
        // through valueOf, which throws IllegalArgumentException for a name the remote enum lacks.
        return com.teldevik.type.ProjectSearchRequest.builder()
            .excludedOriginIds(input.excludedOriginIds)
            .facilities(EnumFacilitiesMapper.toRemoteRequestFacilities(input.facilities))
            .facing(listOf())
            .isCombineSearch(input.isCombineSearch)
            .locations(input.locations.toList())
            .maxMaidBathrooms(input.maxMaidBathrooms)
            .maxMaidBedrooms(input.maxMaidBedrooms)
            .minMaidBathrooms(input.minMaidBathrooms)
            .minMaidBedrooms(input.minMaidBedrooms)
            .query(input.query.orEmpty())
            .transactedIncluded(input.transactedIncluded)
            .agents(input.agents)
            .certificate(listOf())
            .furnish(listOf())
            .inHouseFacilities(input.inHouseFacilities?.let {
                // Unlike facilities and residentialFacilities, which are handed to the mapper as
                // they are, a null inHouseFacilities stays null here and never reaches the mapper.
                EnumFacilitiesMapper.toRemoteRequestFacilities(it)
            })
            .maxPrice(input.maxPrice?.toDouble() ?: 0.0)
            .portalIds(input.portalIds)
            .priceTypes(input.priceTypes)
            .propertyTypes(PropertyTypeMapper.toRemotePropertyTypes(input.propertyTypes))
            .residentialFacilities(EnumFacilitiesMapper.toRemoteRequestFacilities(input.residentialFacilities))
            .subChannel(EnumSubChannel.valueOf(input.subChannel.rawValue))
            .cardTypes(input.cardTypes ?: EnumCardType.UDP)
            .cityUuid(input.cityUuid)
            .maxBathrooms(input.maxBathrooms)
            .maxBedrooms(input.maxBedrooms)
            .maxBuildingSize(input.maxBuildingSize)
            .maxLandSize(input.maxLandSize)
            .minBathrooms(input.minBathrooms)
            .minBedrooms(input.minBedrooms)
            .minBuildingSize(input.minBuildingSize)
            .minLandSize(input.minLandSize)
            .minPrice(input.minPrice?.toDouble() ?: 0.0)
            .provinceUuid(input.provinceUuid)
            .build()
    }
}
