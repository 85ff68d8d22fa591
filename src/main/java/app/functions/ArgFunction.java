package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function as the merged Java steps implement it: Kotlin's {@code (Any?) -> Any?}. */
public interface ArgFunction extends Function1<Object, Object> {
}
