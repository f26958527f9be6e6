/*
 * Answers typed lookups for mediation parameters stored as map data by passing this object and the
 * key to the matching static helper in FeatureFlags. Each method is a one-line delegation, so what
 * a missing key or a wrong type yields is decided by those helpers and not here.
 */
package io.bidmachine.unified;

import defaults.FeatureFlags;

import io.bidmachine.Function;
import io.bidmachine.utils.data.MapDataRetriever;

public class AdObjectMediationParams extends MapDataRetriever implements UnifiedMediationParams {

    @Override
    public boolean getBoolean(Object key) {
        return FeatureFlags.getBoolean(this, key);
    }

    @Override
    public Boolean getBooleanOrNull(Object key) {
        return FeatureFlags.getBooleanOrNull(this, key);
    }

    @Override
    public double getDouble(Object key) {
        return FeatureFlags.getDouble(this, key);
    }

    @Override
    public Double getDoubleOrNull(Object key) {
        return FeatureFlags.getDoubleOrNull(this, key);
    }

    @Override
    public float getFloat(Object key) {
        return FeatureFlags.getFloat(this, key);
    }

    @Override
    public Float getFloatOrNull(Object key) {
        return FeatureFlags.getFloatOrNull(this, key);
    }

    @Override
    public int getInteger(Object key) {
        return FeatureFlags.getInteger(this, key);
    }

    @Override
    public Integer getIntegerOrNull(Object key) {
        return FeatureFlags.getIntegerOrNull(this, key);
    }

    @Override
    public Object getObjectOrNull(Object key) {
        return FeatureFlags.getObjectOrNull(this, key);
    }

    @Override
    public Object getOrNull(Object key) throws Exception {
        // The only lookup here that declares a checked Exception; whatever FeatureFlags.getOrNull
        // throws reaches the caller.
        return FeatureFlags.getOrNull(this, key);
    }

    @Override
    public Object getOrNullSafely(Object key, Function function) {
        return FeatureFlags.getOrNullSafely(this, key, function);
    }

    @Override
    public String getStringOrNull(Object key) {
        return FeatureFlags.getStringOrNull(this, key);
    }

    @Override
    public Object getOrNullSafely(Object key, Object defaultValue, Function function) {
        // Overload of the earlier getOrNullSafely that also hands a default value to FeatureFlags
        // along with the Function.
        return FeatureFlags.getOrNullSafely(this, key, defaultValue, function);
    }
}
