package unnamed

import com.fennoro.datingapp.data.Gift
import java.io.File
import kotlinx.coroutines.delay

/**
 * Downloads the video, sound and thumbnail of at most 16 gifts into [outputDir],
 * with a short pause between files.
 */
private class GiftMediaDownloader(
    private val gifts: List<Gift>,
    private val outputDir: File,
) {
    suspend fun run() {
        // An empty list returns before the initial 400 ms wait.
        if (gifts.isEmpty()) return
        delay(400L)
        for ((index, gift) in gifts.take(16).withIndex()) {
            // Only later gifts wait here, so downloads are spaced 120 ms apart.
            if (index > 0) {
                delay(120L)
            }
            MediaDownloader.download(gift.videoUrl, outputDir, "mp4")
            delay(120L)
            MediaDownloader.download(gift.soundUrl, outputDir, "mp3")
            val url = gift.thumbnailUrl.trim()
            // A blank thumbnail URL skips both the download and its pause.
            if (url.isNotEmpty()) {
                delay(120L)
                // Extension is the part of the last path segment after its last '.' up to any query
                // string; "jpg" when that segment has no '.'.
                val raw = url.substringAfterLast('/').substringAfterLast('.', "jpg")
                val qIndex = raw.indexOf('?')
                val ext = if (qIndex != -1) raw.substring(0, qIndex) else raw
                // The extension is capped at 8 characters.
                MediaDownloader.download(
                    url = url,
                    outputDir = outputDir,
                    extension = ext.take(8),
                )
            }
        }
    }
}
