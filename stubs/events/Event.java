// Stands in for Firebase components' Event (the payload handed to an EventHandler).
package events;

public class Event {
}
