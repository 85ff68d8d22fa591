package loadresult

import com.unity3d.scar.adapter.common.i_2

/** A post-bidding load that brought an ad: showing it shows [ad]. */
class LoadSuccess(val ad: i_2) : i_2(ad.b, ad.a, ad.c, ad.d) {
    override fun g(placement: String, triggerSource: String) = ad.g(placement, triggerSource)
}

/** A post-bidding load without an ad; there is nothing to show. */
class LoadFailure(val message: String) : i_2(null, "", "", "") {
    override fun g(placement: String, triggerSource: String) {}
}
