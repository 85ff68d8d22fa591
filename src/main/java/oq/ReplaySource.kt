package oq

/** The source a mediation load keeps across a suspension (a field of [ads.ReplayContinuation]). */
interface ReplaySource
