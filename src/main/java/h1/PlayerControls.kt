package h1

/** The composer as app.util.Helpers names it (setIndex/bind: the key-hash tail of Updater.set). */
typealias PlayerControls = s_2
