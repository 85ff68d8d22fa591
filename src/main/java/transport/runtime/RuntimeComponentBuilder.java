/*
 * Wires the runtime's providers for the assigned context and returns a component holding only the
 * runtime provider. Providers are built bottom-up, each from those made before it, so the event
 * store provider feeds the scheduler, the initializer and the runtime.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import javax.inject.Provider;

import data.backend.BackendProvider;
import data.backend.ServiceProvider;
import di.provider.DoubleCheck;
import scheduling.WorkInitializerProvider;
import scheduling.WorkSchedulerProvider;
import store.EventStoreProvider;

/**
 * Builds the runtime's component for context, wired as data-transport's generated component
 * does: one executor and one SQLite event store (data-transport's own, through its public
 * factories), the job scheduler over them, the work initializer, and the runtime made once.
 */
public final class RuntimeComponentBuilder {
	public Context context;

	public RuntimeComponent build() {
		// Context must be assigned before build is called; otherwise no provider is made and the
		// builder throws.
		if (context == null) {
			throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
		}
		ServiceProvider contextProvider = new ServiceProvider(context, 1);
		Provider executor = DoubleCheck.of(new RuntimeFactory(0));
		ServiceProvider schema = new ServiceProvider(SchemaManager_Factory.newInstance(context, EventStoreModule_DbNameFactory.dbName(),
				EventStoreModule_SchemaVersionFactory.schemaVersion()), 1);
		ServiceProvider packageName = new ServiceProvider(EventStoreModule_PackageNameFactory.packageName(context), 1);
		// This eventStore provider is shared: the work scheduler, the initializer (in two argument
		// places) and the runtime's EventStoreProvider all take it.
		Provider eventStore = DoubleCheck.of(new BackendProvider(schema, packageName, 1));
		TransportRuntimeFactory workScheduler = new TransportRuntimeFactory(contextProvider, eventStore, new RuntimeFactory(1), 1);
		WorkInitializerProvider workInitializer = new WorkInitializerProvider(executor, eventStore, workScheduler, eventStore);
		// The runtime needs the scheduler and the initializer, so it is wired last; each build
		// call makes a fresh set of providers.
		Provider runtime = DoubleCheck.of(new TransportRuntimeFactory(new EventStoreProvider(eventStore), new WorkSchedulerProvider(workScheduler),
				workInitializer, 0));
		return new RuntimeComponent(runtime);
	}
}
