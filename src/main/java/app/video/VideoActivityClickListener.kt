package app.video

/** Buttons of the videos screen: 0 goes back, 1 (Connect) opens the system screen-mirroring settings. */
typealias VideoActivityClickListener = more.TroubleClickListener
