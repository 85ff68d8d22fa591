/*
 * A single-method contract that maps one untyped object to another.
 */
package analytics.event;

public interface Transformer{
	 Object apply(Object input);
}
