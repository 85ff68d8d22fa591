package app.rateus

import analytics.AnalyticsManager
import app.onboarding.ProviderFactory
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import kl.OfferRepository
import rentaria.RentaRiaManager

/*
 * What the rate-us click handler reads of its dialog: the modules the fragment builds from
 * ProviderFactory (keys 17 and 18), its analytics and its dismiss callback. The fragment keeps its
 * own copies private; these give the same modules, the same singleton and the same callback.
 */

/** The rate-us store module (ProviderFactory key 17): [OfferRepository.store] takes the user's answer. */
val RateUsDialogFragment.lazyIcon: Lazy<OfferRepository>
    get() = lazy { ProviderFactory(17)() as OfferRepository }

/** The launch-route module (ProviderFactory key 18), which can skip the next app start's offer. */
val RateUsDialogFragment.lazyRating: Lazy<RentaRiaManager>
    get() = lazy { ProviderFactory(18)() as RentaRiaManager }

/** The shared analytics, the same singleton the fragment holds. */
val RateUsDialogFragment.appStore: AnalyticsManager
    get() = AnalyticsManager.instance ?: synchronized(AnalyticsManager) {
        AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
    }

/** The fragment's dismiss callback ([RateUsDialogFragment.onDismiss]). */
var RateUsDialogFragment.onDismissCallback: (() -> Unit)?
    get() = onDismiss
    set(value) {
        onDismiss = value
    }
