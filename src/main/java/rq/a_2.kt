package rq

/** A read-only list, as the offer screens hold their feature lists. */
interface a_2<out E> : List<E>
