package er

/** The response a mediation load keeps across a suspension (a field of [ads.ReplayContinuation]). */
interface ReplayResponse
