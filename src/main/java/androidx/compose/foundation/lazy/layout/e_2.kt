package androidx.compose.foundation.lazy.layout

/** Key-to-index map of the items of [content] within [range] (the compiled name of the nearest-range key map). */
class e_2(val range: IntRange, val content: Any?)
