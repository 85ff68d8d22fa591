// Stand-in for the Singular SDK's upload call that a reply answers.
package analytics

interface UploadRequest
