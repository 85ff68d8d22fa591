package j0

import androidx.compose.runtime.Composer

/**
 * Shape of a lazy grid's item provider, by its compiled name: [d] composes the item at [index]
 * (with its [key]), as the item's restart lambda replays it. The app builds no lazy grid.
 */
abstract class k {
    abstract fun d(index: Int, key: Any?, composer: Composer, changed: Int)
}
