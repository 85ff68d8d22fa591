package app.pager.internal;

/**
 * Pairs a key function with item content; getKey returns the key as given.
 */
public final class PagerItemKey implements l0.m_2 {
    public final eq.c_2 key;

    public final eq.g_2 content;

    public PagerItemKey(eq.c_2 key, eq.g_2 content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final eq.c_2 getKey() {
        return this.key;
    }
}
