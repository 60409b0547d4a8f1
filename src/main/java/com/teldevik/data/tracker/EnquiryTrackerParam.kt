/*
 * Bundles optional parameters for four trackers into one value; each defaults to null, so callers
 * fill only what they need.
 */
package com.teldevik.data.tracker

import com.teldevik.data.tracker.netcore.NetcoreEventParam

data class EnquiryTrackerParam(
    val netcoreEventParam: NetcoreEventParam? = null,
    val gaEventParam: TrackerEventParam? = null,
    val segmentTrackerParam: SegmentTrackerParam? = null,
    val facebookTrackerParam: FacebookTrackerParam? = null
)
