/*
 * A ConfigKey whose suffixes list locale variants from most to least specific, so language "en"
 * and country "US" give en_US, en, US. An empty part is left out, and when both are empty the
 * suffixes inherited from ConfigKey stay.
 */
package app.remoteconfig;

import keys.ConfigKey;

import android.text.TextUtils;

import java.util.ArrayList;

public final class LocalizedKey extends ConfigKey {

    public LocalizedKey(String prefix, String[] keys, String language, String country) {
        super(prefix, keys);
        ArrayList<String> arrayList = new ArrayList();
        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
            arrayList.add(language + "_" + country);
        }
        if (!TextUtils.isEmpty(language)) {
            arrayList.add(language);
        }
        if (!TextUtils.isEmpty(country)) {
            arrayList.add(country);
        }
        if (arrayList.size() > 0) {
            this.suffixes = arrayList.toArray(new String[0]);
        }
    }
}
