package transport.runtime;

import javax.inject.Provider;

/**
 * The data-transport runtime's component, as RuntimeComponentBuilder wires it: runtimeProvider
 * gives the one TransportRuntime (made on first use).
 */
public final class RuntimeComponent {
	public final Provider runtimeProvider;

	public RuntimeComponent(Provider runtimeProvider) {
		this.runtimeProvider = runtimeProvider;
	}
}
