package concurrent;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * Shape of a sequential executor: its task [queue], the worker [state] (1 idle, 2 queuing,
 * 3 queued, 4 running) and the count of worker runs.
 */
public abstract class SerialExecutor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public int count;
}
