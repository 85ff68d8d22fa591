// Stand-in for Firebase Remote Config's config container and cache client (their compiled names); nothing is fetched or cached, so the code's defaults apply.
package xi

import org.json.JSONArray
import org.json.JSONObject

/** A config: [b] its values by key, [f] the rollouts' metadata time stamp, [g] the rollouts' metadata. */
class d_2(
    @JvmField val b: JSONObject,
    @JvmField val f: Long,
    @JvmField val g: JSONArray,
)

/** A cache of one config (active or default); [c] is the cached config, none here. */
class c_2 {
    fun c(): d_2? = null
}
