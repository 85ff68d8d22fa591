// Stand-in for Firebase Crashlytics' worker threads (CrashlyticsWorkers): the common worker's executor.
package workers

import java.util.concurrent.ExecutorService

class CrashlyticsWorkers(@JvmField val common: CrashlyticsWorker)

class CrashlyticsWorker(@JvmField val executor: ExecutorService)
