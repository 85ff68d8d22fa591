package model;

/** Shape of a work item's stored spec; [id] is the work id. */
public abstract class WorkSpec {
    public String id;
    /** The conditions the work waits for (read by the app.constraint controllers). */
    public Constraints constraints;
}
