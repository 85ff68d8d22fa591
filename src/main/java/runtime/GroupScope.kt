package runtime

/** The scope of a composition group, handed along with a movable-content insert. */
class GroupScope
