/*
 * Finds the raw value behind a base key in a JSON config object and converts it to double, int or
 * string. resolveValue tries a conditional key from ConditionProcessor when the
 * com_ConditionEnabled flag is on, then on no result falls back to KeyResolver over
 * language/region-decorated keys. The processor is built once per resolver, and each lookup
 * repoints its source at the object being read.
 */
package app.remoteconfig;

import keys.ConfigKey;

import android.text.TextUtils;

import app.service.LocaleUtils;

import logging.AppContext;
import app.analytics2.Logger2;

import org.json.JSONObject;

public final class ConfigResolver {
	public final ConfigParams settings;
    public final ValueParser parser;
    /**
     * Lower-cased language of the locale at construction time; it is not refreshed if the locale
     * changes later.
     */
    public final String language;
    public final ConditionProcessor evaluator;

	public ConfigResolver(ValueParser configParser, ConfigParams configSettings) {
		String tag = Logger2.defaultTag;
		this.settings = configSettings;
		this.parser = configParser;
		java.util.Locale currentLocale = LocaleUtils.getCurrentLocale();
		String lang = currentLocale.getLanguage().toLowerCase();
		this.language = lang;
		this.evaluator = new ConditionProcessor(configSettings);
	}

	public final Object resolveValue(JSONObject data, String baseKey) {
		String[] baseKeys = new String[]{baseKey};
		Object conditionalResult = null;
		ConditionProcessor processor = this.evaluator;

		// Conditional values need the processor to read this same object, so its shared source is
		// replaced before the key is built.
		if (EventFilterConfig.getInstance().isFeatureEnabled("com_ConditionEnabled")) {
			ObjectJsonSource source = new ObjectJsonSource(data);
			processor.source = source;

			String[] segments = baseKeys;
			ConfigKey configKey = new ConfigKey();
			configKey.prefix = null;
			configKey.parts = segments;
			String nullStr3 = null;
			String[] suffixes = new String[]{nullStr3};
			configKey.suffixes = suffixes;

			String conditionKey = processor.resolveConditionKey(configKey);
			if (!TextUtils.isEmpty(conditionKey)) {
				// A matched condition entry supplies its value under the Value field.
				ConditionProcessor.Extractor2<Object> myformater = json -> json.opt("Value");
				conditionalResult = processor.findMatchingValue(conditionKey, myformater);
			}
		}
		if (conditionalResult == null) {
			ConfigKey keyWithMod = null;
			EventFilterConfig fFlags = EventFilterConfig.getInstance();
			String disablePostfixFlagName = "com_LanguageRegionPostfixDisabled";
			boolean modPostfixOff = fFlags.isFeatureEnabled(disablePostfixFlagName);
			// With the com_LanguageRegionPostfixDisabled flag on, an object must opt in through a
			// true LanguageRegionPostfixEnabled field to get localized keys; otherwise the plain
			// base key is used.
			if (modPostfixOff) {
				String localeEnabledFlagName = "LanguageRegionPostfixEnabled";
				boolean localeEnabled = data.optBoolean(localeEnabledFlagName);
				if (!localeEnabled) {
					ConfigKey keyNoMod = new ConfigKey(null, baseKeys);
					keyWithMod = keyNoMod;
				}
			}

			if (keyWithMod == null) {
				String prefix = null;
				String country = this.settings.region;
				String lang = this.language;
				LocalizedKey localizedKey = new LocalizedKey(prefix, baseKeys, lang, country);
				keyWithMod = localizedKey;
			}

			// Keys are tested for presence only, so a key present with a JSON null value still
			// counts as found.
			KeyResolver.KeyLookup lookupHandler = data::has;
			boolean flag2 = RemoteConfigTestFlags.isTestEnabled(AppContext.application);

			ConfigKey otherKeyMod = keyWithMod;
			String detectedKey = KeyResolver.resolveKey(otherKeyMod, lookupHandler, false, flag2);
			if (!TextUtils.isEmpty(detectedKey)) {
				conditionalResult = data.opt(detectedKey);
			}
		}
		return conditionalResult;
	}

	/**
	 * Doubles, other numbers and numeric strings convert; a missing or unparseable value gives
	 * 0.0, e.g. "2.5" yields 2.5 and "abc" yields 0.0.
	 */
	public final double getDouble(JSONObject data, String baseKey) {
		Object resolved = this.resolveValue(data, baseKey);
		Double numericValue2 = null;
		if (resolved instanceof Double) {
			Object fromDouble = Double.valueOf(((Double) resolved).doubleValue());
			numericValue2 = (Double) fromDouble;
		} else if (resolved instanceof Number) {
			Object fromNumber = Double.valueOf(((Number) resolved).doubleValue());
			numericValue2 = (Double) fromNumber;
		} else if (resolved instanceof String) {
			try {
				Object fromParsedString = Double.valueOf((String) resolved);
				numericValue2 = (Double) fromParsedString;
			} catch (NumberFormatException ignored) {
				numericValue2 = null;
			}
		}

		if (numericValue2 == null) {
			return 0.0;
		}
		return numericValue2.doubleValue();
	}

	/**
	 * Numbers truncate toward zero and strings are parsed as doubles first, so 3.9 or "3.9" gives
	 * 3; anything unparseable or missing gives defaultValue.
	 */
	public final int getInt(JSONObject data, String baseKey, int defaultValue) {
		Object resolved = this.resolveValue(data, baseKey);
		Integer numericValue = null;
		if (resolved instanceof Integer) {
			Object fromInteger = Integer.valueOf(((Integer) resolved).intValue());
			numericValue = (Integer) fromInteger;
		} else if (resolved instanceof Number) {
			Object fromNumber = Integer.valueOf(((Number) resolved).intValue());
			numericValue = (Integer) fromNumber;
		} else if (resolved instanceof String) {
			try {
				double parsedDouble = Double.parseDouble((String) resolved);
				Object fromDouble = Integer.valueOf((int) parsedDouble);
				numericValue = (Integer) fromDouble;
			} catch (NumberFormatException ignored) {
				numericValue = null;
			}
		}

		if (numericValue == null) {
			return defaultValue;
		}
		return numericValue.intValue();
	}


	/**
	 * Non-string values are turned into text, so 5 gives "5" and a nested object gives its JSON;
	 * only a missing value yields defaultValue.
	 */
	public final String getString(JSONObject data, String baseKey, String defaultValue) {
		Object resolved = this.resolveValue(data, baseKey);
		String isString = null;
		if (resolved instanceof String) {
			isString = (String) resolved;
			return isString;
		} else if (resolved != null) {
			return String.valueOf(resolved);
		}
		if (isString == null) {
			return defaultValue;
		}
		return isString;
	}
}
