package app.pager.internal

import androidx.compose.runtime.Composer

/**
 * Shape of a pager's item provider, by its compiled name: [d] composes the page at [index] (with
 * its [key]), as the page's restart lambda replays it.
 */
abstract class p_2 {
    abstract fun d(index: Int, key: Any?, composer: Composer, changed: Int)
}
