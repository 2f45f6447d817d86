package unnamed

import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * Caches gift media (video, sound, thumbnail) under a directory, one file per URL, named by the
 * URL's hash and the given extension. A file already cached is not fetched again.
 */
object MediaDownloader {
    private fun cacheFile(url: String, outputDir: File, extension: String): File {
        val digest = MessageDigest.getInstance("SHA-1").digest(url.trim().toByteArray())
        val name = digest.joinToString("") { "%02x".format(it) }
        return File(outputDir, "$name.$extension")
    }

    /** Returns the cached file, or null for a blank URL or a failed fetch. */
    @JvmStatic
    fun download(url: String, outputDir: File, extension: String): File? {
        val clean = url.trim()
        if (clean.isEmpty()) return null
        val target = cacheFile(clean, outputDir, extension)
        if (target.isFile && target.length() > 0L) return target
        outputDir.mkdirs()
        val partial = File(outputDir, target.name + ".part")
        return try {
            val connection = URL(clean).openConnection()
            if (connection is HttpURLConnection) {
                connection.connectTimeout = 15_000
                connection.readTimeout = 30_000
                if (connection.responseCode !in 200..299) {
                    Log.w("GiftMedia", "download HTTP ${connection.responseCode} url=$clean")
                    connection.disconnect()
                    return null
                }
            }
            connection.getInputStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
            if (partial.renameTo(target)) target else null
        } catch (e: Exception) {
            Log.w("GiftMedia", "download failed url=$clean", e)
            partial.delete()
            null
        }
    }
}
