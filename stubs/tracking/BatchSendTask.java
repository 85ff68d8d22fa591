// Stand-in for the Singular SDK's batch send: there is no Singular service, so nothing is sent.
package tracking;

public class BatchSendTask implements Runnable {
    public BatchSendTask(SingularInstance instance, EventApi event, boolean batchingEnabled, boolean sendingEnabled) {
    }

    @Override
    public void run() {
    }
}
