/*
 * Response type whose payload holds an optional list of Properties, null by default.
 */
package com.teldevik.data.domain.response

import com.teldevik.data.domain.models.Properties

class GetProjectSearchResponse: BaseResponse<GetProjectSearchResponse.Data>() {
    data class Data(var properties: List<Properties>? = null)
}
