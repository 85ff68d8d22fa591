package paragraph.style

/**
 * A text input session's owner (TaskRunner kind 6), by its compiled name: [l] is where the IME
 * composition started, [i] the int state holding the last handled position. Shape-only stand-in
 * of a library internal.
 */
abstract class k0_2 {
    abstract val l: Int
    abstract val i: Any?
}
