package app.launch

/** How the rate-us prompt asks: Play in-app review, or the app's rate-us dialog first. */
enum class RateUsMode(val code: Int) {
    IN_APP_REVIEW(0),
    RATE_US_FILTER(1);

    companion object {
        /** The mode of [code]; an unknown or missing code asks through in-app review. */
        fun of(code: Int?): RateUsMode = entries.firstOrNull { it.code == code } ?: IN_APP_REVIEW
    }
}
