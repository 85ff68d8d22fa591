/*
 * Passes its four constructor arguments unchanged to i_2; only name may be null.
 */
package ads.scar

import com.unity3d.scar.adapter.common.i_2

abstract class ScarAdapterBase(
    name: String?,
    adTypeName: String,
    adUnitId: String,
    adInstanceId: String
) : i_2(name, adTypeName, adUnitId, adInstanceId)
