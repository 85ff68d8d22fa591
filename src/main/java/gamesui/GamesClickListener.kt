package gamesui

/** Buttons of the games screen: 0 goes back, 1 (Connect) opens the system screen-mirroring settings. */
typealias GamesClickListener = more.TroubleClickListener
