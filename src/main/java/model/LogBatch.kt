package model

/** The batch of log events one CCT upload carries. */
typealias LogBatch = com.google.android.datatransport.cct.internal.BatchedLogRequest
