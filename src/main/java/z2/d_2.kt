package z2

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A scroll-capture callback of a Compose view, by its compiled name. */
interface d_2 {
    /** Draws the part [rect] of the scrolled content into [session]'s surface; returns the part drawn. */
    suspend fun captureImage(session: ScrollCaptureSession, rect: IntRect): IntRect

    companion object {
        /** [d_2.captureImage] in compiled form. */
        @JvmStatic
        fun a(callback: d_2, session: ScrollCaptureSession, rect: IntRect, continuation: Continuation<Any?>): Any? =
            (suspend { callback.captureImage(session, rect) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
