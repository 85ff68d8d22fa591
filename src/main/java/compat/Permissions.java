/*
 * Gives Java callers a single static permission check, and its private constructor keeps the class
 * from being instantiated.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The runtime-permission check HomeClickListener calls: ContextCompat.checkSelfPermission. */
public final class Permissions {

    private Permissions() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the named permission.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
