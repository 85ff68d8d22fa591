package model

import com.google.android.datatransport.cct.internal.LogResponse
import java.io.Reader

/** Reads the CCT endpoint's JSON reply (it says how long to wait before the next upload). */
object LogResult {
    fun parse(reader: Reader): LogResponse = LogResponse.fromJson(reader)
}
