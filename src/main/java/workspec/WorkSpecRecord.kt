package workspec

/** WorkManager's stored description of one work request. */
typealias WorkSpecRecord = androidx.work.impl.model.WorkSpec
