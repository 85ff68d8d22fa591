package xg

/** Receives one untyped value. */
interface Receiver {
    fun invoke(`object`: Any)
}
