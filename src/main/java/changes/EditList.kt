package changes

/**
 * The changes a composition records while it runs (inserts, moves, removals of slots and nodes),
 * to be applied later in the order they were recorded. Movable-content insertion swaps its own
 * list in while it composes the moved content.
 */
class EditList
