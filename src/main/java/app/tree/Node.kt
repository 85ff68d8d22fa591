package app.tree

/** A node that a hub attaches. */
open class Node
