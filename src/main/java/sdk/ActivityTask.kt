package sdk

/** A navigator to the next screen, by the name the after-review block uses. */
typealias ActivityTask = km.InitialActivityLauncher
