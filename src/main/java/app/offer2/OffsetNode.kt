package app.offer2

/** [node] moved by [offset]. */
class OffsetNode(val offset: Float, val node: ValueNode) : ValueNode
