package feature

import selection.FeatureSelection

/** Where the chosen feature is read from; null while nothing is chosen. */
interface FeatureSelectionSource {
    suspend fun read(): FeatureSelection?
}
