package app.ads

import java.net.URL
import model.LogBatch

/** One upload to the CCT log endpoint: where it goes, the batch it carries and the optional API key. */
class TransportRequest(val url: URL?, val body: LogBatch?, val apiKey: String?)
