/*
 * Fixes BaseResponse's type argument to the profile Data payload.
 */
package com.teldevik.data.domain.response.profile

import com.teldevik.data.domain.response.BaseResponse

class ProfileResponse: BaseResponse<Data>()
