package sync;

import kotlinx.coroutines.sync.Mutex;

/** A coroutine mutex (Mutex) under the name the collect frames keep a held lock by. */
public interface MutexLock extends Mutex {
}
