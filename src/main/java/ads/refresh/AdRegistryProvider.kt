package ads.refresh

/** Marks the registry of the placements' ad states and callbacks. */
interface AdRegistryProvider
