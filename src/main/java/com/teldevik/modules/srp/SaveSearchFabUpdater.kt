/*
 * Runnable that restyles the save-search button for a single saved state: the primary colour, the
 * saved label and a blue star when isSaved is true, and otherwise the lynch colour, the save label
 * and a grey star.
 */
package com.teldevik.modules.srp

import androidx.core.content.ContextCompat
import com.teldevik.R

internal class SaveSearchFabUpdater(
    private val fragment: SearchResultFragment,
    private val isSaved: Boolean
) : Runnable {
    override fun run() {
        // The saved-search check can answer after the screen is left.
        if (!fragment.isAdded) return
        val fab = fragment.binding.fabSaveSearch
        if (isSaved) {
            fab.iconTint =
                ContextCompat.getColorStateList(fab.context, R.color.colorPrimary)
            fab.text = fragment.getString(R.string.saved_search)
            fab.setTextColor(fab.resources.getColor(R.color.colorPrimary))
            fab.setIconResource(R.drawable.ic_star_blue)
            // The click handler captures isSaved, so handleSaveSearch learns the state that was
            // shown when the button was drawn.
            fab.setOnClickListener { fragment.handleSaveSearch(isSaved) }
        } else {
            fab.iconTint =
                ContextCompat.getColorStateList(fab.context, R.color.lynch)
            fab.text = fragment.getString(R.string.save_search)
            fab.setTextColor(fab.resources.getColor(R.color.lynch))
            fab.setIconResource(R.drawable.ic_star_grey)
            fab.setOnClickListener { fragment.handleSaveSearch(isSaved) }
        }
    }
}
