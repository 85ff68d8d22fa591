package navigation

/** Opens the home activity. */
internal typealias DefaultLauncher = app.launch.DefaultInitialActivityNavigator
