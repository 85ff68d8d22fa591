package h1

import androidx.compose.runtime.ProvidedValue

/** A value provided to a composition local ([value]), as the compiled provider restarts carry it. */
class m1_2(@JvmField val value: ProvidedValue<*>)
