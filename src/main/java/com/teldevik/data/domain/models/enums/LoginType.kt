/*
 * Names four login methods as plain constants, with no raw strings or fallback parser.
 */
package com.teldevik.data.domain.models.enums

enum class LoginType {
    PHONE, EMAIL, FACEBOOK, GOOGLE
}
