package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope {@link s_2#endRestartGroup()} returns. The compiled code stores its restart
 * lambda in it as {@code d} (or {@code block}); the runtime later calls that lambda with its own
 * composer, which is wrapped into an {@link s_2} first.
 */
public final class ComposerRestartScope implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;
    private Function2<Object, Object, ?> block;

    ComposerRestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        scope.updateScope(block);
    }

    /** The restart lambda last stored. */
    public Object getD() {
        return block;
    }

    /** Sets the restart lambda: a (composer, changed) function that recomposes the group. */
    @SuppressWarnings("unchecked")
    public void setD(Object restart) {
        Function2<Object, Object, ?> lambda = (Function2<Object, Object, ?>) restart;
        this.block = lambda;
        scope.updateScope((composer, changed) -> {
            lambda.invoke(s_2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }

    public Object getBlock() {
        return block;
    }

    /** The same as {@link #setD}, under the name OfferPage.kt uses. */
    public void setBlock(Object restart) {
        setD(restart);
    }
}
