package base

/** kotlin.Unit under the name the merged invokers return it by. */
class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
