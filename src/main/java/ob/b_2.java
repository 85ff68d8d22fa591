package ob;

/** A Lottie composition layer, by its compiled name: {@link #q} moves it to a progress from 0 to 1. */
public interface b_2 {
    void q(float progress);
}
