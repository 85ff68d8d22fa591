package offer

/** The user's answer to the rate-us dialog: thumbs up or thumbs down. */
enum class Choice {
    POSITIVE,
    NEGATIVE,
}
