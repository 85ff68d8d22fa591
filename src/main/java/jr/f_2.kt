package jr

/** Gives a type ([d]). */
interface f_2 {
    fun d(): java.lang.reflect.Type
}
