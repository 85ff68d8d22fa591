/*
 * Bundles the refresh interval, state cache, placement and shared state reference for
 * AdBindAction.
 */
package ads.refresh

import kotlin.jvm.internal.Ref

class AdRefreshParams(
    val interval: Long,
    val cache: SerializerCache,
    val placement: String,
    val stateRef: Ref.ObjectRef<Any?>
)
