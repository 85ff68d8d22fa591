package autofill

/** The autofill nodes of a Compose hierarchy. */
typealias AutofillNodes = androidx.compose.ui.autofill.AutofillTree
