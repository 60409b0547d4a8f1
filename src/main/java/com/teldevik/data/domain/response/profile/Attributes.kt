/*
 * Holds one user's profile attributes as decoded by Gson from a JSON object, with each property
 * bound to the JSON key named in its SerializedName annotation rather than to the Kotlin property
 * name. Every property is nullable and defaults to null, so a key that is missing from the payload
 * or sent as JSON null leaves the field null instead of failing. Callers therefore have to
 * null-check each value before using it.
 */
package com.teldevik.data.domain.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use to create the instance before it fills in the fields it finds. Each field
 * typed Int, such as budget, home_city or the is_*_suggest flags, must arrive as a JSON number or
 * a numeric string. Any other value makes Gson throw while parsing the whole response. Being a
 * data class, two instances are equal only when all forty-odd fields match, and copy can override
 * single fields.
 */
data class Attributes(
    @SerializedName("address")
    val address: String? = null,

    @SerializedName("age_range")
    val ageRange: String? = null,

    @SerializedName("attachment")
    val attachment: String? = null,

    @SerializedName("awards")
    val awards: String? = null,

    @SerializedName("bb_pin")
    val bb_pin: String? = null,

    @SerializedName("birthdate")
    val birthdate: String? = null,

    @SerializedName("budget")
    val budget: Int? = null,

    @SerializedName("contact_no")
    val contact_no: String? = null,

    @SerializedName("contact_no2")
    val contact_no2: String? = null,

    @SerializedName("fax")
    val fax: String? = null,

    @SerializedName("home_address")
    val home_address: String? = null,

    @SerializedName("home_city")
    val home_city: Int? = null,
    @SerializedName("home_district")
    val home_district: Int? = null,
    @SerializedName("home_province")
    val home_province: Int? = null,
    @SerializedName("is_ap_suggest")
    val is_ap_suggest: Int? = null,
    @SerializedName("is_cs_suggest")
    val is_cs_suggest: Int? = null,
    @SerializedName("is_fa_suggest")
    val is_fa_suggest: Int? = null,
    @SerializedName("is_ho_suggest")
    val is_ho_suggest: Int? = null,
    @SerializedName("is_la_suggest")
    val is_la_suggest: Int? = null,
    @SerializedName("is_of_suggest")
    val is_of_suggest: Int? = null,
    @SerializedName("is_sh_suggest")
    val is_sh_suggest: Int? = null,
    @SerializedName("is_wa_suggest")
    val is_wa_suggest: Int? = null,
    @SerializedName("job")
    val job: Int? = null,
    @SerializedName("languages")
    val languages: String? = null,
    @SerializedName("marriage_status")
    val marriage_status: Int? = null,
    @SerializedName("modified_date")
    val modified_date: String? = null,
    @SerializedName("modified_date2")
    val modified_date2: String? = null,
    @SerializedName("no_ktp")
    val no_ktp: String? = null,
    @SerializedName("no_npwp")
    val no_npwp: String? = null,
    @SerializedName("nof_car")
    val nof_car: String? = null,
    @SerializedName("nof_children")
    val nof_children: Int? = null,
    @SerializedName("nof_properties")
    val nof_properties: Int? = null,
    @SerializedName("office_address")
    val office_address: String? = null,
    @SerializedName("office_city")
    val office_city: Int? = null,
    @SerializedName("office_district")
    val office_district: Int? = null,
    @SerializedName("office_province")
    val office_province: Int? = null,
    @SerializedName("personal_web_url")
    val personal_web_url: String? = null,
    @SerializedName("profile_desc")
    val profile_desc: String? = null,
    @SerializedName("profile_photo")
    val profile_photo: String? = null,
    @SerializedName("property_spec")
    val property_spec: String? = null,
    @SerializedName("residential_status")
    val residential_status: Int? = null,
    @SerializedName("salary_range")
    val salary_range: Int? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("social_medias")
    val social_medias: String? = null,
    @SerializedName("spec_area")
    val spec_area: String? = null,
    @SerializedName("user_id")
    val user_id: Int? = null,
    @SerializedName("whatsapp")
    val whatsapp: String? = null
)
