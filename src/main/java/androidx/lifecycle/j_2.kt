package androidx.lifecycle

import androidx.room.util.performSuspending
import com.app.mirrorlink.ui.activities.more.fuel.AddFuelActivity
import fuel.db.FuelEntity
import fuel.db.FuelStatementAction
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks launched in a lifecycle scope. [kind] 29 is Add fuel's save: it inserts the new
 * row into table Fuel in a write transaction, then closes the form. The continuation argument of
 * the compiled form is not used.
 */
class j_2(
    private val activity: AddFuelActivity,
    private val entity: FuelEntity,
    continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val database = activity.database
        performSuspending(database, false, true, FuelStatementAction(database.getFuelDao(), entity, 0))
        activity.finish()
    }
}
