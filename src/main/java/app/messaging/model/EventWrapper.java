/*
 * Holds a single ClientEvent in a final payload field.
 */
package app.messaging.model;

public final class EventWrapper {

    public final ClientEvent payload;

    public EventWrapper(ClientEvent clientEvent) {
        this.payload = clientEvent;
    }
}
