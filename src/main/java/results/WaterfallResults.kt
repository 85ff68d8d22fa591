package results

/** A waterfall that loaded an ad: showing it shows that network's ad. */
typealias AdLoaded = ads.scar.MediatedScarAdapter

/** A waterfall run where no network had an ad: there is nothing to show. */
typealias NoFill = ads.scar.EmptyScarAdapter
