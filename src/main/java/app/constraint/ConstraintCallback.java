package app.constraint;

/** Told which tracked work specs have their constraints met or unmet (a WorkConstraintsTracker). */
public interface ConstraintCallback {
}
