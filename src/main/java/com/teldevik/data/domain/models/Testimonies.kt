/*
 * Carries one testimony with the giver's name, job title and logo id.
 */
package com.teldevik.data.domain.models

data class Testimonies(
    val logoId: Int? = null,
    val name: String? = null,
    val jobTitle: String? = null,
    val testimony: String? = null,
)
