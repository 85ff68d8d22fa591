/*
 * Builds one of two data-transport objects on demand, chosen by kind, from two value providers.
 * Kind 0 reads a Context straight from the first provider's source field, resolves
 * BackendDependencies from the second, and builds a BackendRegistry from them; any other kind
 * builds an SQLite event store around the first provider's SQLiteOpenHelper. Each get() call
 * constructs a new object, and nothing is cached here.
 */
package data.backend;

import deps.BackendDependencies;

import android.content.Context;

import factory.ValueFactory;

import provide.ValueProvider;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import android.database.sqlite.SQLiteOpenHelper;

import ticks.TickSource;

import timing.TimeSource;

public final class BackendProvider implements ValueFactory {

    public final int kind;
    public final ValueProvider first;
    public final ValueProvider second;

    public BackendProvider(ValueProvider firstProvider, ValueProvider secondProvider, int kind) {
        this.kind = kind;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public Object get() {
        switch (kind) {

            case 0: {

                ValueProvider contextSource = first;
                ValueProvider dependencySource = second;

                // For kind 0 both providers must be ServiceProvider instances or the casts throw;
                // the first is read through its field without calling get(), so its own kind has
                // no effect here.
                Context context =
                        (Context)
                                ((ServiceProvider) contextSource).source;

                BackendDependencies component =
                        (BackendDependencies)
                                ((ServiceProvider) dependencySource).get();

                return new BackendRegistry(
                        component,
                        context
                );
            }

            default: {

                TimeSource factoryA =
                        new TimeSource(7);

                TickSource factoryB =
                        new TickSource(6);

                // The first provider must yield an SQLiteOpenHelper, or this cast throws.
                SQLiteOpenHelper schema =
                        (SQLiteOpenHelper) first.get();

                Object config =
                        EventStoreModule_StoreConfigFactory.storeConfig();

                // The second provider is passed to the store factory as a provider, not resolved
                // here.
                ValueProvider second = this.second;

                return SQLiteEventStore_Factory.newInstance(
                        factoryA,
                        factoryB,
                        config,
                        schema,
                        second
                );
            }
        }
    }
}
