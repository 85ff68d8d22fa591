package web

/** Told when a creative in an [AdWebView] opens a new window, with the URL it opens. */
fun interface WindowOpenListener {
    fun onWindowOpen(url: String)
}
