// Stand-in for the Singular SDK's SDID (Singular device id) answer: the id and its status.
package app.tracking;

public final class SdidInfo {
    public final String sdid;
    public final int status;

    public SdidInfo(String sdid, int status) {
        this.sdid = sdid;
        this.status = status;
    }
}
