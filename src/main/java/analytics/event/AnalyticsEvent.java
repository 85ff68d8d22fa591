/*
 * An immutable value object that bundles a required payload with a priority and optional product
 * data. Its equals and hashCode both cover all three fields, so two events built from equal parts
 * match in hash-based collections.
 */
package analytics.event;

public final class AnalyticsEvent{
	public final ProductData productData;

	public final Object payload;


	public final Priority priority;

	public AnalyticsEvent(Object payload, Priority priority, ProductData productData) {
		// Only the payload is checked here, and priority and productData are stored as given.
		if (payload == null) {
			throw new NullPointerException("Null payload");
		} else {
			this.payload = payload;
			this.priority = priority;
			this.productData = productData;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else {
			if (other instanceof AnalyticsEvent) {
				if (this.payload.equals(((AnalyticsEvent) other).payload) && this.priority.equals(((AnalyticsEvent) other).priority)) {
					// A null productData matches only another null productData.
					ProductData data = this.productData;
					if (data == null) {
						if (((AnalyticsEvent) other).productData == null) {
							return true;
						}
					} else if (data.equals(((AnalyticsEvent) other).productData)) {
						return true;
					}
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Each field is mixed in by xor and then multiplied by 1000003, with int overflow
		// wrapping, and a null productData contributes 0.
		int hash = 1000003 * 1000003;
		hash = (hash ^ this.payload.hashCode()) * 1000003;
		hash = (hash ^ this.priority.hashCode()) * 1000003;
		ProductData data = this.productData;
		int dataHash;
		if (data == null) {
			dataHash = 0;
		} else {
			dataHash = data.hashCode();
		}

		return (hash ^ dataHash) * 1000003;



	}

	@Override
	public final String toString() {
		return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + null + "}";
	}
}
