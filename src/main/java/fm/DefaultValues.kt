package fm

/** The SDK's default values (config.ProviderFactory kind 2). */
object DefaultValues
