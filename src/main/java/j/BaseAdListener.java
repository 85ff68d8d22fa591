package j;

import androidx.compose.runtime.Composer;
import h1.RuntimeCalls;
import h1.StateCell;
import h1.p2_2;
import kotlinx.coroutines.flow.StateFlow;

/** Flow collection in a composition, by the compiled name the offer page calls it under. */
public final class BaseAdListener {
    private BaseAdListener() {
    }

    /** flow.collectAsState(): the flow's current value as a state the composition reads. */
    public static p2_2 collectAsState(StateFlow<?> flow, Composer composer) {
        return new StateCell(RuntimeCalls.collectAsState(flow, composer));
    }
}
