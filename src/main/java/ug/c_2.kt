package ug

import android.content.Context

/** The context a review manager is made with: the one given (callers pass the application context). */
fun c_2(context: Context): Context = context
