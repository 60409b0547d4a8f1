/*
 * Maps the instance info of three generated query result types onto the app's InstanceInfo model,
 * copying isRemoved and status unchanged.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.InstanceInfo

/**
 * Each overload returns a new InstanceInfo, never null. A null input gives an InstanceInfo with
 * isRemoved and status both null.
 */
object InstanceInfoMapper {
    fun toLocalInstanceInfo(remoteInstanceInfo: GetPropertyQuery.InstanceInfo?): InstanceInfo {
        // Kotlin picks the overload from the argument's static type, so passing a bare null
        // literal does not compile; the value must carry one of the three query types.
        return InstanceInfo().also {
            it.isRemoved = remoteInstanceInfo?.isRemoved()
            it.status = remoteInstanceInfo?.status()
        }
    }

    fun toLocalInstanceInfo(remoteInstanceInfo: GetPropertyByOriginIDQuery.InstanceInfo?): InstanceInfo {
        return InstanceInfo().also {
            it.isRemoved = remoteInstanceInfo?.isRemoved()
            it.status = remoteInstanceInfo?.status()
        }
    }

    fun toLocalInstanceInfo(remoteInstanceInfo: ProjectSearchQuery.InstanceInfo?): InstanceInfo {
        return InstanceInfo().also {
            it.isRemoved = remoteInstanceInfo?.isRemoved()
            it.status = remoteInstanceInfo?.status()
        }
    }
}
