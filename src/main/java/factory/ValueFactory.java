package factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import provide.ValueProvider;

/** A dagger Factory (a provider that builds its value) under the name data.backend's factories use. */
public interface ValueFactory<T> extends Factory<T>, ValueProvider<T> {
}
