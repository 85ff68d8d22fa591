package h1;

/** The type of the composer's "nothing remembered yet" marker, {@link m_2#a}. */
public final class v0_2 {
    v0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
