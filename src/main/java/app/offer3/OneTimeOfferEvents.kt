package app.offer3

import app.offer.PurchaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The one-time offer page's view-model events: one each time the offer's countdown reaches its
 * end (the view model's triggerTimerLoad, which waits for this collector).
 */
val PurchaseViewModel.events: Flow<Unit> get() = triggerTimerLoad
