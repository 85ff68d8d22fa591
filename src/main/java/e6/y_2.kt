package e6

/** The device's SDK level ([a]), by its compiled name. */
object y_2 {
    @JvmField
    val a: Int = android.os.Build.VERSION.SDK_INT
}
