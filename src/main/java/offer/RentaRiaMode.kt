package offer

/**
 * The app launch route, remote value "app_launch_rout_mode": nothing, a one-time promo with a
 * fullscreen ad, the offer page followed by a standard fullscreen ad, or the offer page only.
 */
enum class RentaRiaMode(val code: Int) {
    NONE(0),
    OFFER_ONETIMEPROMO(1),
    OFFER_STANDARD_FULLSCREEN(2),
    OFFER_ONLY(3),
}
