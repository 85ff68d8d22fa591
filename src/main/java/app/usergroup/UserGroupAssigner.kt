/*
 * Puts a device into a fixed group from 0 to 9 by hashing its App Set ID, then stores the group
 * and sets it as a Firebase user property. It returns early if a group is already stored. If the
 * ID lookup fails, it also returns early with nothing stored, so a later call tries again.
 */
package app.usergroup

import jm.AdUtils
import analytics.FirebaseProvider
import com.google.android.gms.appset.AppSet
import logging.Logger
import storage.GroupUpdate
import tasks.await
import java.security.MessageDigest

class UserGroupAssigner(private val holder: UserGroupState) {

    suspend fun assign() {

        val existing = holder.store.getGroup()
        if (existing != null) {
            Logger.info("User group $existing is already assigned")
            return
        }

        val result = runCatching {
            val client = AppSet.getClient(AdUtils.getContext())
            client.getAppSetIdInfo().await()
        }

        // On failure, nothing is saved, so the next assign() call repeats the ID lookup.
        val info = result.getOrElse { error ->
            Logger.error("Failed to get App Set ID: ${error.message}")
            return
        }

        // Stable group 0..9 derived from the first byte of the App Set ID hash
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(info.id.toByteArray())
        // Masking with 0xFF turns the signed byte into a value from 0 to 255 before the modulo, so
        // a byte of -56 becomes 200, which is group 0.
        val group = (hash[0].toInt() and 0xFF) % 10
        holder.store.dataStore.update(GroupUpdate(group, 0))
        FirebaseProvider.get().setUserProperty("user_group", group.toString())
        Logger.info("New user assigned to group: $group")
    }
}
