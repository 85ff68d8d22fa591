// Stand-in for Firebase's rollouts state as a rollouts subscriber is handed it; the SDK is not a dependency.
package aj;

/** The rollouts state a subscriber is handed (no assignments in this build). */
public class DispatchPayload {
}
