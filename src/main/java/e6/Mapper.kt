package e6

/** A one-argument function over untyped values (the event store's query mapper). */
interface Mapper {
    fun apply(`object`: Any): Any?
}
