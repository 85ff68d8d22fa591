package functions

/** A function of one untyped value (a modifier's draw block, a lazy list's content). */
typealias UnaryFunction = (Any?) -> Any?
