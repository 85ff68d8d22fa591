/*
 * A fixed table pairing each language code with the string resource of its display name. listOf
 * keeps the declared order, so an index into this list is the radio index the picker saves and
 * restores.
 */
package languages

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/** The languages the picker offers, in the order shown. The saved radio index follows this order. */
object LanguageCatalog {
    /**
     * Inserting or reordering entries shifts the indices of the later languages, so a saved index
     * would then point at a different language.
     */
    @JvmField
    val languages: List<Language> = listOf(
        Language("en", R.string.language_english),
        Language("ar", R.string.language_arabic),
        Language("de", R.string.language_german),
        Language("es", R.string.language_spanish),
        Language("fr", R.string.language_french),
        Language("hi", R.string.language_hindi),
        Language("id", R.string.language_indonesian),
        Language("it", R.string.language_italian),
        Language("ja", R.string.language_japanese),
        Language("ko", R.string.language_korean),
        Language("pt", R.string.language_portuguese),
        Language("ru", R.string.language_russian),
        Language("tr", R.string.language_turkish),
        Language("vi", R.string.language_vietnamese),
        Language("zh", R.string.language_chinese),
    )
}
