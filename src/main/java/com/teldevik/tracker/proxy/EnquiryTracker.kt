/*
 * Declares the enquiry-tracking operation that every tracker must implement.
 */
package com.teldevik.tracker.proxy

import com.teldevik.data.tracker.EnquiryTrackerParam

interface EnquiryTracker {
    fun trackEnquiry(param: EnquiryTrackerParam)
}
