package fuel

/** A fuel-log row, by the name the delete block uses. */
typealias FuelRecord = fuel.db.FuelEntity
