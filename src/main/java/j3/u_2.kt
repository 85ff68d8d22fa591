package j3

/** Shape of a text field value: its packed selection ([b]) and composition ([c]). */
interface u_2 {
    val b: Long
    val c: Any?
}
