/*
 * Typed response whose BaseResponse payload is one PropertyCount.
 */
package com.teldevik.data.domain.response.search

import com.teldevik.data.domain.models.PropertyCount
import com.teldevik.data.domain.response.BaseResponse

class PropertyCountResponse : BaseResponse<PropertyCount>()
