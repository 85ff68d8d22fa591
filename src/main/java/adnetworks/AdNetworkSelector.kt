package adnetworks

import ads.fullscreen.AdNetwork
import android.content.Context

/** Chooses the ad networks whose adapters the ads initializer sets up. */
class AdNetworkSelector {

    constructor()

    /** The merged form ServiceRegistry's ads initializer (variant 13) builds; the kind selects that role. */
    constructor(kind: Int) : this()

    /** Every network the app has an adapter for, in declaration order. */
    fun availableNetworks(context: Context): List<AdNetwork> = AdNetwork.entries
}
