/*
 * Lets inquiry activities open the survey dialog, built fresh on each call with this activity.
 */
package com.teldevik.base

import com.teldevik.modules.survey.AskSurveyDialog

abstract class BaseShowSurveyActivity: BaseInquiryActivity() {

    protected fun showSurveyDialog() {
        val askSurveyDialog = AskSurveyDialog(this)
        askSurveyDialog.showDialog()
    }
}
