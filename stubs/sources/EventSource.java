// Stands in for Google datatransport's data encoder holder: its config is the JSON encoding config.
package sources;

import encoding.EncodingConfig;

public class EventSource {
    public Object config = new EncodingConfig();
}
