/*
 * A frame that holds ad views and, while an ad loads, a shimmer placeholder sized to the layout
 * the ad will use. The placeholder is a bound layout whose root is a ShimmerFrameLayout and starts
 * hidden. showShimmer sizes and animates it, hideShimmer hides it, and clearAdViews removes every
 * other child.
 */
package com.zendavia.sdk.features.ui.xml

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.children
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import databinding.AdPlaceholderBinding

class AdPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: AdPlaceholderBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root rather than this frame,
        // which is what the binding needs; addView then attaches it once.
        val root = layoutInflater.inflate(R.layout.ad_placeholder, this, false)
        addView(root)
        binding = AdPlaceholderBinding.bind(root)

        val shimmerColor = context.getColor(R.color.ad_placeholder_shimmer)
        val backgroundColor = context.getColor(R.color.ad_placeholder_background)

        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(backgroundColor)
            .setHighlightColor(shimmerColor)
            .setBaseAlpha(1f)
            .setHighlightAlpha(1f)
            .setDuration(1000L)
            .setAutoStart(false) // We control start manually
            .build()

        binding.root.setShimmer(shimmer)
        // Starts hidden, and since the shimmer was built with auto start off, nothing animates
        // until showShimmer.
        hideShimmer()
    }

    fun clearAdViews() {
        // Removes every child except the shimmer placeholder
        children.filter { it !is ShimmerFrameLayout }.toList().forEach { child ->
            removeView(child)
        }
        layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun hideShimmer() {
        binding.root.apply {
            visibility = GONE
            // Inside apply this resolves to the ShimmerFrameLayout's own hideShimmer, which stops
            // the animation, not to this method.
            hideShimmer()
        }
    }

    fun showShimmer(@LayoutRes layoutResId: Int) {
        // Create a temp frame to measure layout height
        val container = FrameLayout(context)
        layoutInflater.inflate(layoutResId, container, true)
        // Measures at this view's current width and unbounded height to get the layout's natural
        // height; before the first layout pass the width is 0.
        container.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val height = container.measuredHeight
        container.removeAllViews()

        // Apply height and show shimmer
        binding.root.apply {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                this.height = height
            }
            visibility = VISIBLE
            // The ShimmerFrameLayout overload; true starts the animation.
            showShimmer(true)
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
