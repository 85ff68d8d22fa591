/*
 * Holds a key function and a four-argument content function for l0.m_2; getKey returns the stored
 * key, and content is read straight from its field.
 */
package app.pager.internal;

public final class PagerItemKey implements l0.m_2 {
    public final kotlin.jvm.functions.Function1 key;

    public final kotlin.jvm.functions.Function4 content;

    public PagerItemKey(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function4 content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getKey() {
        return this.key;
    }
}
