// Stand-in for the Singular SDK's tracked event.
package app.tracking;

public class Event {
}
