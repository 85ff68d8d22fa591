/*
 * Creates c_2 objects bound to a stored backend context and the transport runtime, but only for
 * encodings in the set supplied at construction; the name, encoding and transformer come from each
 * call.
 */
package transport.runtime;

import analytics.event.EncoderProvider;
import analytics.event.Encoding;
import analytics.event.Transformer;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
	public final Set supportedEncodings;
	/**
	 * The backend StoredContext passed unchanged to every created object.
	 */
	public final StoredContext transformer;

	public final TransportRuntime runtime;

	public EncoderFactory(Set supportedEncodings, StoredContext transformer, TransportRuntime runtime) {
		this.supportedEncodings = supportedEncodings;
		this.transformer = transformer;
		this.runtime = runtime;
	}

	public final com.google.ads.mediation.applovin.c_2 createEncoder(String str, Encoding encoding, Transformer transformer) {
		// Unsupported encodings fail at once with IllegalArgumentException naming the encoding and
		// the supported set.
		if (this.supportedEncodings.contains(encoding)) {
			StoredContext backendContext = this.transformer;
			TransportRuntime transportRuntime = this.runtime;
			return new com.google.ads.mediation.applovin.c_2(backendContext, str, encoding, transformer, transportRuntime);
		}
		throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
	}
}
