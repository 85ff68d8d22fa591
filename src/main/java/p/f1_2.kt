package p

/** Gives a message ([e]). */
interface f1_2 {
    fun e(): String
}
