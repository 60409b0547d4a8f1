/*
 * Describes the JSON profile payload that Gson maps into a nullable data class, which
 * ProfileResponse uses as the type argument of BaseResponse.
 */
package com.teldevik.data.domain.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so missing keys stay null. The phone number is
 * read from "phonenumber" or "phone_number".
 */
data class Data (

  @SerializedName("uuid"                    ) val uuid                   : String?     = null,
  @SerializedName("user_type"               ) val userType               : Int?        = null,
  @SerializedName("origin_id"               ) val originId               : String?     = null,
  @SerializedName("name"                    ) val name                   : String?     = null,
  @SerializedName("phonenumber", alternate = ["phone_number"]) val phoneNumber              : String?     = null,
  @SerializedName("email"                   ) val email                  : String?     = null,
  @SerializedName("is_phonenumber_verified" ) val isPhoneNumberVerified  : Boolean?    = null,
  @SerializedName("attributes"              ) val attributes             : Attributes? = null

)
