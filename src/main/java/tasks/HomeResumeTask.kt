package tasks

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.app.mirrorlink.ui.activities.home.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work run when HomeActivity resumes; [kind] picks it. Kind 1 reads the storage/media grants
 * again, so a grant made on the app's settings page (opened from the "Permissions Required"
 * dialog) counts once the user is back.
 */
class HomeResumeTask(
    val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val permissions = if (Build.VERSION.SDK_INT >= 33) activity.mediaPermissions else activity.legacyStoragePermissions
                activity.permissionsGranted = permissions.any {
                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                }
            }
        }
    }
}
