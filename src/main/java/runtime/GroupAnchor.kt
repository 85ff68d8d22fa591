package runtime

/** A fixed reference to a composition group: [location] is the group's index in the slot table. */
class GroupAnchor(val location: Int)
