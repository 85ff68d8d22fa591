package cl

/** Where the user stands with the rate-us prompt: nothing yet, reviewed, or the dialog was shown. */
enum class e_2 {
    NONE,
    REVIEWED,
    PROMPT_SHOWN,
}
