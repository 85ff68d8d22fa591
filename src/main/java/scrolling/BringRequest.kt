package scrolling

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/**
 * A waiting request to bring something into view: [currentBounds] reads its bounds now (null when
 * it is gone), and [continuation] resumes the requester once they are in view.
 */
class BringRequest(
    val currentBounds: () -> Rect?,
    val continuation: Continuation<Unit>,
)
