package app.ads2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import units.VelocityValue
import kotlin.math.abs

/*
 * The collapsing app bar's scroll behavior (material3's exit-until-collapsed one, whose classes are
 * private) as MultiCallbackAdapter kind 0 (its nested-scroll connection) and DragFlingLambda (its
 * drag-stopped fling) drive it.
 */

/** A scroll behavior of a collapsing bar. */
interface SheetScrollOwner

/**
 * The bar's scroll state [offsetState]; nested scrolls move it only while [enabled] answers true.
 * After a fling the bar decays with [decaySpec] and then settles fully open or collapsed with
 * [settleSpec]; either may be null to skip that step.
 */
class SheetScrollHost(
    @JvmField val offsetState: SheetOffsetState,
    @JvmField val enabled: () -> Boolean,
    @JvmField val settleSpec: AnimationSpec<Float>?,
    @JvmField val decaySpec: DecayAnimationSpec<Float>?,
) : SheetScrollOwner

/**
 * The bar's height offset, from 0 (open) down to [limit] (collapsed, negative), and the drag
 * distance accumulated by nested scrolls.
 */
class SheetOffsetState(@JvmField val limit: Float) {
    private var offset = 0f

    @JvmField
    val dragAccumulator = Accumulator()

    fun offset(): Float = offset

    /** Moves the offset to [value], kept between [limit] and 0. */
    fun setOffset(value: Float) {
        offset = value.coerceIn(minOf(limit, 0f), 0f)
    }

    /** How far the bar is collapsed, 0 (open) to 1. */
    fun collapsedFraction(): Float = if (limit != 0f) offset / limit else 0f

    /** A float the connection reads and writes. */
    class Accumulator {
        private var value = 0f

        fun read(): Float = value

        fun write(value: Float) {
            this.value = value
        }
    }
}

/**
 * Settles the bar of [state] after a fling at [velocity] (pixels per second, y): unless it is
 * (nearly) open or fully collapsed, it first decays with [decaySpec] while the bar can still move,
 * then animates with [settleSpec] to open (under half collapsed) or collapsed. Returns the
 * velocity left over, as y.
 */
suspend fun settle(
    state: SheetOffsetState,
    velocity: Float,
    settleSpec: AnimationSpec<Float>?,
    decaySpec: DecayAnimationSpec<Float>?,
): VelocityValue {
    val fraction = state.collapsedFraction()
    if (fraction < 0.01f || fraction == 1f) {
        return VelocityValue(0L)
    }
    var remaining = velocity
    if (decaySpec != null && abs(velocity) > 1f) {
        var last = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(decaySpec) {
            val delta = value - last
            val before = state.offset()
            state.setOffset(before + delta)
            val consumed = abs(before - state.offset())
            last = value
            remaining = this.velocity
            // The bar hit an end: the rest of the fling is not the bar's.
            if (abs(delta - consumed) > 0.5f) {
                cancelAnimation()
            }
        }
    }
    if (settleSpec != null && state.offset() < 0f && state.offset() > state.limit) {
        AnimationState(initialValue = state.offset()).animateTo(
            if (state.collapsedFraction() < 0.5f) 0f else state.limit,
            animationSpec = settleSpec
        ) { state.setOffset(value) }
    }
    return VelocityValue(VelocityValue.pack(0f, remaining))
}
