/*
 * Builds the dialog's content in code when it is created. onCreate reads the AlertController g
 * once, stacks the custom or plain title, message, item list, custom view and a button row in a
 * vertical layout, and stores the created title, icon and message views back into g. So g must be
 * filled before the dialog is first shown. resolveDialogTheme picks the theme handed to the
 * superclass.
 */
package alert

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/**
 * A dialog built from an [AlertController] ([g]): title (or custom title), message, item list,
 * custom view and buttons, stacked top to bottom.
 */
class AlertDialog(context: Context, theme: Int) : AppCompatDialog(context, resolveDialogTheme(context, theme)) {

    @JvmField val g: AlertController = AlertController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val c = g
        // 16 dp in pixels, e.g. density 2.0 gives 32 px on every side.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(pad, pad, pad, pad)
        val customTitle = c.w
        if (customTitle != null) {
            root.addView(customTitle)
        } else if (c.d != null || c.s != null) {
            val icon = ImageView(context)
            icon.setImageDrawable(c.s)
            // With a title but no icon, the icon view still exists but takes no space.
            icon.visibility = if (c.s != null) View.VISIBLE else View.GONE
            c.t = icon
            root.addView(icon)
            val title = TextView(context)
            title.text = c.d
            c.u = title
            root.addView(title)
        }
        if (c.e != null) {
            val message = TextView(context)
            message.text = c.e
            c.v = message
            root.addView(message)
        }
        c.f?.let { list ->
            list.adapter = c.x
            // y stays -1 when nothing is checked, so no item is marked.
            if (c.y >= 0) list.setItemChecked(c.y, true)
            // Height 0 with weight 1 lets the list take whatever height the other rows leave.
            root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        c.g?.let { root.addView(it) }
        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        // Buttons go left to right as neutral, negative, positive; a button with no text is
        // skipped.
        for (which in intArrayOf(-3, -2, -1)) {
            val text = c.buttonTexts[which] ?: continue
            val button = Button(context)
            button.text = text
            button.setOnClickListener {
                // The listener runs before the dismiss, while the dialog is still showing.
                c.buttonListeners[which]?.onClick(this, which)
                dismiss()
            }
            buttons.addView(button)
        }
        root.addView(buttons)
        setContentView(root)
    }

    companion object {
        /** [resid] when it is a theme id (package byte set), else the theme's alertDialogTheme. */
        @JvmStatic
        fun resolveDialogTheme(context: Context, resid: Int): Int {
            // A resid of 0 has a top byte of 0, so the theme's alertDialogTheme is used instead.
            if ((resid ushr 24 and 0xff) >= 1) return resid
            val outValue = TypedValue()
            context.theme.resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true)
            return outValue.resourceId
        }
    }
}
