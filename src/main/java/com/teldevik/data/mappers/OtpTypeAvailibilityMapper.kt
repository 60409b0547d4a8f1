/*
 * Copies the sms and whatsapp values from a non-null remote OTP availability result into the app's
 * OtpTypeAvailability model.
 */
package com.teldevik.data.mappers

import com.teldevik.OtpTypeAvailabilityQuery
import com.teldevik.data.domain.response.verify.OtpTypeAvailability

object OtpTypeAvailibilityMapper {

    fun toLocalOtpTypeAvailability(remoteData: OtpTypeAvailabilityQuery.OtpTypeAvailability) = OtpTypeAvailability(
        sms = remoteData.sms(),
        whatsapp = remoteData.whatsapp()
    )

}
