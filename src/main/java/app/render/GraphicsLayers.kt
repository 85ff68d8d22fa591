package app.render

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape

/*
 * The graphics-layer block shapes DispatchLambda's layer roles (0 and the shadow role) work on:
 * the block's receiver, the values a layer modifier applies, and the reusable scope that takes
 * them and marks what changed. Colours and the transform origin are in their packed long form.
 */

/** The receiver of a graphics-layer block (Compose's GraphicsLayerScope role). */
interface GraphicsScope

/** The values a graphicsLayer modifier applies to its layer. */
class GraphicsLayerState(
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val alpha: Float,
    @JvmField val shadowElevation: Float,
    @JvmField val cameraDistance: Float,
    @JvmField val transformOrigin: Long,
    @JvmField val shape: Shape,
    @JvmField val clip: Boolean,
    @JvmField val ambientShadowColor: Long,
    /** The colour of the last shadow setting (packed), the one the block hands to blendMode. */
    @JvmField val blendMode: Long,
    @JvmField val compositingStrategy: Int,
)

/**
 * A layer scope reused from one block run to the next: each setter stores its value; [dirtyFlags]
 * collects the bits of the values a block changed.
 */
class ReusableLayerScope : GraphicsScope {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var shadowElevation = 0f
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var rotationZ = 0f
    @JvmField var cameraDistance = 8f
    @JvmField var transformOrigin = 0L
    @JvmField var shape: Shape? = null
    @JvmField var clip = false
    @JvmField var renderEffect: RenderEffect? = null
    @JvmField var ambientShadowColor = 0L
    @JvmField var spotShadowColor = 0L
    @JvmField var compositingStrategy = 0
    @JvmField var dirtyFlags = 0

    /** The factor, as a state, that turns an elevation in dp into pixels (the layer's density). */
    @JvmField var elevationState: MutableFloatState = mutableFloatStateOf(1f)

    fun scaleX(value: Float) { scaleX = value }
    fun scaleY(value: Float) { scaleY = value }
    fun alpha(value: Float) { alpha = value }
    fun translationX(value: Float) { translationX = value }
    fun translationY(value: Float) { translationY = value }
    fun shadowElevation(value: Float) { shadowElevation = value }
    fun rotationX(value: Float) { rotationX = value }
    fun rotationY(value: Float) { rotationY = value }
    fun rotationZ(value: Float) { rotationZ = value }
    fun transformOrigin(value: Long) { transformOrigin = value }
    fun shape(value: Shape) { shape = value }
    fun clip(value: Boolean) { clip = value }
    fun renderEffect(value: RenderEffect?) { renderEffect = value }
    fun ambientShadowColor(value: Long) { ambientShadowColor = value }

    /** The blocks set their last shadow colour (packed) under this name: it is the spot shadow's colour. */
    fun blendMode(value: Long) { spotShadowColor = value }
}

/**
 * A shadow layer's values: [a] the elevation in dp, [b] the shape, [c] whether it clips, [d] the
 * ambient and [e] the spot shadow colour (packed).
 */
class ShadowGraphicsLayerElement(
    @JvmField val a: Float,
    @JvmField val b: Shape,
    @JvmField val c: Boolean,
    @JvmField val d: Long,
    @JvmField val e: Long,
)
