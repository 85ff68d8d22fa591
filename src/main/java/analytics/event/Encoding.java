/*
 * A value wrapper around one required name string, compared and hashed by that name alone.
 */
package analytics.event;

import app.util.Helpers;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The result stays true for the same instance or for another Encoding with an equal name,
        // and every other case, null included, reaches the false assignment.
        boolean ok = true;
        if (this != other) {
            if (other instanceof Encoding) {
                if (this.name.equals(((Encoding) other).name)) {
                    return ok;
                }
            }

            ok = false;
        }

        return ok;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return Helpers.appendTwo(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
