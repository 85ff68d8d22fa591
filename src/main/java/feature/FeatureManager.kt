package feature

/**
 * Sets up the SDK's optional features: [initializer] prepares them, and [selectionSource] tells
 * which feature module is chosen (SuspendBlock cases 25 and 26).
 */
interface FeatureManager {
    val initializer: FeatureInitializer
    val selectionSource: FeatureSelectionSource
}
