/*
 * Binds BaseResponse to a Boolean payload for mortgage enquiry results.
 */
package com.teldevik.data.domain.response.inquiry

import com.teldevik.data.domain.response.BaseResponse

class MortgageEnquireResponse : BaseResponse<Boolean>()
