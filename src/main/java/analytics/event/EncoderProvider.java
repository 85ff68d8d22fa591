package analytics.event;

/**
 * Makes the transports of one backend (data-transport's TransportFactory): createEncoder gives the
 * transport for a log source name, an encoding and the payload transformer.
 */
public interface EncoderProvider {
	Object createEncoder(String name, Encoding encoding, Transformer transformer);
}
