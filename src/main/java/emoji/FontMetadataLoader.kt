package emoji

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import app.tasks2.TaskRunner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Loads EmojiCompat's metadata from a downloadable font: [load] keeps the callback and runs
 * TaskRunner kind 22 on a background thread, which fetches the font, builds the metadata and
 * reports to [callback], then calls [cleanUp].
 */
class FontMetadataLoader(
    context: Context,
    private val request: FontRequest
) : EmojiCompat.MetadataRepoLoader {
    val context: Context = context.applicationContext

    /** Guards [callback]. */
    val lock = Any()

    var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    private var executor: ExecutorService? = null

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        synchronized(lock) {
            callback = loaderCallback
            val background = executor ?: Executors.newSingleThreadExecutor().also { executor = it }
            background.execute(TaskRunner(this, 22))
        }
    }

    /** The first font the provider returns for the request; throws when there is none. */
    fun retrieveFontInfo(): FontsContractCompat.FontInfo {
        val result = try {
            FontsContractCompat.fetchFonts(context, null, request)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("provider not found", e)
        }
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        }
        val fonts = result.fonts
        if (fonts == null || fonts.isEmpty()) {
            throw RuntimeException("fetchFonts failed (empty result)")
        }
        return fonts[0]
    }

    /** Forgets the callback and stops the background thread once the load has reported. */
    fun cleanUp() {
        synchronized(lock) {
            callback = null
            executor?.shutdown()
            executor = null
        }
    }
}
