/*
 * Maps a local sub-channel to the remote constant named by its raw value, and valueOf throws when
 * no remote constant has that name.
 */
package com.teldevik.data.mappers.enum_

import com.teldevik.data.domain.models.enums.EnumSubChannel as LocalSubChannel
import com.teldevik.type.EnumSubChannel as RemoteSubChannel

object SubChannelMapper {

    fun toRemoteSubChannel(localSubChannel: LocalSubChannel): RemoteSubChannel {
        return RemoteSubChannel.valueOf(localSubChannel.rawValue)
    }

}
