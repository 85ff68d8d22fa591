package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function as the merged Java invokers implement it: Kotlin's {@code () -> Any?}
 * (the Java-visible twin of the {@code functions.ThunkSupplier} typealias).
 */
public interface ThunkSupplier extends Function0<Object> {
}
