// Stand-in for the Singular SDK's connectivity receiver: the tracker it wakes when the network returns.
package network;

public class NetworkChangeReceiver {
    public Object tracker;
}
