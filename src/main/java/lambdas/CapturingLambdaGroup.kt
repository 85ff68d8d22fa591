package lambdas

import com.app.mirrorlink.ui.activities.more.fuel.db.AppDatabase_Impl
import fuel.db.FuelDaoImpl

/**
 * Lazy initializers that capture a database. [kind] 14 builds AppDatabase_Impl's fuel DAO.
 */
class CapturingLambdaGroup(private val database: AppDatabase_Impl, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = FuelDaoImpl(database)
}
