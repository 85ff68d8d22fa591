package gallery

/** Buttons of the images screen: 0 goes back, 1 (Connect) opens the system screen-mirroring settings. */
typealias ImageClickListener = more.TroubleClickListener
