/*
 * Response type whose payload is a list of Shortlist items.
 */
package com.teldevik.data.domain.response

import com.teldevik.data.domain.models.Shortlist

class GetShortlistsResponse : BaseResponse<List<Shortlist>>()
