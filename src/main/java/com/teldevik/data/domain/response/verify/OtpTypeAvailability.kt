/*
 * Flags which OTP channels are offered; SMS defaults true, WhatsApp false.
 */
package com.teldevik.data.domain.response.verify

data class OtpTypeAvailability(
	var sms: Boolean? = true,
	var whatsapp: Boolean? = false
)
