// Stand-in for Google datatransport's Priority of an event.
package datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
