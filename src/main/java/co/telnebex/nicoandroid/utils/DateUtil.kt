/*
 * Parses, formats and compares date strings with SimpleDateFormat. Each call builds a new
 * formatter in the locale it asks for. Epoch helpers turn seconds into milliseconds and render the
 * Date through its toString text. That text goes through setDateConversion, which parses it with
 * an English locale and reformats it with the "in" language tag, returning "" when parsing fails.
 * The helpers that use the dd-MM-yyyy pattern share a format, so currentDate output can be fed
 * straight into getDaysBetween.
 */
package co.telnebex.nicoandroid.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtil {

    const val PATTERN_DEFAULT = "yyyy-MM-dd"
    const val PATTERN_SIMPLE = "dd-MM-yyyy HH:mm:ss"
    const val PATTERN_JB = "dd MM yyyy"
    const val ISO8601 = "yyyy-MM-dd'T'HH:mm'Z'"

    @Throws(ParseException::class)
    fun formatTo(dateString: String, currentPattern: String = PATTERN_DEFAULT, destPattern: String): String {
        val m_ISO8601Local = SimpleDateFormat(currentPattern, Locale.getDefault())
        val m_ISO8601Local_to = SimpleDateFormat(destPattern, Locale.getDefault())
        return m_ISO8601Local_to.format(m_ISO8601Local.parse(dateString))
    }

    @Throws(ParseException::class)
    fun toDate(dateString: String, pattern: String = PATTERN_DEFAULT): Date {
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString)
    }


    /**
     * This uses the dd-MM-yyyy form that getDateFromString parses, in the default locale.
     */
    fun currentDate(): String {
        return SimpleDateFormat("dd-MM-yyyy").format(Date()).toString()
    }

    /*Convert Timestamp to Date*/
    fun epochToDateString(time: Long, format: String?): String {
        // A zero timestamp is treated as "no date" and yields an empty string instead of a 1970
        // date.
        if (time == 0L) return ""
        // The input is in seconds, so 1700000000 becomes 1700000000000 milliseconds.
        val dateString: String = Date(time * DEFAULT_TIMESTAMP).toString()
        return setDateConversion(
            dateString,
            "EEE MMM dd HH:mm:ss ZZZZ yyyy",
            format
        )
    }

    /*Convert Timestamp to Date*/
    fun setUnixTimestampToDate(time: Long): String {
        val dateString = Date(time * DEFAULT_TIMESTAMP)
        return setDateConversion(
            dateString.toString(),
            "EEE MMM dd HH:mm:ss ZZZZ yyyy",
            "dd MMM yyyy"
        )
    }

    /*Convert String date to Date*/
    fun setDateConversion(
        dateValue: String?,
        inputPattern: String?,
        outputPattern: String?
    ): String {
        // A failed parse gives null, and the elvis turns that into an empty string, so callers
        // never get an exception.
        return convertToDate(dateValue, inputPattern)?.let {
            dateToLocaleDateFormatConversion(
                it,
                outputPattern, "in"
            )
        } ?: ""
    }

    fun dateToLocaleDateFormatConversion(
        date: Date?,
        pattern: String?,
        lang: String?
    ): String {
        val locale = Locale(lang)
        val formatter_in: DateFormat = SimpleDateFormat(
            pattern, locale
        )
        return formatter_in.format(date)
    }

    fun convertToDate(
        dateValue: String?,
        inputPattern: String?
    ): Date? {
        // The parsing locale is fixed to English so that month and weekday names from
        // Date.toString match regardless of the device locale.
        val formatter_in: DateFormat = SimpleDateFormat(
            inputPattern, Locale("en")
        )
        return try {
            formatter_in.parse(dateValue)
        } catch (e: ParseException) {
            null
        }
    }


    /**
     * Both arguments must be in dd-MM-yyyy. The result is negative when currentDate precedes
     * latestDate. For example, a gap of 4 days and 1 hour is 4.04 days and rounds to 4.
     */
    fun getDaysBetween(latestDate: String, currentDate: String): Int {
        val fromCalendar = GregorianCalendar()
        fromCalendar.time = getDateFromString(latestDate)
        val toCalendar = GregorianCalendar()
        toCalendar.time = getDateFromString(currentDate)
        // The millisecond gap is rounded to whole days, so a daylight-saving shift does not change
        // the count.
        return Math.round((toCalendar.timeInMillis - fromCalendar.timeInMillis) / (24.0 * 60 * 60 * 1000)).toInt()
    }

    fun getDateFromString(stringDate: String): Date? {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        return try {
            dateFormat.parse(stringDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun getDateFromStringWithFormat(stringDate: String, dateFormat: String): Date? {
        val sdf = SimpleDateFormat(dateFormat)
        return try {
            sdf.parse(stringDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This has the same layout as PATTERN_SIMPLE but uses the default locale implicitly.
     */
    fun currentDateTime(): String {
        return SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Date()).toString()
    }

    private const val DEFAULT_TIMESTAMP = 1000L
}
