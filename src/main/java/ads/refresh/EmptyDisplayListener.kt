/*
 * A DisplayListener whose onDisplayAd ignores every ad it receives.
 */
package ads.refresh

class EmptyDisplayListener : DisplayListener {
    override fun onDisplayAd(ad: DisplayAd) {}
}
