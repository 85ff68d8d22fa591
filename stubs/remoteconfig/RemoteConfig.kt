// Stand-in for the Singular SDK's remote config; Singular is never started here.
package remoteconfig

import org.json.JSONObject

/** A remote config as the config reply gave it. */
class RemoteConfig(val json: JSONObject)
