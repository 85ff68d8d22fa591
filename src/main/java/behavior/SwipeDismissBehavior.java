package behavior;

import drag.DragHelper;

/** Shape of a swipe-to-dismiss behavior: the drag helper [a] that settles the dismissed view. */
public abstract class SwipeDismissBehavior {
    public DragHelper a;
}
