/*
 * Builds the remote property-count request from the domain filters. Optional scalar filters are
 * set only when present. Lists, coordinates and flags are always set. Every domain enum list goes
 * through one of the private helpers below, each of which rebuilds the list by matching constants
 * on their raw value name.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFacing
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.data.domain.models.enums.EnumRentType
import com.teldevik.data.domain.request.GetPropertyCountRequest
import com.teldevik.data.mappers.enum_.SubChannelMapper
import com.teldevik.type.FurnishType

object GetPropertyCountRequestMapper :
    RemoteRequestMapper<GetPropertyCountRequest, com.teldevik.type.GetPropertyCountRequest> {
    override fun toRemoteRequest(input: GetPropertyCountRequest): com.teldevik.type.GetPropertyCountRequest {
        // apply lets each setter run conditionally on the same builder before build() is called
        // once at the end.
        return com.teldevik.type.GetPropertyCountRequest.builder().apply {
            // Each ?.let calls its setter only when the value is non-null, so an absent filter is
            // simply not set on the builder.
            input.portalId?.let { portalId(it) }
            // propertyType and priceType pass through toInt before reaching the remote int fields.
            input.propertyType?.let { propertyType(it.toInt()) }
            input.priceType?.let { priceType(it.toInt()) }
            // Rent types are always set. A null input list reaches the builder as an empty list,
            // because the helper starts from an empty ArrayList.
            rentTypes(toRemoteRentTypes(input.rentTypes))
            input.minPrice?.let { minPrice(it.toDouble()) }
            input.maxPrice?.let { maxPrice(it.toDouble()) }
            input.minBathrooms?.let { minBathrooms(it) }
            input.maxBathrooms?.let { maxBathrooms(it) }
            input.minBedrooms?.let { minBedrooms(it) }
            input.maxBedrooms?.let { maxBedrooms(it) }
            input.minLandSize?.let { minLandSize(it) }
            input.maxLandSize?.let { maxLandSize(it) }
            input.minBuildingSize?.let { minBuildingSize(it) }
            input.maxBuildingSize?.let { maxBuildingSize(it) }
            locations(input.locations)
            input.query?.let { query(it) }
            input.transactedIncluded?.let { transactedIncluded(it) }
            // The sub-channel is set only when the input has one and SubChannelMapper also returns
            // a non-null remote value. Otherwise the builder is left untouched.
            input.subChannel?.let { channel -> SubChannelMapper.toRemoteSubChannel(channel)?.let { subChannel(it) } }
            // From here on the setters run without a null check, so each input value is handed to
            // the builder exactly as it is.
            agents(input.agents)
            latitude(input.latitude)
            longitude(input.longitude)
            isCombineSearch(input.isCombineSearch)
            isVerified(input.isVerified)
            isHighlighted(input.isHighlighted)
            // Furnish, facilities, facing, in-house and residential facilities, and certificates
            // all go through the helpers, so a null list on the input becomes an empty list in the
            // request.
            furnish(toRemoteFurnish(input.furnish))
            facilities(toRemoteFacilities(input.facilities))
            facing(toRemoteFacing(input.facing))
            isLgp(input.isLgp)
            isPasti(input.isPasti)
            inHouseFacilities(toRemoteFacilities(input.inHouseFacilities))
            residentialFacilities(toRemoteFacilities(input.residentialFacilities))
            certificate(toRemoteCertificates(input.certificate))
            minMaidBathrooms(input.minMaidBathrooms)
            maxMaidBathrooms(input.maxMaidBathrooms)
            minMaidBedrooms(input.minMaidBedrooms)
            maxMaidBedrooms(input.maxMaidBedrooms)
        }.build()
    }

    /**
     * Walks the domain list in order and adds, for each element, the remote constant whose name
     * equals its rawValue(). For example, two certificates yield a two-element remote list in the
     * same order. A null input gives an empty list, and a name missing from the remote enum makes
     * valueOf throw IllegalArgumentException.
     */
    private fun toRemoteCertificates(certificates: ArrayList<EnumCertificate>?): ArrayList<com.teldevik.type.EnumCertificate> {
        return arrayListOf<com.teldevik.type.EnumCertificate>().apply {
            certificates?.forEach { add(com.teldevik.type.EnumCertificate.valueOf(it.rawValue())) }
        }
    }

    /**
     * Uses the same name-matching conversion as toRemoteCertificates, applied to facing values.
     */
    private fun toRemoteFacing(facings: ArrayList<EnumFacing>?): ArrayList<com.teldevik.type.EnumFacing> {
        return arrayListOf<com.teldevik.type.EnumFacing>().apply {
            facings?.forEach { add(com.teldevik.type.EnumFacing.valueOf(it.rawValue())) }
        }
    }

    /**
     * Uses the same name-matching conversion, applied to furnish types, with the remote
     * FurnishType enum as the target.
     */
    private fun toRemoteFurnish(furnishList: ArrayList<EnumFurnishType>?): ArrayList<FurnishType> {
        return arrayListOf<FurnishType>().apply {
            furnishList?.forEach { add(FurnishType.valueOf(it.rawValue())) }
        }
    }

    /**
     * Uses the same name-matching conversion, applied to rent types. A null list yields an empty
     * one.
     */
    private fun toRemoteRentTypes(rentTypes: ArrayList<EnumRentType>?): ArrayList<com.teldevik.type.EnumRentType> {
        return arrayListOf<com.teldevik.type.EnumRentType>().apply {
            rentTypes?.forEach { add(com.teldevik.type.EnumRentType.valueOf(it.rawValue())) }
        }
    }

    /**
     * Uses the same name-matching conversion, applied to facility values. It is shared by the
     * facilities, in-house and residential lists.
     */
    private fun toRemoteFacilities(facilities: ArrayList<EnumFacilities>?): ArrayList<com.teldevik.type.EnumFacilities> {
        return arrayListOf<com.teldevik.type.EnumFacilities>().apply {
            facilities?.forEach { add(com.teldevik.type.EnumFacilities.valueOf(it.rawValue())) }
        }
    }
}
