package co.telnebex.nicoandroid.utils

object VersionUtil {

    /**
     * Compares dotted version strings part by part as numbers: negative when [str1] is older than
     * [str2], 0 when equal, positive when newer. Missing parts count as 0 ("5.3" equals "5.3.0");
     * a null [str2] counts as older.
     */
    fun versionCompare(str1: String, str2: String?): Int {
        if (str2 == null) return 1
        val parts1 = str1.trim().split(".")
        val parts2 = str2.trim().split(".")
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val v1 = parts1.getOrNull(i).toVersionPart()
            val v2 = parts2.getOrNull(i).toVersionPart()
            if (v1 != v2) return v1.compareTo(v2)
        }
        return 0
    }

    private fun String?.toVersionPart(): Int = this?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
}
