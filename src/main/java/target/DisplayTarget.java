package target;

/** Where a display strategy shows a loaded image (a view-backed image target). */
public interface DisplayTarget {
}
