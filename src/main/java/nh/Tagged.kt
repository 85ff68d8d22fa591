package nh

/** Receives one untyped value. */
interface Tagged {
    fun invoke(`object`: Any)
}
