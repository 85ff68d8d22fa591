/*
 * Factory whose kind selects its product: kind 0 assembles a TransportRuntime from two new clocks
 * plus the event store, work scheduler and work initializer fetched from its three providers,
 * while any other kind builds a CompositeObject from a Context, an SQLiteEventStore and the
 * SchedulerConfig made by a RuntimeFactory. The same three fields hold different provider types
 * per kind, so the casts throw ClassCastException if a kind is paired with the wrong providers.
 */
package transport.runtime;

import android.content.Context;

import clocksupport.DefaultClock;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import scheduling.SchedulerConfig;
import scheduling.WorkInitializerProvider;
import scheduling.WorkSchedulerProvider;
import shared.CompositeObject;
import startup.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import store.EventStoreProvider;
import timesource.TimeSourceClock;

public final class TransportRuntimeFactory implements Factory {

	public final int kind;

	public final Provider context;
	public final Provider clock;
	public final Factory config;

	public TransportRuntimeFactory(Provider context, Provider clock, Factory config, int i) {
		this.kind = i;
		this.context = context;
		this.clock = clock;
		this.config = config;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
		case 0:
			DefaultClock mController = new DefaultClock(7);
			TimeSourceClock kMetrics = new TimeSourceClock(6);
			// In kind 0 the field names do not match their use: context supplies the event store,
			// clock the work scheduler and config the work initializer.
			Object eventStoreObject = ((EventStoreProvider) this.context).get();
			EventStore eventStore = (EventStore) eventStoreObject;
			Object workSchedulerObject = ((WorkSchedulerProvider) this.clock).get();
			WorkScheduler workScheduler = (WorkScheduler) workSchedulerObject;
			WorkInitializerProvider initializerProvider = (WorkInitializerProvider) this.config;
			Object obj = initializerProvider.get();
			return new TransportRuntime(mController, kMetrics, eventStore, workScheduler, (WorkInitializer) obj);
		default:
			Object obj2 = this.context.get();
			Context context = (Context) obj2;

			Object obj3 = this.clock.get();
			SQLiteEventStore localStore = (SQLiteEventStore) obj3;

			// Each get builds a new SchedulerConfig, since RuntimeFactory caches nothing.
			RuntimeFactory runtimeFactory = (RuntimeFactory) this.config;
			Object obj4 = runtimeFactory.get();
			SchedulerConfig creationContextFactory = (SchedulerConfig) obj4;

			CompositeObject compositeObject = new CompositeObject(context, localStore, creationContextFactory);
			return compositeObject;
		}
	}
}
