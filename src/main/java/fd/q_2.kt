package fd

/** A pointer event being dispatched: its [a] changes by pointer id, from the raw [b] event. */
class q_2(@JvmField val a: w.o_2, @JvmField val b: fl.e_2)
