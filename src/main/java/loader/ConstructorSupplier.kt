package loader

import java.lang.reflect.Constructor

/** Looks up the constructor of an optional extension class; throws ClassNotFoundException when it is absent. */
fun interface ConstructorSupplier {
    @Throws(ClassNotFoundException::class)
    fun getConstructor(): Constructor<*>?
}
