package media

import mediaevents.EventDispatcher

/**
 * A media source made of child sources. Child window indexes and times map to the parent's
 * unchanged unless a subclass says otherwise; period keys always need the subclass.
 */
abstract class CompositeSource {

    /** Dispatcher of this source's own media events. */
    abstract val mediaEventDispatcher: EventDispatcher

    /** Dispatcher of this source's own DRM events. */
    abstract val drmEventDispatcher: EventDispatcher

    open fun mapChildWindowIndex(childId: Any?, windowIndex: Int): Int = windowIndex

    open fun mapChildTime(childId: Any?, timeMs: Long): Long = timeMs

    /** The parent's period key for a child's, or null when the child period has no parent. */
    abstract fun mapChildPeriodKey(childId: Any?, periodKey: MediaPeriodKey): MediaPeriodKey?
}
