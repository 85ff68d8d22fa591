package vq

/** Takes events one by one, by its compiled name. */
interface i_2 {
    fun g(event: Any?)
}
