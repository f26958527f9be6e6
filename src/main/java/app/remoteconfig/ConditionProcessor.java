/*
 * Picks, from a JSON array stored in remote config, the first entry whose "Condition" object is
 * fully matched by the current device and app state, and hands that entry to an Extractor2. Each
 * condition name selects one fact, such as region, language, manufacturer, ROM version, hour,
 * screen height, SDK level, version codes, a fixed random number or time since install. It also
 * selects a comparator: matchesString for text, matchesVersion for integers with an operator, or
 * matchesRange for inclusive [min,max] ranges. resolveConditionKey finds which key holds such an
 * array. The constructor caches the app's versionCode and whether the Play Store installed it;
 * source must be assigned before findMatchingValue or resolveConditionKey runs, and placeholders
 * may be set to substitute tokens into condition values.
 */
package app.remoteconfig;

import keys.ConfigKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.AppContext;
import app.analytics2.Diagnostics;
import app.analytics2.Logger2;

import rom.EmuiRom;
import rom.ManufacturerRom;
import rom.OppoRom;
import rom.PropertyRom;
import rom.RomDetector;
import rom.SmartisanRom;
import rom.VivoRom;
import app.util.StringBuilders;
import app.service.LocaleUtils;

public final class ConditionProcessor {

    public final Logger2 log = new Logger2("RemoteConfigConditionProcessor");
    /**
     * Supplies the region, install revision, random index and install timestamp that the
     * conditions read.
     */
    public final ConfigParams config;
    /**
     * Assigned after construction and dereferenced without a null check.
     */
    public ConditionSource source;
    /**
     * Stays 0 if the package lookup in the constructor fails.
     */
    public int versionCode;
    /**
     * Maps a placeholder token to its replacement text; it is consulted only for condition values
     * containing "${", and a null or empty map skips substitution.
     */
    public HashMap placeholders;
    /**
     * True only when the installer package is com.android.vending, the Play Store.
     */
    public final boolean fromPlayStore;

    /**
     * A plain integer condition is an exact match, so "30" matches only 30 and never reaches the
     * operator check. Otherwise the pattern's first group is the operator and the second the
     * operand: ">=" with "28" and current 30 gives true. An unknown operator, a failed match, or
     * any exception (such as an operand too large for int) gives false.
     */
    public final boolean matchesVersion(int current, String condition) {
        try {
            try {
                if (Integer.parseInt(condition) == current) {
                    return true;
                }
            } catch (NumberFormatException e) {
                Pattern pattern = Pattern.compile("");
                Matcher matcher = pattern.matcher(condition);
                if (matcher.matches()) {
                    String operator = matcher.group(1);
                    String operand = matcher.group(2);
                    if (operator != null && operand != null &&
                            !TextUtils.isEmpty(operator) && !TextUtils.isEmpty(operand)) {
                        int expectedVersion = Integer.parseInt(operand);

                        switch (operator) {
                            case "<=":
                                return current <= expectedVersion;
                            case ">=":
                                return current >= expectedVersion;
                            case "<":
                                return current < expectedVersion;
                            case ">":
                                return current > expectedVersion;
                            case "=":
                                return current == expectedVersion;
                            case "!=":
                                return current != expectedVersion;
                            default:
                                break;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            log.error(e, null);
            Diagnostics.getInstance();
            return false;
        }
    }

    /**
     * Returns null when com_ConditionEnabled is off or no condition key exists.
     */
    public final String resolveConditionKey(ConfigKey key) {
        if (EventFilterConfig.getInstance().isFeatureEnabled("com_ConditionEnabled")) {
            // With an empty key.key, a copy of the key with the single suffix "Condition" goes to
            // KeyResolver, with source.hasKey as its lookup. Otherwise the name is key.key plus
            // "_Condition", so "Banner" becomes "Banner_Condition", and it is returned only if
            // source has it.
            if (TextUtils.isEmpty((String) key.key)) {
                ConfigKey conditionKey = new ConfigKey();
                conditionKey.key = (String) key.key;
                conditionKey.prefix = (String) key.prefix;
                conditionKey.parts = (String[]) key.parts;
                conditionKey.suffixes = new String[]{"Condition"};
                return KeyResolver.resolveKey(conditionKey,
                        this.source::hasKey, true,
                        RemoteConfigTestFlags.isTestEnabled(AppContext.application));
            }
            String conditionKeyName = StringBuilders.build(new StringBuilder(), (String) key.key, "_Condition");
            if (source.hasKey(conditionKeyName)) {
                return conditionKeyName;
            }
        }
        return null;
    }

    /**
     * Entries are tried in array order, and the first whose conditions all pass is returned
     * through extractor. Entries without a "Condition" object are skipped, and null comes back
     * when none pass or the array is missing or empty.
     */
    @SuppressWarnings("unchecked")
    public final <T> T findMatchingValue(String key, Extractor2<T> extractor) {
        log.debug("Get value from key: " + key);
        JSONArray array = source.getArray(key);
        if (array != null && array.length() > 0) {
            for (int index = 0; index < array.length(); index++) {
                JSONObject currentObj = array.optJSONObject(index);
                JSONObject conditionObj = currentObj.optJSONObject("Condition");
                if (conditionObj != null) {
                    // Conditions combine with AND: the loop stops at the first failing one, and a
                    // Condition object with no keys passes.
                    Iterator<String> iterator = conditionObj.keys();
                    boolean matchesAll;
                    while (true) {
                        if (!iterator.hasNext()) {
                            matchesAll = true;
                            break;
                        }

                        String configKey = iterator.next();
                        String expectedValue = conditionObj.optString(configKey);
                        // An empty condition value counts as a failed condition
                        if (!TextUtils.isEmpty(expectedValue)) {
                            String processedValue = expectedValue.trim();
                            HashMap placeholderMap = placeholders;
                            // Each placeholder key found in the trimmed value is replaced by its
                            // text, and a null mapping leaves the token in place. With the map
                            // {"${region}" to "US"}, the value "${region}" becomes "US".
                            if (placeholderMap != null && !placeholderMap.isEmpty() && processedValue.contains("${")) {
                                for (String placeholder : (Set<String>) placeholderMap.keySet()) {
                                    if (processedValue.contains(placeholder)) {
                                        String phValue = (String) placeholderMap.get(placeholder);
                                        if (phValue != null) {
                                            processedValue = processedValue.replace(placeholder, phValue);
                                        }
                                    }
                                }
                            }

                            boolean conditionMet;
                            // An unrecognized condition name counts as failed.
                            switch (configKey) {
                                // BuildChannel and FirstOpenChannel both compare against the fixed
                                // text "Global".
                                case "BuildChannel":
                                    conditionMet = matchesString(processedValue, "Global");
                                    break;
                                case "GPInstall":
                                    // "YES" or "true", in any case, requires a Play Store install;
                                    // any other value requires a non-Play Store one.
                                    boolean expectedInstalled = processedValue != null && (processedValue.equalsIgnoreCase("YES") || processedValue.equalsIgnoreCase("true"));
                                    conditionMet = (expectedInstalled == fromPlayStore);
                                    break;
                                case "Region":
                                    conditionMet = matchesString(processedValue, config.region);
                                    break;
                                case "Language":
                                    conditionMet = matchesString(processedValue, LocaleUtils.getCurrentLocale().getLanguage());
                                    break;
                                case "Manufacturer":
                                    conditionMet = matchesString(processedValue, Build.MANUFACTURER);
                                    break;
                                case "InstallSource":
                                    // Install source is read from the install_referrer
                                    // preferences, with "unknown" when the entry or the
                                    // preferences are missing.
                                    SharedPreferences prefs = AppContext.context
                                            .getSharedPreferences("install_referrer", Context.MODE_PRIVATE);
                                    String installSource = prefs != null ? prefs.getString("install_source", "unknown") : "unknown";
                                    conditionMet = matchesString(processedValue, installSource);
                                    break;
                                case "FirstOpenChannel":
                                    conditionMet = matchesString(processedValue, "Global");
                                    break;
                                case "RomVersionName": {
                                    RomDetector.Rom rom;
                                    // ROM detection runs once, under the RomDetector class lock so
                                    // concurrent callers share one result, which stays in
                                    // RomDetector.current for later calls.
                                    synchronized (RomDetector.class) {
                                        if (RomDetector.current == null) {
                                            if (!TextUtils.isEmpty(RomDetector.getSystemProperty(""))) {
                                                RomDetector.current = PropertyRom.create();
                                            } else if (TextUtils.isEmpty(RomDetector.getSystemProperty("ro.build.version.emui"))) {
                                                String manufacturer = Build.MANUFACTURER;
                                                if (!manufacturer.equalsIgnoreCase("")) {
                                                    String productManufacturer = RomDetector.getSystemProperty("ro.product.manufacturer");
                                                    if (productManufacturer != null && productManufacturer.equalsIgnoreCase("")) {
                                                        RomDetector.current = ManufacturerRom.create();
                                                    } else if (!TextUtils.isEmpty(RomDetector.getSystemProperty("ro.smartisan.version"))) {
                                                        RomDetector.current = SmartisanRom.create();
                                                    } else if (!TextUtils.isEmpty(RomDetector.getSystemProperty("ro.build.version.opporom"))) {
                                                        RomDetector.current = OppoRom.create();
                                                    } else if (!Build.MODEL.contains("vivo")
                                                            && !manufacturer.equalsIgnoreCase("vivo")) {
                                                        RomDetector.current = new RomDetector.DefaultRom();
                                                    } else {
                                                        RomDetector.current = VivoRom.create();
                                                    }
                                                } else {
                                                    RomDetector.current = EmuiRom.create();
                                                }
                                            } else {
                                                RomDetector.current = EmuiRom.create();
                                            }
                                        }
                                        rom = RomDetector.current;
                                    }
                                    conditionMet = matchesString(processedValue, rom.getRomVersionName());
                                    break;
                                }
                                case "HourOfDay":
                                    // Calendar field 11 is HOUR_OF_DAY, 0 to 23 in the default
                                    // time zone, so "[9,17]" matches from 09:00 through 17:59.
                                    int hour = Calendar.getInstance().get(11);
                                    conditionMet = matchesRange(hour, processedValue);
                                    break;
                                case "ScreenHeightInDp":
                                    Display display = ((WindowManager) AppContext.context
                                            .getSystemService("window"))
                                            .getDefaultDisplay();
                                    Point size = new Point();
                                    display.getSize(size);
                                    float density = AppContext.context
                                            .getResources().getDisplayMetrics().density;
                                    // Pixel height is divided by density and truncated, so 2400 px
                                    // at density 2.75 gives 872 dp, which is then compared with
                                    // matchesVersion.
                                    int heightDp = (int) ((float) size.y / density);
                                    conditionMet = matchesVersion(heightDp, processedValue);
                                    break;
                                case "OSVersionCode":
                                    conditionMet = matchesVersion(Build.VERSION.SDK_INT, processedValue);
                                    break;
                                case "VersionCode":
                                    conditionMet = matchesVersion(versionCode, processedValue);
                                    break;
                                case "FreshInstallVersionCode":
                                    conditionMet = matchesVersion(config.revision, processedValue);
                                    break;
                                case "RandomNumber":
                                    // config.index is read from ConfigParams rather than drawn
                                    // here, so the same params give the same outcome for a range
                                    // such as "[0,49]" on every call.
                                    int random = config.index;
                                    conditionMet = matchesRange(random, processedValue);
                                    break;
                                case "OutIntervalSinceFreshInstall":
                                case "InIntervalSinceFreshInstall":
                                case "IntervalSinceFreshInstall":
                                    // A missing install time (0 or negative) fails all three
                                    // interval conditions.
                                    if (config.timestamp <= 0L) {
                                        conditionMet = false;
                                    } else {
                                        // A negative parse result means the value was in a format
                                        // that didn't parse.
                                        long expectedInterval = ValueParser.parseTimeMillis(processedValue);
                                        if (expectedInterval < 0L) {
                                            log.debug("Target IntervalSinceFreshInstall is in wrong format");
                                            conditionMet = false;
                                        } else {
                                            long actualInterval = System.currentTimeMillis() - config.timestamp;
                                            // InIntervalSinceFreshInstall passes while the elapsed
                                            // time is below the target, and the other two pass
                                            // once it reaches the target. For an install 2 days
                                            // ago with a target of 3 days, In passes and Out
                                            // fails.
                                            if (configKey.equals("InIntervalSinceFreshInstall")) {
                                                conditionMet = actualInterval < expectedInterval;
                                            } else {
                                                conditionMet = actualInterval >= expectedInterval;
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    conditionMet = false;
                                    break;
                            }

                            if (conditionMet) {
                                continue;
                            }
                            log.debug("Failed to hit condition. Key:" + configKey + ", value: " + processedValue);
                        }
                        // Reached both for an empty condition value and for a failed check.
                        matchesAll = false;
                        break;
                    }

                    if (matchesAll) {
                        log.debug("HitCondition Pass: " + conditionObj);
                        return (T) extractor.extract(currentObj);
                    }

                    log.debug("HitCondition Fail: " + conditionObj);
                }
            }
            return null;
        } else {
            log.error(null, "Failed to get JSONArray from key. Key: " + key);
            return null;
        }
    }

    /**
     * Accepts only the bracketed form "[min,max]" with inclusive bounds, and spaces around the
     * numbers are allowed. So 50 against "[0, 49]" is false and against "[0, 50]" is true. No
     * brackets, a part count other than two, or non-integer bounds all give false.
     */
    public final boolean matchesRange(int value, String rangeStr) {
        try {
            if (rangeStr.startsWith("[") && rangeStr.endsWith("]")) {
                String trimmed = rangeStr.substring(1, rangeStr.length() - 1);
                String[] parts = trimmed.trim().split(",");
                if (parts.length != 2) {
                    log.error(null, "Cannot get range from " + trimmed);
                    return false;
                }

                int min = Integer.parseInt(parts[0].trim());
                int max = Integer.parseInt(parts[1].trim());
                return (value >= min && value <= max);
            }
        } catch (Exception e) {
            log.error(e, null);
            Diagnostics.getInstance();
        }
        return false;
    }

    /**
     * Text starting and ending with "/" is a regular expression that must match all of actual. A
     * leading "!=" means not equal ignoring case, so "!=US" against "us" is false, and anything
     * else is equality ignoring case. A bad pattern or other exception gives false.
     */
    public final boolean matchesString(String expected, String actual) {
        try {
            Pattern pattern;
            if (expected.startsWith("/")) {
                if (expected.endsWith("/")) {
                    pattern = Pattern.compile(expected.substring(1, expected.length() - 1));
                } else if (expected.endsWith("")) {
                    pattern = Pattern.compile(expected.substring(1, expected.length() - 2), 2);
                } else {
                    log.error(null, "Invalid regex string");
                    return false;
                }
                Matcher matcher = pattern.matcher(actual);
                return matcher.matches();
            } else if (expected.startsWith("!=")) {
                return !expected.substring(2).equalsIgnoreCase(actual);
            } else {
                return expected.equalsIgnoreCase(actual);
            }
        } catch (Exception e) {
            log.error(e, null);
            Diagnostics.getInstance();
        }
        return false;
    }

    public ConditionProcessor(ConfigParams config) {
        this.config = config;
        Context appContext = AppContext.context;
        try {
            // On NameNotFoundException, versionCode keeps its default of 0.
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            log.error(e, null);
        }

        Context ctx = AppContext.context;
        boolean fromPlayStore = false;
        try {
            // Any exception from the installer lookup leaves fromPlayStore false.
            String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
            fromPlayStore = installer != null && installer.equalsIgnoreCase("com.android.vending");
        } catch (Exception e) {
            log.error(e, null);
            Diagnostics.getInstance();
        }
        this.fromPlayStore = fromPlayStore;
    }

    /**
     * Key check and array read used by resolveConditionKey and findMatchingValue.
     */
    public interface ConditionSource {
        boolean hasKey(String key);
        JSONArray getArray(String key);
    }

    /**
     * Turns the matched array entry into the value findMatchingValue returns, cast unchecked to T.
     */
    public interface Extractor2<T> {
        Object extract(JSONObject json);
    }
}
