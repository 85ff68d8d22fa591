// Stand-in for Firebase's rollouts-state subscriber interface; the SDK is not a dependency.
package qh;

import aj.DispatchPayload;

/** Receives the rollouts state each time it is dispatched. */
public interface DispatchTarget {
    void dispatch(DispatchPayload payload);
}
