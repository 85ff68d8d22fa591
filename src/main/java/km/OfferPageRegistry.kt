package km

import app.launch.OfferPageController

/**
 * Holds the app's one OfferPageController, which the launch flow and the offer activities share:
 * the one the Application sets at start, or one made on first use.
 */
class OfferPageRegistry {

    fun provideOfferPageController(): OfferPageController =
        controller ?: synchronized(Companion) {
            controller ?: OfferPageController().also { controller = it }
        }

    companion object {
        @JvmStatic
        @Volatile
        var controller: OfferPageController? = null

        @JvmField
        val instance = OfferPageRegistry()

        @JvmStatic
        fun getInstance(): OfferPageRegistry = instance
    }
}
