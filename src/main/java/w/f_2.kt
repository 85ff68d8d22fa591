package w

/** An int holder a MultiTaskHandler kind 12 starts at [a] (zero); nothing else of it is called. */
class f_2(@JvmField var a: Int)
