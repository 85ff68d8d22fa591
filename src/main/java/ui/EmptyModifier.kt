package ui

/** The empty modifier (Modifier's companion), that modifier chains start from. */
object EmptyModifier {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
