/*
 * Turns a search suggestion from either the free-text suggestion query or the URL-based location
 * query into the shared SuggestionResult model. It copies the scalar fields and builds a Location
 * whose province, city and district come from BasicMapper.
 */
package com.teldevik.data.mappers

import com.teldevik.GetSearchSuggestionByQuery
import com.teldevik.GetSearchSuggestionLocationByURLQuery
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.SuggestionResult

internal object SuggestionResultMapper {
    /**
     * The input must be non-null. Kind is rendered with toString, so its text is whatever the
     * remote kind type prints.
     */
    fun toLocalSuggestionResult(remoteData: GetSearchSuggestionByQuery.SuggestionResult) =
        SuggestionResult(
            kind = remoteData.kind().toString(),
            label = remoteData.label(),
            level = remoteData.level(),
            originId = remoteData.originId(),
            subTitle = remoteData.subTitle(),
            text = remoteData.text(),
            title = remoteData.title(),
            url = remoteData.url(),
            uuid = remoteData.uuid(),
            weight = remoteData.weight(),
            location = Location(
                province = BasicMapper.toLocalProvince(remoteData.province()),
                city = BasicMapper.toLocalCity(remoteData.city()),
                district = BasicMapper.toLocalDistrict(remoteData.district())
            )
        )

    /**
     * A null input still returns a SuggestionResult. Every field is then null except kind, which
     * becomes the text "null". The Location is still built, and BasicMapper receives null for all
     * three parts.
     */
    fun toLocalSuggestionResult(remoteData: GetSearchSuggestionLocationByURLQuery.SuggestionResult?) =
        SuggestionResult(
            kind = remoteData?.kind().toString(),
            label = remoteData?.label(),
            level = remoteData?.level(),
            originId = remoteData?.originId(),
            subTitle = remoteData?.subTitle(),
            text = remoteData?.text(),
            title = remoteData?.title(),
            url = remoteData?.url(),
            uuid = remoteData?.uuid(),
            weight = remoteData?.weight(),
            location = Location(
                province = BasicMapper.toLocalProvince(remoteData?.province()),
                city = BasicMapper.toLocalCity(remoteData?.city()),
                district = BasicMapper.toLocalDistrict(remoteData?.district())
            )
        )
}
