package h1;

/**
 * The composer's "nothing remembered yet" marker: {@link s_2#K()} returns it where the runtime has
 * no remembered value (Composer.Empty).
 */
public final class m_2 {
    private m_2() {
    }

    public static final v0_2 a = new v0_2();
}
