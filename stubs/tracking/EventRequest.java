// Stand-in for the Singular SDK's custom-event request: name, JSON attributes and time of the event.
package tracking;

public class EventRequest {
    public long timestamp;
    public Object name;
    public Object attributes;
}
