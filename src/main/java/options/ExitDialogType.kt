package options

/** What the Home back press shows before leaving, chosen by the "exit_dialog_mode" config id. */
enum class ExitDialogType(val id: Int) {
    NONE(0),
    BANNER(1),
    RATE_US(2),
}
