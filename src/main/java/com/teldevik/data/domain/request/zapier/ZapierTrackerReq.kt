/*
 * Gson body for a tracker lead record holding contact details, submission and financing details,
 * the lead source, a question and UTM attribution, each written under its own key.
 */
package com.teldevik.data.domain.request.zapier

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string except propertyPrice, which defaults to null, so callers
 * can set only the fields they have.
 */
data class ZapierTrackerReq (

	@SerializedName("name")  val name: String? = "", 
	@SerializedName("email")  val email: String? = "", 
	@SerializedName("phoneNumber") val phoneNumber: String? = "",

	@SerializedName("submissionNumber") val submissionNumber: String? = "",
	@SerializedName("location") val location: String? = "",
	@SerializedName("bank")  val bank: String? = "",
	@SerializedName("program") val program: String? = "",
	@SerializedName("professionType") val professionType: String? = "",
	@SerializedName("incomePerMonth") val incomePerMonth: String? = "",
	@SerializedName("submissionType")  val submissionType: String? = "",
	@SerializedName("leadSource")  val leadSource: String? = "",
	@SerializedName("question") val question: String? = "",
	@SerializedName("utmSource") val utmSource: String? = "",

	@SerializedName("utmCampaign") val utmCampaign: String? = "",
	@SerializedName("utmContent") val utmContent: String? = "",
	
	@SerializedName("propertyPrice") val propertyPrice: String? = null
)
