package model;

/** Shape of a work item's stored spec; [id] is the work id. */
public abstract class WorkSpec {
    public String id;
}
