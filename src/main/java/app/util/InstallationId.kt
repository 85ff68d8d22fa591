/*
 * Pairs an installation fid with an auth token as a value: equality and hash use both nullable
 * fields, so equal strings, or nulls in the same places, compare equal and hash alike.
 */
package app.util

class InstallationId(@JvmField val fid: String?, @JvmField val authToken: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationId) return false
        if (fid != other.fid) return false
        if (authToken != other.authToken) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
