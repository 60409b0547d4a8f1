/*
 * Fixes BaseResponse's type argument to the FindRecommendation payload.
 */
package com.teldevik.data.domain.response.recommendation

import com.teldevik.data.domain.response.BaseResponse

class FindRecommendationResponse: BaseResponse<FindRecommendation>()
