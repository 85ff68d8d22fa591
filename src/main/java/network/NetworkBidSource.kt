package network

import app.ads.BaseAdManager

/** The source of a bid that one network's manager loaded. */
class NetworkBidSource(val adManager: BaseAdManager)
