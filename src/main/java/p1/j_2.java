package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable lambdas made inside a composition, by their compiled names. */
public final class j_2 {
    private j_2() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, body): the lambda remembered at this point of
     * the composition, its body replaced by {@code body}. The body is compiled-form (see AdaptingBody).
     */
    public static ComposableLambda d(int key, Object body, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, AdaptingBody.wrap(body), composer, 54);
    }
}
