// Stand-in for BidMachine's data-retriever default methods (typed reads from a MapDataRetriever's map).
package defaults;

import io.bidmachine.Function;
import io.bidmachine.utils.data.MapDataRetriever;

public final class FeatureFlags {

    public static Object getObjectOrNull(MapDataRetriever source, Object key) {
        return source.map.get(key);
    }

    public static Object getOrNull(MapDataRetriever source, Object key) throws Exception {
        return getObjectOrNull(source, key);
    }

    public static Object getOrNullSafely(MapDataRetriever source, Object key, Function function) {
        return getOrNullSafely(source, key, null, function);
    }

    public static Object getOrNullSafely(MapDataRetriever source, Object key, Object defaultValue, Function function) {
        Object value = getObjectOrNull(source, key);
        try {
            Object result = value == null ? null : function.apply(value);
            return result == null ? defaultValue : result;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getStringOrNull(MapDataRetriever source, Object key) {
        Object value = getObjectOrNull(source, key);
        return value == null ? null : String.valueOf(value);
    }

    public static Boolean getBooleanOrNull(MapDataRetriever source, Object key) {
        Object value = getObjectOrNull(source, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value == null ? null : Boolean.valueOf(String.valueOf(value));
    }

    public static boolean getBoolean(MapDataRetriever source, Object key) {
        Boolean value = getBooleanOrNull(source, key);
        return value != null && value;
    }

    public static Double getDoubleOrNull(MapDataRetriever source, Object key) {
        Object value = getObjectOrNull(source, key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? null : Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static double getDouble(MapDataRetriever source, Object key) {
        Double value = getDoubleOrNull(source, key);
        return value == null ? 0 : value;
    }

    public static Float getFloatOrNull(MapDataRetriever source, Object key) {
        Double value = getDoubleOrNull(source, key);
        return value == null ? null : value.floatValue();
    }

    public static float getFloat(MapDataRetriever source, Object key) {
        return (float) getDouble(source, key);
    }

    public static Integer getIntegerOrNull(MapDataRetriever source, Object key) {
        Double value = getDoubleOrNull(source, key);
        return value == null ? null : value.intValue();
    }

    public static int getInteger(MapDataRetriever source, Object key) {
        return (int) getDouble(source, key);
    }
}
