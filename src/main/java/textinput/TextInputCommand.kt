package textinput

/** Queued text input requests; TaskRunner kind 14 relies on this order (ordinals 0 to 3). */
enum class TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
