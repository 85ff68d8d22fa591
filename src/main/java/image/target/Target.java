package image.target;

/** Where a request's image goes once loaded (an image view, a callback...). */
public interface Target {
}
