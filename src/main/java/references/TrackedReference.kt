package references

/** A weak reference to a cached resource that is released once the queue reports it collected. */
typealias TrackedReference = cache.ResourceReference
