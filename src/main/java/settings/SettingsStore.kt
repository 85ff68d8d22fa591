package settings

/** Keyed settings. */
interface SettingsStore {
    fun put(key: Any, value: Any?)
}

/** Setting keys; [marker] records that a step has run. */
object SettingKeys {
    @JvmField
    val marker: Any = "marker"
}
