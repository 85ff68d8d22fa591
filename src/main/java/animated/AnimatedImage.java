package animated;

/**
 * An animated (GIF) image as the byte transcoder reads it (Glide's GifDrawable, whose state is
 * private there): its state holds the frame loader that decodes it.
 */
public class AnimatedImage {
    public final State state;

    public AnimatedImage(Object loader) {
        this.state = new State(loader);
    }

    /** The image's shared state: the frame loader (a FrameLoader). */
    public static final class State {
        public final Object loader;

        public State(Object loader) {
            this.loader = loader;
        }
    }
}
