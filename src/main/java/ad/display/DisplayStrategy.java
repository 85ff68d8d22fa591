package ad.display;

/** Shows a loaded image in its target, animated or not (what a strategy factory makes per result). */
public interface DisplayStrategy {
    void display();
}
