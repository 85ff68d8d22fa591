package com.bumptech.glide

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import okio.buffer

/** Preferences-key helpers by their compiled names. */
object d_2 {
    /** The Boolean key [name] (booleanPreferencesKey). */
    @JvmStatic
    fun j(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /** [source] with a buffer in front (okio's Source.buffer()). */
    @JvmStatic
    fun l(source: okio.Source): okio.BufferedSource = source.buffer()
}
