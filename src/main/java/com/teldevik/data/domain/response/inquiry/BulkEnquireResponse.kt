/*
 * Holds a single nullable success flag for a bulk enquiry result.
 */
package com.teldevik.data.domain.response.inquiry

data class BulkEnquireResponse(
        var isSucceeded : Boolean? = null
)
