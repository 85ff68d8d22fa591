/*
 * Reads launch-routing and offer settings, each from remote config with the local properties value
 * as its default, reports the stored session count and writes a flag to local storage.
 */
package rentaria

import bl.LocalStorage
import offer.RentaRiaMode
import app.preferences.SessionRepository
import config.JedyProperties
import remoteconfig.RemoteConfigHelper

class RentaRiaManager {
    private val sessionStore = SessionRepository(0)
    private val jedyProperties = JedyProperties.getInstance()

    /** The local zendavia.properties values: the defaults behind each remote value. */
    val properties: JedyProperties get() = jedyProperties
    /**
     * Reuses the shared LocalStorage or creates and publishes one under a lock on LocalStorage,
     * checking again inside the lock.
     */
    val preferences: LocalStorage = LocalStorage.instance ?: synchronized(LocalStorage) {
        LocalStorage.instance ?: LocalStorage().also { LocalStorage.instance = it }
    }

    suspend fun fetchRentaRiaMode(): RentaRiaMode {
        // A null default makes a missing local key throw before remote config is asked.
        val default = jedyProperties.getLong("app_launch_rout_mode", null)
        val mode = RemoteConfigHelper.getLong("app_launch_rout_mode", default)
        val modeValue = mode.toInt()
        val entries = RentaRiaMode.entries
        // Picks the entry whose code equals the value; an unlisted code matches nothing and falls
        // through to NONE.
        for (element in entries) {
            if (element.code == modeValue) return element
        }
        return RentaRiaMode.NONE
    }

    suspend fun fetchDisplayOfferOnResume(): Int = RemoteConfigHelper.getLong(
        "display_offer_on_resume", jedyProperties.getLong("display_offer_on_resume", null)).toInt()

    /**
     * Unlike the mode and resume lookups, a missing local key here falls back to 0 instead of
     * throwing.
     */
    suspend fun fetchPostponeRentaRiaSessions(): Int = RemoteConfigHelper.getLong(
        "postpone_launch_rout_sessions", jedyProperties.getLong("postpone_launch_rout_sessions", 0)).toInt()

    suspend fun fetchSessionCount(): Int = sessionStore.getSession().count

    /** How many times the offer page may show on the first day (0 blocks it). */
    suspend fun maxOfferShows(): Int = RemoteConfigHelper.getLong(
        "offer_page_max_shows_first_day", jedyProperties.getLong("offer_page_max_shows_first_day", 3)).toInt()

    fun setIgnoreNextAppStart(ignore: Boolean) {
        preferences.storage.put("ignore_next_app_start", ignore)
    }
}
