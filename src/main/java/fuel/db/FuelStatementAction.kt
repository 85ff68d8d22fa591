/*
 * Runs one write against the Fuel table on the connection passed to invoke: an insert for kind 0
 * and a delete by id for any other kind. Each prepared statement is closed through Closer.close,
 * with the failure passed in on error or null on success. Both branches return Unit.
 */
package fuel.db

import fueldata.FuelDao
import binding.FuelBinder
import closing.Closer
import androidx.sqlite.SQLiteConnection

class FuelStatementAction(dao: FuelDao, val entity: FuelEntity?, val kind: Int) : (Any?) -> Any? {
    // Kind 0 inserts the entity; any other kind deletes it by id
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = input as SQLiteConnection
                // nullif turns an id of 0 into NULL, so an entity with id 0 gets a new
                // AUTOINCREMENT id while any other id is stored as given; OR ABORT makes a
                // duplicate id fail the statement.
                val statement = connection.prepare("INSERT OR ABORT INTO `Fuel` (`id`,`carName`,`date`,`time`,`location`,`odometer`,`liters`,`fuelPrice`,`amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)")
                try {
                    FuelBinder.bind(statement, entity)
                    statement.step()
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Closer.close(statement, e)
                    }
                }
                // This close runs only on success, because the catch always rethrows, so the
                // statement is never closed twice.
                Closer.close(statement, null)
                return Unit
            }
            else -> {
                val connection = input as SQLiteConnection
                val current = entity
                // A null entity deletes nothing and still returns Unit.
                if (current != null) {
                    val statement = connection.prepare("DELETE FROM `Fuel` WHERE `id` = ?")
                    try {
                        statement.bindLong(1, current.id.toLong())
                        statement.step()
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Closer.close(statement, e)
                        }
                    }
                    Closer.close(statement, null)
                    // Reads the number of rows changed by the DELETE just run on the same
                    // connection, using the same close-on-error pattern.
                    val changes = connection.prepare("SELECT changes()")
                    try {
                        changes.step()
                        changes.getLong(0)
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Closer.close(changes, e)
                        }
                    }
                    Closer.close(changes, null)
                }
                return Unit
            }
        }
    }

}
