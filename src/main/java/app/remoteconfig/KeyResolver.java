/*
 * Turns a ConfigKey into the first key name that a KeyLookup reports as present, or null. An
 * explicit key is returned unchecked; otherwise the parts are joined with underscores under the
 * optional prefix and tried with each suffix and then bare, dropping the last part after each
 * miss.
 */
package app.remoteconfig;

import keys.ConfigKey;

import android.text.TextUtils;

import app.bidding.ConfigurableDispatcher;

import java.util.ArrayList;

public final class KeyResolver {

	public KeyLookup callback;

	// Finds the longest "prefix_part1_part2..._suffix" key the lookup knows, dropping trailing parts one by one.
	public static String resolveKey(ConfigKey keySpec, KeyLookup lookup, boolean checkVariants, boolean enableTestPrefix) {
		if (lookup == null) {
			return null;
		}
		String directKey = (String) keySpec.key;
		if (!TextUtils.isEmpty(directKey)) {
			return directKey;
		}
		String[] tokens = (String[]) keySpec.parts;
		if (tokens != null && tokens.length > 0) {
			if (tokens.length == 1) {
				if (TextUtils.isEmpty(tokens[0])) {
					tokens = null;
				}
			} else {
				ArrayList<String> filtered = new ArrayList<>();
				for (String token : tokens) {
					if (!TextUtils.isEmpty(token)) {
						filtered.add(token);
					}
				}
				tokens = filtered.toArray(tokens);
			}
		} else {
			tokens = null;
		}
		if (tokens != null && tokens.length > 0) {
			String[] suffixes = (String[]) keySpec.suffixes;
			int tokenCounts = tokens.length;
			// Example: prefix p, parts a and b, suffix x tries p_a_b_x, p_a_b, p_a_x, p_a, then
			// returns null once no parts remain.
			while (tokenCounts >= 0) {
				String baseKey = "";
				for (int i = 0; i < tokenCounts; i++) {
					if (!TextUtils.isEmpty(tokens[i])) {
						if (!TextUtils.isEmpty(baseKey)) {
							baseKey = baseKey + "_";
						}
						baseKey = ConfigurableDispatcher.builderOf(baseKey).append(tokens[i]).toString();
					}
				}
				if (TextUtils.isEmpty(baseKey)) {
					return null;
				}
				String keyPrefix = (String) keySpec.prefix;
				if (!TextUtils.isEmpty(keyPrefix)) {
					baseKey = keyPrefix + "_" + baseKey;
				}
				if (suffixes != null && suffixes.length > 0) {
					for (String suffix : suffixes) {
						String candidate = baseKey + "_" + suffix;
						// With enableTestPrefix, a test_ variant also matches, but the unprefixed
						// name is still what gets returned.
						if (lookup.matches(candidate) || enableTestPrefix && lookup.matches("test_" + candidate)) {
							return candidate;
						}
					}
					// checkVariants stops at the longest key once its suffixes miss, without
					// trying the bare key or any shorter one.
					if (checkVariants) {
						return null;
					}
				}
				if (lookup.matches(baseKey) || enableTestPrefix && lookup.matches("test_" + baseKey)) {
					return baseKey;
				}
				tokenCounts--;
			}
			return null;
		} else {
			return null;
		}
	}

	public interface KeyLookup {
		boolean matches(String str);
	}
}
