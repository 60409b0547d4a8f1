/*
 * Seen-listings response that reuses FindPropertiesByFilterResponse.SearchResponse as its payload.
 */
package com.teldevik.data.domain.response

import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse

class GetSeenListingsResponse : BaseResponse<FindPropertiesByFilterResponse.SearchResponse>()
