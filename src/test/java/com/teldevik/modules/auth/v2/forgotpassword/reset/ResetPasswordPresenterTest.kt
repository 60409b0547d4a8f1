package com.teldevik.modules.auth.v2.forgotpassword.reset

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResetPasswordPresenterTest {

    /** The reset screen passes no country code: the code goes to the number as the user typed it. */
    @Test
    fun theResetCodeIsRequestedForTheNumberAsTyped() {
        val request = ResetPasswordPresenter().generateRequestOtpReq(null, "081234567804", "earlier-request")

        assertEquals("081234567804", request.phoneNumber)
        assertEquals("earlier-request", request.cancelledRequestId)
    }
}
