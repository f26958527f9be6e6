// Stands in for the explorestack protobuf MapField: a map-valued message field.
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapField<K, V> {
    public final Map<K, V> map = new LinkedHashMap<>();
}
