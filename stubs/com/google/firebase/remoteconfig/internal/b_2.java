// Stands in for Firebase Remote Config's internal ConfigContainer.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class b_2 {
    /** The parameters of this container: key to string value. */
    public JSONObject b = new JSONObject();
}
