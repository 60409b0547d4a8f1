/*
 * Describes a subscription by tier id, status, time and type; every field defaults to null.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

import java.io.Serializable

data class Subscription(
    val subscriptionTierId: Int? = null,
    val status: Int? = null,
    val time: Time? = null,
    val subscriptionType: BaseAttributes? = null
) : Serializable
