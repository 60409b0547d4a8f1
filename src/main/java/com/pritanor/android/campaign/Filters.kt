/*
 * Pairs nullable include and exclude sections, each defaulting to a new InclusionExclusion.
 */
package com.pritanor.android.campaign

internal data class Filters(
    val include: InclusionExclusion? = InclusionExclusion(),
    val exclude: InclusionExclusion? = InclusionExclusion()
)
