package fuel

/** A fuel-log statement (kind 0 insert, other kinds delete), by the name the delete block uses. */
typealias FuelDaoCall = fuel.db.FuelStatementAction
