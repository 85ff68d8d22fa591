/*
 * Supplies values for the backend wiring by kind. Kind 0 expects its source to be another
 * ServiceProvider that holds a Context, and on every call returns new BackendDependencies built
 * from that context and fresh time and tick sources; any other kind returns its source unchanged.
 */
package data.backend;

import deps.BackendDependencies;

import android.content.Context;

import factory.ValueFactory;

import ticks.TickSource;

import timing.TimeSource;

public final class ServiceProvider implements ValueFactory {

    public final int kind;
    public final Object source;

    public ServiceProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {

            case 0: {

                ServiceProvider wrapper = (ServiceProvider) source;

                Context context =
                        (Context) wrapper.source;

                TimeSource factoryA =
                        new TimeSource(7);

                TickSource factoryB =
                        new TickSource(6);

                return new BackendDependencies(
                        context,
                        factoryA,
                        factoryB
                );
            }

            default: {
                return source;
            }
        }
    }
}
