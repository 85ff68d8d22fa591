package rentaria

import bl.LocalStorage
import offer.RentaRiaMode
import app.preferences.SessionRepository
import config.JedyProperties
import remoteconfig.RemoteConfigHelper

internal class RentaRiaManager {
    private val sessionStore = SessionRepository(0)
    private val jedyProperties = JedyProperties.getInstance()
    /**
     * Reuses the shared LocalStorage.instance, creating it under a lock only if none exists yet.
     */
    private val preferences: LocalStorage = LocalStorage.instance ?: synchronized(LocalStorage) {
        LocalStorage.instance ?: LocalStorage().also { LocalStorage.instance = it }
    }

    suspend fun fetchRentaRiaMode(): RentaRiaMode {
        // With a null default, a missing app_launch_rout_mode property throws before remote config
        // is read.
        val default = jedyProperties.getLong("app_launch_rout_mode", null)
        val mode = RemoteConfigHelper.instance.getLong("app_launch_rout_mode", default)
        val modeValue = mode.toInt()
        val entries = RentaRiaMode.entries
        for (element in entries) {
            if (element.code == modeValue) return element
        }
        // A code that matches no entry falls back to NONE instead of failing.
        return RentaRiaMode.NONE
    }

    suspend fun fetchDisplayOfferOnResume(): Int = RemoteConfigHelper.instance.getLong(
        "display_offer_on_resume", jedyProperties.getLong("display_offer_on_resume", null)).toInt()

    /**
     * Unlike display_offer_on_resume, this key falls back to 0 when the properties file lacks it.
     */
    suspend fun fetchPostponeRentaRiaSessions(): Int = RemoteConfigHelper.instance.getLong(
        "postpone_launch_rout_sessions", jedyProperties.getLong("postpone_launch_rout_sessions", 0)).toInt()

    suspend fun fetchSessionCount(): Int = sessionStore.getSession().count

    fun setIgnoreNextAppStart(ignore: Boolean) {
        preferences.storage.put("ignore_next_app_start", ignore)
    }
}
