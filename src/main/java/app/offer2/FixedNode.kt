package app.offer2

/** A value that no offset moves. */
class FixedNode : ValueNode
