package assets

import ads.mediation.TypedWrapper
import loading.Loader

/** A url loader that keeps its models in [modelCache] (a TypedWrapper holding the bounded cache). */
class WrappedLoader(val modelCache: TypedWrapper) : Loader
