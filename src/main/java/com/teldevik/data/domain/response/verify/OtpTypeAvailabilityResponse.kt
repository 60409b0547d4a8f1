/*
 * Binds the shared BaseResponse wrapper to an OtpTypeAvailability payload.
 */
package com.teldevik.data.domain.response.verify

import com.teldevik.data.domain.response.BaseResponse

class OtpTypeAvailabilityResponse : BaseResponse<OtpTypeAvailability>()
