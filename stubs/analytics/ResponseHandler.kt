// Stand-in for the Singular SDK's upload callback: decides whether a reply to an upload was handled.
package analytics

interface ResponseHandler {
    fun isSuccessResponse(request: UploadRequest, code: Int, body: String): Boolean
}
