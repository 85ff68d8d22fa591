package v4

import android.graphics.Typeface

/** The result of a font request: typeface [a], and result code [b] (0 when the font was found). */
class g_2(@JvmField val a: Typeface?, @JvmField val b: Int)
