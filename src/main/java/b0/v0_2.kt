package b0

/** The update that stores a new FCM [token] (SuspendBlock case 3 hands it to the message processor). */
class v0_2(val token: String, val kind: Int)
