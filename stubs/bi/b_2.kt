// Stand-in for a Firebase Crashlytics internal type (its feature flags, under their compiled name); Crashlytics does not run here.
package bi

/** Which reports are collected: crashes, ANRs, build ids. */
class b_2(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)
