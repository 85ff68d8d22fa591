/*
 * Creates transport backends by name the first time each is requested and caches them for later
 * calls. A backend factory is looked up by name in factoryLookup, and the backend is then built
 * from a CreationContext that carries the dependencies' context, both clocks and the name.
 */
package data.backend;

import deps.BackendDependencies;
import app.core3.MultiTaskHolder;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

import com.google.android.datatransport.runtime.time.Clock;

public final class BackendRegistry {

    public final MultiTaskHolder factoryLookup;
    public final HashMap backends;
    public final BackendDependencies dependencies;

    public BackendRegistry(BackendDependencies component, Context context) {

        MultiTaskHolder holder =
                new MultiTaskHolder(context, 24);

        this.backends =
                new HashMap();

        this.factoryLookup = holder;
        this.dependencies = component;
    }

    /**
     * Synchronized so that the check, creation and put happen as one step, and two threads asking
     * for the same name cannot both create a backend. A name with no factory returns null and is
     * not cached, so every later call for it repeats the lookup.
     */
    public synchronized TransportBackend getBackend(String name) {

        if (backends.containsKey(name)) {
            return (TransportBackend) backends.get(name);
        }

        MultiTaskHolder holder = factoryLookup;

        CctBackendFactory factory =
                holder.getBackendFactory(name);

        if (factory == null) {
            return null;
        }

        BackendDependencies component = dependencies;

        // The dependency fields are cast on use, so they must hold a Context and two Clock
        // instances.
        Context ctx = (Context) component.context;
        Clock clock1 = (Clock) component.primaryClock;
        Clock clock2 = (Clock) component.secondaryClock;

        CreationContext data =
                CreationContext.create(
                        ctx,
                        clock1,
                        clock2,
                        name
                );

        TransportBackend backend =
                factory.create(data);

        backends.put(name, backend);

        return backend;
    }
}
