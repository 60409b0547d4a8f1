/*
 * Describes the JSON body of a profile reply for Gson: a top-level code and message, with the
 * user's details nested under the "data" key and a contact block nested inside those. Every
 * property defaults to null, so a key missing from the JSON leaves that value null. Callers must
 * check each level before reading deeper.
 */
package com.teldevik.data.domain.response.auth.profile

import com.google.gson.annotations.SerializedName

data class ProfileResp(
    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val profile: Profile? = null,

    @field:SerializedName("message")
    val message: String? = null
) {
    /**
     * Dates, alert and newsletter flags and ids all arrive as plain strings, and no parsing is
     * done here.
     */
    data class Profile(
        @field:SerializedName("birthdate")
        val birthdate: String? = null,

        @field:SerializedName("contact")
        val contact: Contact? = null,

        @field:SerializedName("email")
        val email: String? = null,

        @field:SerializedName("email_alert")
        val emailAlert: String? = null,

        @field:SerializedName("first_name")
        val firstName: String? = null,

        @field:SerializedName("languages")
        val languages: List<Any>? = null,

        @field:SerializedName("last_name")
        val lastName: String? = null,

        @field:SerializedName("newsletter")
        val newsletter: String? = null,

        @field:SerializedName("photo")
        val photo: String? = null,

        @field:SerializedName("profile_desc")
        val profileDesc: String? = null,

        @field:SerializedName("property_alert")
        val propertyAlert: String? = null,

        @field:SerializedName("sex")
        val sex: String? = null,

        @field:SerializedName("updated_by")
        val updatedBy: String? = null,

        @field:SerializedName("user_id")
        val userId: String? = null
    ) {
        data class Contact(
            @field:SerializedName("bb_pin")
            val bbPin: String? = null,

            @field:SerializedName("handphone")
            val handphone: String? = null,

            @field:SerializedName("phone")
            val phone: String? = null,

            @field:SerializedName("whatsapp")
            val whatsapp: String? = null
        )
    }
}
