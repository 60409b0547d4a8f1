/*
 * Builds the remote property-search request from the local filter request in a single builder
 * chain. Plain fields are copied as they are, and enum fields go through the enum mappers. Price,
 * size and building-name filters are set in an apply block on the same builder only when they have
 * a value, so they must come before build.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.mappers.PriceTypeMapper
import com.teldevik.data.mappers.PropertyTypeMapper
import com.teldevik.data.mappers.enum_.PropertySearchSortMapper
import com.teldevik.data.mappers.enum_.SubChannelMapper
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest as LocalFindPropertiesByFiltersRequest
import com.teldevik.type.FindPropertiesByFiltersRequest as RemoteFindPropertiesByFiltersRequest

object FindPropertiesByFiltersRequestMapper {
    fun toRemoteRequest(localRequest: LocalFindPropertiesByFiltersRequest): RemoteFindPropertiesByFiltersRequest {
        // propertySort and subChannel go straight to mappers that take non-null values and throw
        // on an unmatched name. The certificate, furnish and facility lists and typeSeenListing
        // are converted only when non-null; otherwise null goes to the builder.
        return RemoteFindPropertiesByFiltersRequest.builder()
            .portalIds(localRequest.portalIds)
            .title(localRequest.title)
            .propertyTypes(PropertyTypeMapper.toRemotePropertyTypes(localRequest.propertyTypes))
            .priceTypes(localRequest.priceTypes)
            .minBedrooms(localRequest.minBedrooms)
            .maxBedrooms(localRequest.maxBedrooms)
            .minBathrooms(localRequest.minBathrooms)
            .maxBathrooms(localRequest.maxBathrooms)
            .propertySort(PropertySearchSortMapper.toRemotePropertySearchSort(localRequest.propertySort))
            .locations(localRequest.locations)
            .query(localRequest.query)
            .transactedIncluded(localRequest.transactedIncluded)
            .subChannel(SubChannelMapper.toRemoteSubChannel(localRequest.subChannel))
            .paginationRequest(PaginationRequestMapper.toRemoteRequestMapper(localRequest.paginationRequest))
            .agents(localRequest.agents)
            .latitude(localRequest.latitude)
            .longitude(localRequest.longitude)
            .certificate(localRequest.certificate?.let { EnumCertificateMapper.toRemoteRequestCertificateList(it) })
            .furnish(localRequest.furnish?.let { EnumFurnishRequestMapper.toRemoteRequestFurnishType(it) })
            .inHouseFacilities(localRequest.inHouseFacilities?.let { EnumFacilitiesMapper.toRemoteRequestFacilities(it) })
            .residentialFacilities(localRequest.residentialFacilities?.let { EnumFacilitiesMapper.toRemoteRequestFacilities(it) })
            .isVerified(localRequest.isVerified)
            .transactedIncluded(localRequest.transactedIncluded)
            .uniqueId(localRequest.uniqueId)
            .typeSeenListing(localRequest.typeSeenListing?.let { EnumSearchSeenTypeMapper.toRemoteRequest(it) })
            .apply {
                // Price and size bounds are only set when a value is present
                PriceTypeMapper.toRemotePriceType(localRequest.minPrice)?.let { minPrice(it.toDouble()) }
                PriceTypeMapper.toRemotePriceType(localRequest.maxPrice)?.let { maxPrice(it.toDouble()) }
                // Land and building sizes are narrowed with toInt for the builder's size setters.
                PropertySizeMapper.toRemotePriceType(localRequest.minLandSize)?.let { minLandSize(it.toInt()) }
                PropertySizeMapper.toRemotePriceType(localRequest.maxLandSize)?.let { maxLandSize(it.toInt()) }
                PropertySizeMapper.toRemotePriceType(localRequest.minBuildingSize)?.let { minBuildingSize(it.toInt()) }
                PropertySizeMapper.toRemotePriceType(localRequest.maxBuildingSize)?.let { maxBuildingSize(it.toInt()) }
                // Names are sent only when the list is non-null and has at least one entry. An
                // empty list leaves buildingNames unset, while a list with one name is passed
                // through.
                if (localRequest.buildingNames.isNullOrEmpty().not()) {
                    buildingNames(localRequest.buildingNames)
                }
                // tokens is set in every case, so a null value reaches the builder as it is.
                tokens(localRequest.tokens)
            }
            .build()
    }
}
