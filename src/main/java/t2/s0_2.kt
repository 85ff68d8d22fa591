package t2

import android.content.Context

/** The Android URI handler: opens links from [a]. */
class s0_2(val a: Context)
