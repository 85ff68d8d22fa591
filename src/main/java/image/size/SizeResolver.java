package image.size;

/** Decides the size a request's image is decoded to. */
public interface SizeResolver {
}
