package selection

import module.FeatureModule

/** The chosen feature; [module] is null when the choice has no module behind it. */
interface FeatureSelection {
    val module: FeatureModule?
}
