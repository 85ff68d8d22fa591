package dialog

/** What the back press on Home shows before leaving. */
typealias ExitDialogMode = options.ExitDialogType
