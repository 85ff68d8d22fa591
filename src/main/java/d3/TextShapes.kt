package d3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/** An annotated text. */
typealias g_2 = AnnotatedString

/** One annotated range of a text. */
typealias e_2 = AnnotatedString.Range<*>

/** A link annotation. */
typealias m_2 = LinkAnnotation

/** A URL link annotation. */
typealias l = LinkAnnotation.Url

/** The range's annotation. */
val AnnotatedString.Range<*>.a: Any? get() = item

/** The link's URL. */
val LinkAnnotation.Url.a: String get() = url

/** Text-range helpers. */
object k0_2 {
    /** Whether two packed text ranges are equal. */
    fun b(a: Long, b: Long): Boolean = a == b
}

/** Shape of a text layout result: its paragraphs ([b]) and each line's left and right edges. */
interface i0_2 {
    val b: Paragraph

    fun d(line: Int): Float

    fun e(line: Int): Float

    interface Paragraph {
        /** Line of an offset. */
        fun d(offset: Int): Int

        /** Top of a line. */
        fun f(line: Int): Float

        /** Bottom of a line. */
        fun b(line: Int): Float
    }
}
