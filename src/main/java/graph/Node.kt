package graph

/** A node of a layout tree, with its child list. */
open class Node(@JvmField val children: Any?)
