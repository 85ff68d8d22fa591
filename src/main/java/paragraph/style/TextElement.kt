package paragraph.style

/** Base of the styled-text value types. */
abstract class TextElement
