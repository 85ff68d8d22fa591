package navigation

import app.launch.InitialActivityNavigator
import remoteconfig.RemoteConfigHelper
import rentaria.RentaRiaManager

/**
 * Launches the onboarding activity: the remote "onboarding_activity_class_name", with the local
 * zendavia.properties value as its default (ServiceState kind 13 picks this launcher).
 */
internal class OnboardingLauncher : InitialActivityNavigator() {
    private val routeManager = RentaRiaManager()

    override suspend fun loadInitialActivityClassName(): String =
        RemoteConfigHelper.getString(
            "onboarding_activity_class_name",
            routeManager.properties.getString("onboarding_activity_class_name", "")
        )
}
