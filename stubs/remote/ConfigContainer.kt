// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package remote

import org.json.JSONObject

/** A stored set of configs. */
class ConfigContainer(val configs: JSONObject)
