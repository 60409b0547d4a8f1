/*
 * Fills the views of one suggestion row from a SuggestionResult that may be null. The title is
 * copied into a spannable, and each literal, case-insensitive occurrence of the query in it is
 * coloured. Icon, header and type resources are looked up by kind through SuggestionResultFactory,
 * which answers -1 when it has none for that kind. The methods are independent of one another and
 * can be called in any order.
 */
package com.teldevik.helpers

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.teldevik.R
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.factories.SuggestionResultFactory
import java.util.Locale
import java.util.regex.Pattern

object SuggestionResultHelper {

    fun initTitle(textView: TextView, data: SuggestionResult?, queryFilter: String) {

        val ssb = SpannableStringBuilder(data?.text)

        // Pattern.quote makes the query literal, so a dot or plus sign in the filter is not read
        // as regex syntax; both sides are lowercased so the match ignores case.
        val pattern = Pattern.compile(Pattern.quote(queryFilter.lowercase(Locale.getDefault())))
        val matcher = pattern.matcher(data?.text?.lowercase(Locale.getDefault()))

        // Every match gets its own span: for example, the query "an" on "Banana" colours indices 1
        // to 3 and then 3 to 5. A new span object is created on each pass because setting the same
        // object again would only move it.
        while (matcher.find()) {
            val foregroundColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    R.color.big_stone
                )
            )
            ssb.setSpan(
                foregroundColor,
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        textView.text = ssb

    }

    fun initImg(imageView: ImageView, data: SuggestionResult?) {

        val drawableId = SuggestionResultFactory.getDrawableIdBySuggestionResultKind(data?.kind)

        // On -1 the view is left untouched and keeps whatever drawable it already had.
        if (drawableId != -1) {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    imageView.context,
                    drawableId
                )
            )
        }

    }

    fun initHeader(textView: TextView, data: SuggestionResult?) {

        val stringId = SuggestionResultFactory.getHeaderStringIdBySuggestionResultKind(data?.kind)

        // -1 means this kind has no header string, so a dash is shown instead.
        val header = if (stringId != -1)
            textView.context.getString(stringId)
        else
            "-"

        textView.text = header

    }

    fun initType(textView: TextView, data: SuggestionResult?) {

        val stringId = SuggestionResultFactory.getStringIdBySuggestionResultKind(data?.kind)

        val type = if (stringId != -1)
            textView.context.getString(stringId)
        else
            "-"

        textView.text = type

    }

    fun initSubtitle(textView: TextView, data: SuggestionResult?) {
        val subTitle = data?.subTitle ?: "-"
        textView.text = subTitle
    }
}
