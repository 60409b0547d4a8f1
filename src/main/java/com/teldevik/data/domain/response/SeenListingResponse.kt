/*
 * Response whose payload wraps a SeenListing that carries a nullable success flag.
 */
package com.teldevik.data.domain.response

class SeenListingResponse : BaseResponse<SeenListingResponse.Data>() {
    data class Data(val seenListing: SeenListing)

    data class SeenListing(val isSuccess: Boolean?)
}
