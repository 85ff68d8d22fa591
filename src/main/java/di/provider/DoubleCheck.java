/*
 * Lazily computes and caches one instance from a wrapped Provider with double-checked locking, so
 * every get after the first returns the same object without locking.
 */
package di.provider;

import javax.inject.Provider;

public final class DoubleCheck implements ScopedProvider {
	public static final Object UNINITIALIZED = new Object();
	public volatile Provider provider;
	public volatile Object instance;

	public static ScopedProvider of(Provider provider) {
		// An existing DoubleCheck is returned as is, so wrapping twice never adds a second cache
		// layer.
		if ((Object) provider instanceof DoubleCheck) {
			return (ScopedProvider) provider;
		}
		DoubleCheck doubleCheck = new DoubleCheck();
		doubleCheck.instance = UNINITIALIZED;
		doubleCheck.provider = provider;
		return doubleCheck;
	}

	@Override
	public final Object get() {
		Object obj = this.instance;
		if (obj == UNINITIALIZED) {
			synchronized (this) {
				obj = this.instance;
				if (obj == UNINITIALIZED) {
					obj = this.provider.get();
					// Re-read after the call because the provider may have called get recursively
					// and stored a value; a different value there signals a circular dependency.
					Object obj2 = this.instance;
					if (obj2 == UNINITIALIZED || obj2 == obj) {
						this.instance = obj;
						// Releasing the provider lets it be collected once the instance is cached.
						this.provider = null;
					} else {
						throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + obj + ". This is likely due to a circular dependency.");
					}
				}
			}
		}
		return obj;
	}
}
