package pr

import app.serial.c1_2

/** An enum descriptor under construction: [serialName] with [elementsCount] elements, added by [j]. */
class y_2(val serialName: String?, val elementsCount: Int) : c1_2 {
    /** The element names added so far. */
    val names = ArrayList<String>(elementsCount)

    /** Adds element [name]. */
    fun j(name: String, isOptional: Boolean) {
        names.add(name)
    }
}
