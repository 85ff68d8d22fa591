/*
 * Unchecked exception that carries only a message and no cause.
 */
package image.request;

public final class ImageRequestException extends RuntimeException {
    public ImageRequestException(String str) {
        super(str);
    }
}
