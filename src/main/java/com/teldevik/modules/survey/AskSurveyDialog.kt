/*
 * Asks the user whether they want to take a survey, and records the outcome in AppPreference.
 * Construction builds the dialog at once, and showDialog only displays it. Both buttons go through
 * closeDialog, which sets the already-shown flag; choosing to fill the survey then opens a
 * SurveyDialog.
 */
package com.teldevik.modules.survey

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import co.telnebex.nicoandroid.utils.DateUtil
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.DialogFillSurveyBinding

class AskSurveyDialog(val context: Context) {
    val binding: DialogFillSurveyBinding = DialogFillSurveyBinding.inflate(
        LayoutInflater.from(context)
    )

    private lateinit var dialog: Dialog

    init {
        initDialog()
    }

    private fun initDialog() {
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)

            binding.btnNotInsterested.setOnClickListener { closeDialog() }
            binding.btnFillSurvey.setOnClickListener { showSurveyDialog() }
            // Runs on every dismissal, including back press or an outside tap, so the show date is
            // saved even when neither button set the already-shown flag.
            setOnDismissListener {
                AppPreference.getInstance(this@AskSurveyDialog.context).setShowSurveyDate(DateUtil.currentDate())
            }
        }
    }

    fun showDialog() {
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun closeDialog() {
        dialog.dismiss()
        AppPreference.getInstance(context).setAlreadyShowSurvey(true)
    }

    fun showSurveyDialog() {
        // Dismissing first fires the listener above, so the date and flag are stored before the
        // survey opens.
        closeDialog()
        SurveyDialog(context).showDialog()
    }
}
