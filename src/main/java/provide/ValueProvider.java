package provide;

import javax.inject.Provider;

/** A provider (javax.inject.Provider) under the name the data-transport factories hold theirs by. */
public interface ValueProvider<T> extends Provider<T> {
}
