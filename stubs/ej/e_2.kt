// Stand-in for Firebase Sessions' remote-settings fetcher under its compiled name: only the settings URL it fetches from.
package ej

import java.net.URL

class e_2(@JvmField val url: URL) {
    companion object {
        /** The URL [fetcher] asks for settings. */
        @JvmStatic
        fun a(fetcher: e_2): URL = fetcher.url
    }
}
