package ads.refresh

/** What a shown ad view needs from its screen's lifecycle. */
interface AdLifecycleEvents {
    fun resumeAd()

    fun pauseAd()

    fun destroyAd()
}
