package ads.refresh

/** Receives a display ad to show. */
interface DisplayListener {
    fun onDisplayAd(ad: DisplayAd)
}
