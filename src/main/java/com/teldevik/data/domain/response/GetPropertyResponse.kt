/*
 * Response type whose payload is a single Properties object.
 */
package com.teldevik.data.domain.response

import com.teldevik.data.domain.models.Properties

class GetPropertyResponse : BaseResponse<Properties>()
