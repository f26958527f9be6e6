// Stand-in for Digital Turbine Ignite's version JSON parser.
package jsonparsing;

import ignitemodel.IgniteServiceVersion;

import org.json.JSONObject;

public final class IgniteVersionParser {
    public static IgniteServiceVersion parse(JSONObject json) {
        String version = json.optString("version");
        return new IgniteServiceVersion(!version.isEmpty(), version);
    }
}
