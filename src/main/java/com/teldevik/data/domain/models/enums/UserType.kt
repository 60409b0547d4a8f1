/*
 * Pairs each user type with a numeric string code: CONSUMER is "0", AGENT is "1".
 */
package com.teldevik.data.domain.models.enums

enum class UserType(val code: String) {
    CONSUMER("0"), AGENT("1")
}
