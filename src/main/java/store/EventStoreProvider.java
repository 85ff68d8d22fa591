package store;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

/** Gives the runtime its event store, from store (a dagger factory). */
public final class EventStoreProvider implements Factory {
    public final Provider store;

    public EventStoreProvider(Provider store) {
        this.store = store;
    }

    @Override
    public Object get() {
        return store.get();
    }
}
