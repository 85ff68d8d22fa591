package app.common

/** Builds a new instance of one fixed kind each time [create] is called. */
interface InstanceFactory {
    fun create(): Any
}
