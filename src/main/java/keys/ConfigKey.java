package keys;

import java.util.Arrays;

/**
 * A remote-config key: either a full key used as is, or a prefix and parts joined with "_", tried
 * with each suffix (language/region, "Condition") before the plain form.
 */
public class ConfigKey {
    /** A full key; when set, it is used as is. */
    public String key;
    public String prefix;
    public String[] parts;
    /**
     * Null unless set; only the two-argument constructor sets prefix and parts.
     */
    public String[] suffixes;

    public ConfigKey() {
    }

    public ConfigKey(String prefix, String[] parts) {
        this.prefix = prefix;
        this.parts = parts;
    }

    @Override
    public String toString() {
        // A full key takes precedence, and prefix, parts and suffixes are then left out.
        if (key != null) {
            return key;
        }
        // Arrays.toString prints "null" for a null array, so a key made with the empty constructor
        // still prints.
        return "ConfigKey{prefix=" + prefix + ", parts=" + Arrays.toString(parts) + ", suffixes="
                + Arrays.toString(suffixes) + "}";
    }
}
