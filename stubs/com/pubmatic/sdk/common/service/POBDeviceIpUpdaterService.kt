// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.common.service

import com.pubmatic.sdk.common.network.POBNetworkResult

class POBDeviceIpUpdaterService {
    companion object {
        @JvmStatic fun b(service: POBDeviceIpUpdaterService, result: POBNetworkResult?) {}
    }
}
