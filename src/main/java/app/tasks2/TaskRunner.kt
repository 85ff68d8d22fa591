/*
 * Runs one deferred action on a target object, chosen by the integer tag given at construction, so
 * a single Runnable class can be posted wherever work is queued. Most tags just cast the target
 * and delegate to it. The longer branches deliver a pipeline item under a semaphore, fold queued
 * keyboard commands into one show/hide and restart decision, deliver a player message, step every
 * registered spring animation by one frame, and load an emoji font. The animation branch asks the
 * choreographer for another frame callback while animations remain. The font loader reports to its
 * callback under the loader's lock.
 */
package app.tasks2

import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager

import analytics.AnalyticsCollector
import analytics.AnalyticsEvent

import animation.AnimationHandler
import animation.SpringAnimation

import com.app.mirrorlink.ui.activities.more.language.LanguagesActivity
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0
import com.inmobi.media.A2
import com.inmobi.media.Do
import com.inmobi.media.H4

import logging.Logger

import databinding.ActivityLanguagesBinding

import emoji.FontMetadataLoader

import androidx.core.graphics.TypefaceCompatUtil as FileMapper

import androidx.core.graphics.TypefaceCompat as TypefaceFactory

import v6.ValueHolder

import io.appmetrica.analytics.impl.e2_2

import java.io.ByteArrayInputStream

import androidx.core.view.SoftwareKeyboardControllerCompat as KeyboardController

import listeners.EndListener

import androidx.emoji2.text.MetadataRepo as DataRecord

import monitor.ElapsedTimeTracker
import monitor.TrackedComponent

import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import net.pubnative.lite.sdk.views.PNWebView

import pipeline.PipelineStage
import pipeline.PipelineTask

import androidx.media3.exoplayer.ExoPlaybackException as PlayerException
import androidx.media3.exoplayer.PlayerMessage.Sender as PlayerInternal
import androidx.media3.exoplayer.PlayerMessage

import scheduler.ScheduleSection

import startup.WorkInitializer

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

import streams.StreamTasks

import textinput.FrameCallbackRunner
import textinput.TextInputCommand
import textinput.TextInputService

import kotlin.Lazy as LazyValue

import yads.l00
import yads.v61
import yads.vg_2
import yads.vu1
import yads.wg_2
import yads.xd2
import yads.ya2

class TaskRunner(
    val target: Any?,
    val tag: Int
) : Runnable {

    /**
     * Builds a runner that delivers message under tag 16; the sender argument is not stored.
     */
    constructor(internal: PlayerInternal, message: PlayerMessage) : this(message, 16)

    // The tag selects which action this runnable performs on the target.
    override fun run() {
        when (tag) {
            0 -> v61.a(target as v61)
            1 -> vu1.a(target as l00)
            2 -> vu1.a(target as vu1)
            3 -> wg_2.a(target as vg_2)
            4 -> xd2.a(target as xd2)
            5 -> ya2.a(target as ya2)
            6 -> StreamTasks.handle(target as ByteArrayInputStream)
            7 -> {
                // Reads one input item and passes it to the output while holding the stage's
                // semaphore, so deliveries that share the semaphore do not overlap; with no
                // output, nothing is read and no permit is taken.
                val stage = target as PipelineStage
                val semaphore = stage.semaphore
                val output = stage.output
                if (output != null) {
                    try {
                        semaphore.acquire()
                        try {
                            output.accept(stage.input.read())
                        } finally {
                            // The release sits in an inner finally, so an acquired permit is
                            // returned even if read or accept throws; if acquire itself is
                            // interrupted, no permit was taken and none is released.
                            semaphore.release()
                        }
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting; nothing is delivered.
                    }
                }
            }
            8 -> (target as PipelineTask).runTask()
            9 -> (target as io.appmetrica.analytics.impl.e_2).a()
            10 -> e2_2.a(target as e2_2)
            11 -> (target as io.appmetrica.analytics.impl.u1_2).e()
            12 -> io.appmetrica.analytics.impl.u1_2.a(target as Array<Any?>)
            13 -> (target as io.appmetrica.analytics.impl.y0_2).o()
            14 -> {
                // Applies the queued text input commands.
                val service = target as TextInputService
                val manager = service.inputMethodManager
                var startInput: Boolean? = null
                service.frameCallback = null
                val queue = service.commandQueue
                val view = service.view
                // If the view lacks focus and another text editor holds it, the queued commands
                // are discarded without touching the keyboard or restarting input.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                val commands = queue.content
                val count = queue.size
                var showKeyboard: Boolean? = null
                // The commands fold into two flags. Ordinals 0 and 1 set startInput and
                // showKeyboard together to true or false, while ordinals 2 and 3 change only
                // showKeyboard and are ignored once a stop has been seen. For example, ordinal 1
                // followed by ShowKeyboard ends with both flags false.
                for (i in 0 until count) {
                    val command = commands[i] as TextInputCommand
                    when (command.ordinal) {
                        0 -> {
                            showKeyboard = true
                            startInput = showKeyboard
                        }
                        1 -> {
                            showKeyboard = false
                            startInput = showKeyboard
                        }
                        2, 3 -> {
                            if (startInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                queue.clear()
                // On a start, input is restarted before the keyboard is shown; on a stop, the
                // keyboard is hidden first and the restart comes afterwards. A null flag means no
                // command of that kind arrived, so that step is skipped.
                if (startInput == true) {
                    ((manager.lazyManager as LazyValue<*>).value as InputMethodManager).restartInput(manager.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((manager.controllerHolder as ValueHolder).value as KeyboardController).show()
                    } else {
                        ((manager.controllerHolder as ValueHolder).value as KeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    ((manager.lazyManager as LazyValue<*>).value as InputMethodManager).restartInput(manager.view as View)
                }
            }
            15 -> {
                val activity = target as LanguagesActivity
                // A finishing or destroyed activity is left alone.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Swaps the loading view for the continue and confirm buttons.
                    activity.binding.loadingView.visibility = View.GONE
                    activity.binding.continueButton.visibility = View.VISIBLE
                    activity.binding.confirmButton.visibility = View.VISIBLE
                }
            }
            16 -> {
                val message = target as PlayerMessage
                try {
                    // The empty synchronized block does no work of its own; it only waits until no
                    // other thread holds the message's monitor before the message state is read.
                    synchronized(message) {}
                    // A canceled message is dropped without calling its handler and without being
                    // marked processed.
                    if (message.isCanceled) return
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // Marking the message processed sits in a finally, so it counts as
                        // processed even when handleMessage throws.
                        message.markAsProcessed(true)
                    }
                } catch (e: PlayerException) {
                    // A playback exception from the handler is logged and rethrown as an unchecked
                    // exception, so it propagates on this thread instead of being lost.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            17 -> {
                // Runs the initializer's scheduling section inside the event store's critical
                // section.
                val initializer = target as WorkInitializer
                (initializer.guard as SQLiteEventStore).runCriticalSection(ScheduleSection(initializer, 0))
            }
            18 -> {
                val collector = target as AnalyticsCollector
                // Event 1028 is sent at the current event time before the listener set is
                // released, so the listeners still receive it.
                collector.sendEvent(collector.currentEventTime(), 1028, AnalyticsEvent(2))
                collector.listeners.release()
            }
            19 -> InMobiAudio.a(target as InMobiAudio)
            20 -> {
                // Advances every registered animation by one frame.
                val handler = (target as AnimationHandler).dispatcher.handler as AnimationHandler
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                var i = 0
                while (i < callbacks.size) {
                    val animation = callbacks[i] as SpringAnimation?
                    i++
                    if (animation != null) {
                        // An animation with a delayed start is skipped until its start time is
                        // strictly earlier than now; after that, its entry is removed so later
                        // frames skip this check.
                        val delayed = handler.delayedStartTimes
                        val startTime = delayed.get(animation) as Long?
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                continue
                            }
                            delayed.remove(animation)
                        }
                        val lastTime = animation.lastFrameTime
                        // The first frame after a start only records the time and writes the
                        // current value, since there is no previous frame to measure a step from.
                        if (lastTime == 0L) {
                            animation.lastFrameTime = frameTime
                            animation.setPropertyValue(animation.value)
                        } else {
                            animation.lastFrameTime = frameTime
                            val scale = SpringAnimation.getHandler().durationScale
                            // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                            // becomes a 32 ms step; a scale of 0 gives a step of Int.MAX_VALUE
                            // milliseconds.
                            val deltaT = if (scale == 0.0f) 2147483647L else ((frameTime - lastTime) / scale).toLong()
                            val finished: Boolean
                            // An end request applies any pending position, snaps the value to the
                            // final position with zero velocity, and finishes the animation.
                            if (animation.endRequested) {
                                val pending = animation.pendingPosition
                                if (pending != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pending.toDouble()
                                    animation.pendingPosition = Float.MAX_VALUE
                                }
                                animation.value = animation.spring.finalPosition.toFloat()
                                animation.velocity = 0.0f
                                animation.endRequested = false
                                finished = true
                            } else {
                                // A pending target is applied halfway through the step: the spring
                                // runs half the step toward the old final position and half toward
                                // the new one. For example, 32 ms becomes two 16 ms updates, and
                                // integer division drops an odd millisecond. Float.MAX_VALUE marks
                                // that no position is pending.
                                if (animation.pendingPosition != Float.MAX_VALUE) {
                                    val spring = animation.spring
                                    val value = animation.value.toDouble()
                                    val velocity = animation.velocity
                                    val halfDelta = deltaT / 2L
                                    val state = spring.updateValues(value, velocity, halfDelta)
                                    val spring2 = animation.spring
                                    spring2.finalPosition = animation.pendingPosition.toDouble()
                                    animation.pendingPosition = Float.MAX_VALUE
                                    val state2 = spring2.updateValues(state.value.toDouble(), state.velocity, halfDelta)
                                    animation.value = state2.value
                                    animation.velocity = state2.velocity
                                } else {
                                    val state = animation.spring.updateValues(animation.value.toDouble(), animation.velocity, deltaT)
                                    animation.value = state.value
                                    animation.velocity = state.velocity
                                }
                                // The value is clamped to minValue..maxValue before the rest test,
                                // and it is clamped again below after any snap.
                                animation.value = Math.max(animation.value, animation.minValue)
                                animation.value = Math.min(animation.value, animation.maxValue)
                                val position = animation.value
                                val velocity = animation.velocity
                                val spring = animation.spring
                                // The spring is at rest only when both its speed and its distance
                                // to the final position are under their thresholds; at rest, the
                                // value snaps to the target and the velocity becomes zero.
                                if (!(Math.abs(velocity) < spring.velocityThreshold) ||
                                    !(Math.abs(position - spring.finalPosition.toFloat()) < spring.valueThreshold)
                                ) {
                                    finished = false
                                } else {
                                    animation.value = animation.spring.finalPosition.toFloat()
                                    animation.velocity = 0.0f
                                    finished = true
                                }
                            }
                            animation.value = Math.min(animation.value, animation.maxValue)
                            animation.value = Math.max(animation.value, animation.minValue)
                            animation.setPropertyValue(animation.value)
                            // A finished animation is removed by nulling its slot rather than
                            // deleting it, because the frame loop may still be walking the list;
                            // listDirty triggers the compaction after the loop.
                            if (finished) {
                                val endListeners = animation.endListeners
                                animation.running = false
                                val instance = SpringAnimation.getHandler()
                                instance.delayedStartTimes.remove(animation)
                                val instanceCallbacks = instance.callbacks
                                val index = instanceCallbacks.indexOf(animation)
                                if (index >= 0) {
                                    instanceCallbacks[index] = null
                                    instance.listDirty = true
                                }
                                // Resetting lastFrameTime and startValueSet makes a later restart
                                // begin with a fresh first frame.
                                animation.lastFrameTime = 0L
                                animation.startValueSet = false
                                var j = 0
                                // Listeners are called by index with null slots skipped, and then
                                // null entries are removed from the end backward so the remaining
                                // indices stay valid while deleting.
                                while (j < endListeners.size) {
                                    if (endListeners[j] != null) {
                                        (endListeners[j] as EndListener).onAnimationEnd(animation.value)
                                    }
                                    j++
                                }
                                for (k in endListeners.size - 1 downTo 0) {
                                    if (endListeners[k] == null) {
                                        endListeners.removeAt(k)
                                    }
                                }
                            }
                        }
                    }
                }
                // Nulled slots are compacted from back to front once the walk is over; when the
                // list empties on API 33 or later, the duration-scale listener is unregistered.
                if (handler.listDirty) {
                    for (k in callbacks.size - 1 downTo 0) {
                        if (callbacks[k] == null) {
                            callbacks.removeAt(k)
                        }
                    }
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.durationScaleListener.unregister()
                    }
                    handler.listDirty = false
                }
                // While any animation remains, another choreographer frame callback is posted,
                // wrapping the handler's frame runnable.
                if (callbacks.size > 0) {
                    val scheduler = handler.scheduler
                    val frameRunnable = handler.frameRunnable
                    (scheduler.choreographer as Choreographer).postFrameCallback(FrameCallbackRunner(frameRunnable, 1))
                }
            }
            21 -> {
                val tracker = target as ElapsedTimeTracker
                // Once elapsed reaches 300000, the component's timeoutReached flag is set and
                // elapsed restarts from 0; below that value nothing changes.
                if (tracker.elapsed >= 300000L) {
                    (tracker.owner.component as TrackedComponent).timeoutReached = true
                    tracker.elapsed = 0L
                }
            }
            22 -> loadEmojiTypeface()
            23 -> PNHttpClient.a(target as PendingRequest)
            24 -> (target as PNAPIContentInfoView).closeLayout()
            25 -> (target as PNWebView).destroy()
            26 -> A0.a(target as A0)
            27 -> A2.a(target as A2)
            28 -> Do.a(target as Do)
            else -> H4.a(target as H4)
        }
    }

    /**
     * Fetches font info, builds a typeface and a memory-mapped metadata repository from it, and
     * reports the result to the loader's callback. A loader whose callback is already null does
     * nothing. Any nonzero result code, including 2, ends in onFailed, and code 2 first waits on
     * the lock. Success and failure both report under the lock with a null-safe call, because the
     * callback may have been cleared meanwhile, and both then call cleanUp.
     */
    private fun loadEmojiTypeface() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            if (loader.callback == null) return
        }
        try {
            val fontInfo = loader.retrieveFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadataRepo = try {
                // Trace sections nest, and each begin is paired with an end in a finally, so a
                // throw during typeface creation or mapping still closes them in order.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val fonts = arrayOf(fontInfo)
                Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface: Typeface? = try {
                    TypefaceFactory.createFromFontInfo(loader.context, null, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = FileMapper.mmap(loader.context, null, fontInfo.uri)
                // A missing typeface or mapped buffer becomes an exception, which the outer catch
                // reports through onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    DataRecord.create(typeface, buffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadataRepo)
            }
            loader.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(throwable)
            }
            loader.cleanUp()
        }
    }

}
