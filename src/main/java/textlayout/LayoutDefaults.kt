package textlayout

/** How text layout treats line ends. */
enum class TextMode { DEFAULT, COMPAT }

/** Layout defaults shared by the text spans. */
object LayoutDefaults {
    @JvmField
    val textMode: TextMode = TextMode.DEFAULT
}
