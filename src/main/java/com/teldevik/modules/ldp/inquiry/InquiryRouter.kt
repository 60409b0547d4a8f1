/*
 * Closes the inquiry screen by finishing the activity it was built with when onFinish is called.
 */
package com.teldevik.modules.ldp.inquiry

class InquiryRouter(private val activity: InquiryActivity) : InquiryContract.Router{
    override fun onFinish() {
        activity.finish()
    }

}
