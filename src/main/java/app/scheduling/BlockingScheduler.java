package app.scheduling;

/** The scheduler blocking (IO) work runs on (kotlinx's Dispatchers.IO, which shares the default pool). */
public final class BlockingScheduler extends SharedScheduler {
    public static final BlockingScheduler INSTANCE = new BlockingScheduler();

    private BlockingScheduler() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
