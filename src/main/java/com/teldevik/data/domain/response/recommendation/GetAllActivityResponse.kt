/*
 * Fixes BaseResponse's type argument to the GetAllActivity payload.
 */
package com.teldevik.data.domain.response.recommendation

import com.teldevik.data.domain.response.BaseResponse

class GetAllActivityResponse: BaseResponse<GetAllActivity>()
