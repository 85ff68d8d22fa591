package app.launch

import bl.LocalStorage
import rentaria.RentaRiaManager

/* The names ResumeAdObserver reads the in-memory flags under. */

/** The route manager's in-memory flag store. */
internal val RentaRiaManager.store: LocalStorage get() = preferences

/** The flags themselves. */
internal val LocalStorage.data: MutableMap<String, Any> get() = storage
