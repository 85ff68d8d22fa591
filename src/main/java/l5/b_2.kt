package l5

/** Editable preferences, by their compiled name: [e] stores [value] under [key]. */
interface b_2 {
    fun e(key: Any?, value: Any?)
}
