/*
 * Email-check replies reuse the phone-check shape and its Data unchanged.
 */
package com.teldevik.data.domain.response.auth.v2

class CheckEmailResponse: CheckPhoneResponse()
