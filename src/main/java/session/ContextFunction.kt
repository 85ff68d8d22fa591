package session

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** Gives the file of the SDK's Preferences DataStore (kind 2) in [context]'s files. */
class ContextFunction(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("jedy_sdk_preferences")
}
