package app.launch

import rentaria.RentaRiaManager
import hm.AdIntentSender
import kl.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import app.coroutines.ScopeProvider

internal class DefaultInitialActivityNavigator : InitialActivityNavigator() {

    private val configProvider = RentaRiaManager()
    private val coroutineScope: CoroutineScope = ScopeProvider.scope
    private val errorHandler = InAppReviewManager()
    private val preferenceStore = PreferenceStore()

    // Shared instance, created once under the companion's lock
    private val adLoader = AdIntentSender.instance ?: synchronized(AdIntentSender) {
        // The second read inside the lock stops two threads from each creating an instance.
        AdIntentSender.instance ?: AdIntentSender().also { AdIntentSender.instance = it }
    }

    override suspend fun loadInitialActivityClassName(): String {
        // The base class compares this value with manifest activity names, ignoring case.
        return configProvider.configProperties.getString("home_activity_class_name", null)
    }
}
