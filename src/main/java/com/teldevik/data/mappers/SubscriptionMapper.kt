/*
 * Converts the subscription block of ten different query result types into the app's own
 * Subscription model, with one overload for each query type. Every overload reads the same fields:
 * the tier id and the status, the time (passed to TimeMapper.toLocalTime), and the type's name,
 * label and value (packed into BaseAttributes). The object holds no state, so calls can come in
 * any order and from any caller in the module. All the bodies are the same, so a change to the
 * mapping has to be made in every overload or the query paths will give different results.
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
import com.teldevik.data.domain.models.Subscription
import com.teldevik.data.domain.models.base.BaseAttributes

/**
 * Internal singleton that only callers in this module can reach.
 */
internal object SubscriptionMapper {
    /**
     * A null subscription still produces a Subscription, never null. The tier id and status become
     * null, TimeMapper.toLocalTime receives null, and BaseAttributes gets a null name and label.
     * The third BaseAttributes argument is never null: the safe-call chain yields a nullable
     * value, and Kotlin's Any?.toString() turns it into the text "null" when the subscription, its
     * type or the value is missing. For example, a value of 3 becomes "3".
     */
    fun toLocalSubscription(subscription: FindPropertiesByFiltersQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Kotlin picks this body from the static parameter type, so a GetSimilarPropertiesQuery
     * subscription lands here. The null handling and the "null" text for a missing type value
     * match the FindPropertiesByFiltersQuery overload.
     */
    fun toLocalSubscription(subscription: GetSimilarPropertiesQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for the origin-ID lookup. A missing subscription still gives a non-null
     * Subscription.
     */
    fun toLocalSubscription(subscription: GetPropertyByOriginIDQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for the single-property query. TimeMapper.toLocalTime decides what a null time
     * becomes.
     */
    fun toLocalSubscription(subscription: GetPropertyQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for seen listings, with the same four-letter "null" value when the type is
     * absent.
     */
    fun toLocalSubscription(subscription: GetSeenListingsQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for shortlists. Keep it in step with the other overloads.
     */
    fun toLocalSubscription(subscription: GetShortListsQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for GetRecommendationQuery. This overload is separate from the
     * FindRecommendationQuery overload further down.
     */
    fun toLocalSubscription(subscription: GetRecommendationQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for favorite properties.
     */
    fun toLocalSubscription(subscription: GetFavoritePropertiesQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for project search results.
     */
    fun toLocalSubscription(subscription: ProjectSearchQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )

    /**
     * Same mapping for FindRecommendationQuery. A null input gives the same all-null fields as
     * every other overload, plus "null" as the type value.
     */
    fun toLocalSubscription(subscription: FindRecommendationQuery.Subscription?) =
        Subscription(
            subscriptionTierId = subscription?.subscriptionTierId(),
            status = subscription?.status(),
            time = TimeMapper.toLocalTime(subscription?.time()),
            subscriptionType = BaseAttributes(
                subscription?.type()?.name(),
                subscription?.type()?.label(),
                subscription?.type()?.value().toString()
            )
        )
}
