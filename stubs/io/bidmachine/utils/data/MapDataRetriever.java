// Stand-in for BidMachine's MapDataRetriever: typed lookups over a key/value map.
package io.bidmachine.utils.data;

import java.util.HashMap;
import java.util.Map;

public class MapDataRetriever {
    public final Map<Object, Object> map = new HashMap<>();
}
