package com.android.volley.toolbox

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

/**
 * The body stream of a Volley response read over [connection]: the connection's input stream, or
 * its error stream when the server answered with an error code. Closing it also disconnects the
 * connection, so the stack can hand the body over without closing the connection itself.
 */
class b_2(private val connection: HttpURLConnection) : FilterInputStream(bodyOf(connection)) {

    @Throws(IOException::class)
    override fun close() {
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun bodyOf(connection: HttpURLConnection): InputStream? = try {
            connection.inputStream
        } catch (e: IOException) {
            connection.errorStream
        }
    }
}
