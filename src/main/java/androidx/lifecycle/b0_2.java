package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A lifecycle owner as the compiled offer page holds it ({@link z_2} observers get it). {@link #of}
 * gives one wrapper per owner, so the page sees the same owner on every composition.
 */
public interface b0_2 extends LifecycleOwner {

    /** The wrapper of {@code owner} (the owner itself when it already is one). */
    static b0_2 of(LifecycleOwner owner) {
        if (owner instanceof b0_2) {
            return (b0_2) owner;
        }
        synchronized (Owner.WRAPPERS) {
            b0_2 wrapper = Owner.WRAPPERS.get(owner);
            if (wrapper == null) {
                wrapper = new Owner(owner);
                Owner.WRAPPERS.put(owner, wrapper);
            }
            return wrapper;
        }
    }

    /** Gives the lifecycle of the owner it wraps. */
    final class Owner implements b0_2 {
        static final Map<LifecycleOwner, b0_2> WRAPPERS = new WeakHashMap<>();
        private final WeakReference<LifecycleOwner> owner;

        Owner(LifecycleOwner owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public Lifecycle getLifecycle() {
            return owner.get().getLifecycle();
        }
    }
}
