package push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyMap {
  public final Object mutableMap;
  public Object unmodifiableMap;
  public LazyMap() {
    this.mutableMap = new HashMap();
  }

  /**
   * Builds the read-only copy once, on the first call. Later changes to the mutable map are not
   * seen by callers.
   */
  public synchronized Map getMap() {
    if (this.unmodifiableMap == null) {
      this.unmodifiableMap = Collections.unmodifiableMap(new HashMap((HashMap) this.mutableMap));
    }
    return (Map)this.unmodifiableMap;
  }

  /**
   * With this constructor the two fields hold the components, not maps.
   */
  public LazyMap(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
    this.mutableMap = singletonComponentImpl;
    this.unmodifiableMap = serviceComponentImpl;
  }

}
