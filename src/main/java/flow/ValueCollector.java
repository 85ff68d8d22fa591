package flow;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector (FlowCollector) under the name the emit frames hold it by. */
public interface ValueCollector<T> extends FlowCollector<T> {
}
