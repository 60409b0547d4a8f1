/*
 * Supplies the adapter for the similar listings list, whose item click opens the tapped listing in
 * a new detail screen and tracks the click.
 */
package com.teldevik.modules.ldp

import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingAdapter

internal class SimilarPropertyAdapterFactory(private val activity: ListingDetailActivity) : () -> SimilarListingAdapter {
    override fun invoke(): SimilarListingAdapter {
        // Each click replaces the activity's favorite listener, routing later favorite results to
        // updateSimilarPropertyFavorite with the reported position.
        return SimilarListingAdapter { properties, position ->
            activity.onFavoriteRecommendationListener =
                    object : ListingDetailActivity.OnFavoriteRecommendationListener {
                        override fun onFavoriteClicked(isFavorite: Boolean, position: Int) {
                            activity.updateSimilarPropertyFavorite(isFavorite, position)
                        }
                    }

            // Sub units open by the formatted value of their origin id; other listings open by
            // uuid and also pass the list position.
            if (properties?.isSubUnit() == true) {
                ListingDetailActivity.start(
                        activity,
                        properties.originId?.formattedValue.toString(),
                        true)
            } else {
                ListingDetailActivity.start(
                        activity,
                        properties?.uuid.toString(),
                        position, true)
            }

            (properties)?.let { it ->
                activity.presenter.eventTrackClickItemListingsRecommendation(it)
                // This segment event follows the event tracker and, like it, runs only for a
                // non-null item.
                activity.presenter.segmentTrackClickItemListingsRecommendation(it)
            }
        }
    }
}
