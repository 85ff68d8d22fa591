package ads.refresh

/** Puts a loaded display ad into its placement's container. */
interface BindAdCallback {
    fun bindAd(displayAd: DisplayAd)
}
