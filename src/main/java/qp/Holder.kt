package qp

import adunits.BannerSize

/** A banner request's two sizes: the network entry's size and the placement's size. */
typealias Holder = Pair<BannerSize, BannerSize>
