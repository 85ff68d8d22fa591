package runtime

/** Read access to the slots of a composition; movable-content insertion reads the moved groups through one. */
class SlotStore
