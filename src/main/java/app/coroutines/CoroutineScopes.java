package app.coroutines;

import ar.e_2;

import tq.b0_2;
import tq.m0_2;

import yq.d_2;
import yq.n_2;

/**
 * Built once when the class loads; every caller shares this one scope.
 */
public abstract class CoroutineScopes {
    public static final d_2 scope;

    static {
        e_2 dispatcher = m0_2.a;
        scope = b0_2.a(n_2.a.f.plus(b0_2.d()));
    }
}
