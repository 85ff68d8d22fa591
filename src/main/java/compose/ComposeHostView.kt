package compose

/** The view that hosts a Compose hierarchy. */
typealias ComposeHostView = android.view.View
