package settings

/** The launch settings: the local zendavia.properties defaults behind the remote values. */
typealias OnboardingSettings = rentaria.RentaRiaManager
