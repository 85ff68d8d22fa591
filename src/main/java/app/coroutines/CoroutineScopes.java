/*
 * Builds one process-wide coroutine scope when the class is first loaded, on the main dispatcher's
 * immediate variant under a SupervisorJob, so a failing child does not cancel its siblings or the
 * scope.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

public abstract class CoroutineScopes {
    public static final CoroutineScope scope;

    /** The same shared scope, under the name the offer flow reads. */
    public static final CoroutineScope applicationScope;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
        applicationScope = scope;
    }
}
