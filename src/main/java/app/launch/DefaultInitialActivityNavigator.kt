/*
 * Supplies the initial activity class name for the base launcher by reading the
 * home_activity_class_name string from the RentaRiaManager properties.
 */
package app.launch

import rentaria.RentaRiaManager
import kotlinx.coroutines.CoroutineScope
import app.coroutines.CoroutineScopes as ScopeProvider

internal class DefaultInitialActivityNavigator : InitialActivityNavigator() {

    private val configProvider = RentaRiaManager()
    private val coroutineScope: CoroutineScope = ScopeProvider.scope
    private val errorHandler = InAppReviewManager()

    override suspend fun loadInitialActivityClassName(): String {
        return configProvider.properties.getString("home_activity_class_name", null)
    }
}
