// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.common.network

class POBNetworkResult
