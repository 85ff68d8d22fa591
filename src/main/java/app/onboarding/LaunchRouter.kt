package app.onboarding

/** The launch screens reach the router and the core services through AppInitializer. */
typealias LaunchRouter = AppInitializer
