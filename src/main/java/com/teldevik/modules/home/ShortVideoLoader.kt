/*
 * Builds a ShortVideos entry for one video item and appends it to the caller's list. It first
 * looks up the video's property by origin ID, then uses that property to fill in the extra fields.
 */
package com.teldevik.modules.home

import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.data.domain.request.GetPropertyByOriginIDRequest
import com.teldevik.data.domain.response.videos.Data
import com.teldevik.data.mappers.request.GetPropertyByOriginIDMapper
import com.teldevik.helpers.AgentHelper
import com.teldevik.repositories.property.PropertyDataRepository

fun loadShortVideo(
    shortData: Data,
    shortVideos: ArrayList<ShortVideos>
) {
    try {
        // The request always asks for a non-sub-unit property. A null repository result leaves the
        // response null, which falls to the else branch.
        val response = PropertyDataRepository.getInstance().getPropertyByOriginId(
            GetPropertyByOriginIDMapper.toRemoteRequest(
                GetPropertyByOriginIDRequest(originID = shortData.originId, isSubUnit = false)
            )
        )?.take()

        // A successful status adds the property's title, location text, agent avatar and uuid.
        // Otherwise only the video fields and whatever data came back are kept.
        if (response?.status == true) {
            val data = response?.data
            shortVideos.add(
                ShortVideos(
                    shortData.id,
                    shortData.originId,
                    shortData.city,
                    shortData.caption,
                    shortData.thubmnailImageUrl,
                    shortData.videoUrl,
                    data,
                    data?.title,
                    data?.location?.text,
                    data?.let { AgentHelper.getAgentAvatar(it) },
                    data?.uuid
                )
            )
        } else {
            shortVideos.add(
                ShortVideos(
                    shortData.id,
                    shortData.originId,
                    shortData.city,
                    shortData.caption,
                    shortData.thubmnailImageUrl,
                    shortData.videoUrl,
                    response?.data
                )
            )
        }
    } catch (e: Exception) {
        // Any exception is printed and swallowed, so no entry is added for this video and the
        // caller continues.
        e.printStackTrace()
    }
}
