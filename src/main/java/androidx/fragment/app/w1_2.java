package androidx.fragment.app;

import java.util.List;

/**
 * Shape of a list differ's "latest list" result (its compiled name): the differ [g], the generation
 * the diff was run for [c], the new list [e] and the commit callback [f].
 */
public abstract class w1_2 {
    public Object g;
    public int c;
    public List e;
    public Object f;
}
