package com.bumptech.glide

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import okio.buffer

/** Preferences-key helpers by their compiled names. */
object d_2 {
    /** The Boolean key [name] (booleanPreferencesKey). */
    @JvmStatic
    fun j(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /** The Int key [name] (intPreferencesKey). */
    @JvmStatic
    fun u(name: String): Preferences.Key<Int> = intPreferencesKey(name)

    /** The String key [name] (stringPreferencesKey). */
    @JvmStatic
    fun J(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /**
     * The key [name] of a stored date-time, kept as ISO text (stringPreferencesKey), as
     * app.preferences.PreferencesStore and route.DateUpdate write it.
     */
    @JvmStatic
    fun x(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /** [source] with a buffer in front (okio's Source.buffer()). */
    @JvmStatic
    fun l(source: okio.Source): okio.BufferedSource = source.buffer()
}
