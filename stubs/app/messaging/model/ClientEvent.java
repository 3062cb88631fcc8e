// Stand-in for Firebase Messaging's client event report; nothing on it is called here.
package app.messaging.model;

public final class ClientEvent {
}
