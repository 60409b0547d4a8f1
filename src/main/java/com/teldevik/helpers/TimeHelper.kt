/*
 * Writes creation times from Time or Properties models into TextViews. The created value is
 * converted to Long for DateUtil, and two of the methods insert the resulting date into a string
 * resource template.
 */
package com.teldevik.helpers

import android.widget.TextView
import co.telnebex.nicoandroid.utils.DateUtil
import com.teldevik.R
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.Time

object TimeHelper {

    fun initPostingDate(textView: TextView, data: Time?) {

        val postedOnText = textView.context.resources.getString(R.string.format_posting_date)
        // The safe call skips DateUtil when the model or its created value is null.
        val postedOn = data?.created?.let { DateUtil.setUnixTimestampToDate(it.toLong()) }

        val dateText = String.format(postedOnText, postedOn)
        textView.text = dateText

    }

    fun initPostingDate(textView: TextView, data: Properties?) {
        val created = data?.time?.created
        // This overload sets only the converted date, with no surrounding template text.
        val timeFormat = created?.let { DateUtil.setUnixTimestampToDate(it.toLong()) }
        textView.text = timeFormat
    }

    fun initPublishedDate(textView: TextView, data: Time?) {

        val postedOnText = textView.context.resources.getString(R.string.posted_since)
        val postedOn = data?.created?.let { DateUtil.setUnixTimestampToDate(it.toLong()) }

        val dateText = String.format(postedOnText, postedOn)
        textView.text = dateText

    }


}
