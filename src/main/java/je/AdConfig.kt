package je

/** The ad configuration created with the app's DataStores at start-up. */
class AdConfig {
    companion object
}
