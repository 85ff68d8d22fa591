package ads.mediation

/**
 * A mediation loader as its compiled frame ([ads.ReplayContinuation]) sees it: [load] suspends
 * until the load has an answer. Nothing in the app implements it yet.
 */
interface MediationLoader {
    suspend fun load(): Any?
}
