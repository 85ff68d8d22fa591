package app.tasks

import app.ads.BaseAdManager

/** Base of a bidder's win/loss notifier: [adManager] is the bidder whose bids it reports on. */
abstract class BaseNotifier(val adManager: BaseAdManager)
