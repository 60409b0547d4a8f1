/*
 * Fixes BaseResponse's type argument to a plain list of Properties.
 */
package com.teldevik.data.domain.response.recommendation

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.BaseResponse

class GetRecommendationResponse: BaseResponse<List<Properties>>()
