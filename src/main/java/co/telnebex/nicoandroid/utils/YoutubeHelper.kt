package co.telnebex.nicoandroid.utils

object YoutubeHelper {

    private val VIDEO_ID = Regex("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/)([\\w-]{11})")

    /**
     * Thumbnail address of the video that [url] points to (watch, short, embed or youtu.be
     * form); "" when no video id is found.
     */
    fun getYoutubeThumbnail(url: String?): String {
        val id = url?.let { VIDEO_ID.find(it)?.groupValues?.get(1) } ?: return ""
        return "https://img.youtube.com/vi/$id/hqdefault.jpg"
    }
}
