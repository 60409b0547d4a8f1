/*
 * Response type carrying a list of Properties as BaseResponse's payload.
 */
package com.teldevik.data.domain.response

import com.teldevik.data.domain.models.Properties

class FindPropertiesByFilterResponse : BaseResponse<List<Properties>>()
