package util

/** Text boundary lookup (following/preceding) is java.text's BreakIterator. */
typealias BoundaryIterator = java.text.BreakIterator
