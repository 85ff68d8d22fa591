/*
 * Creates four static caches once at class load: two from a1_2 factories and two from dm.g_2
 * factories, each factory with its own integer argument. m_2.a is read only once, into flag, so
 * all four caches get the same implementation class.
 */
package app.serialization;

import fr.a1_2;

import n5.n_2;

import app.serial.l1_2;
import n5.m_2;
import n5.q_2;
import app.serial.z0_2;

public abstract class SerializerConstants {
    public static final l1_2 cache;
    public static final l1_2 altCache;
    public static final z0_2 keyedCache;
    public static final z0_2 altKeyedCache;

    // Each cache is a q_2 when m_2.a is set, an n_2 otherwise.
    static {
        a1_2 factory = new a1_2(25);
        boolean flag = m_2.a;
        cache = flag ? new q_2(factory) : new n_2(factory);
        a1_2 altFactory = new a1_2(26);
        altCache = flag ? new q_2(altFactory) : new n_2(altFactory);
        dm.g_2 keyedFactory = new dm.g_2((byte) 0, 10);
        keyedCache = flag ? new q_2(keyedFactory) : new n_2(keyedFactory);
        dm.g_2 altKeyedFactory = new dm.g_2((byte) 0, 11);
        altKeyedCache = flag ? new q_2(altKeyedFactory) : new n_2(altKeyedFactory);
    }
}
