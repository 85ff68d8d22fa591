package app.transport

/** The value the no-op TransportHandler receivers accept. */
class Payload
