/*
 * Marker subtype of Provider that DoubleCheck implements and its of method returns.
 */
package di.provider;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
