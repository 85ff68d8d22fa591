package executor;

/** Shape of an executor thread factory: whether its threads run under a strict "no network" policy, and its owner. */
public abstract class ExecutorWrapper {
    public boolean enforceStrict;
    public Object owner;
}
