package toggle

/** A toggleable element: its state and the callback that is asked to change it. */
class ToggleNode(@JvmField var checked: Boolean, @JvmField val onToggle: (Boolean) -> Any?)
