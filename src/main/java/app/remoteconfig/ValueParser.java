/*
 * Turns remote-config strings into booleans, millisecond times and string arrays. A string may
 * list options separated by "|", each carrying an inclusive "[min,max]" range matched against
 * fixedRandomNumber or a "{weight}" for a random weighted pick; chooseRandomOption settles these
 * before any conversion. fixedRandomNumber and placeholders are set from outside and read on every
 * call, so values parsed before they are set use 0 for the number and no substitution.
 */
package app.remoteconfig;

import app.analytics2.Logger2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public final class ValueParser {
	public static final Logger2 logger;
	/**
	 * A negative value is reported as uninitialized and picks no range option; the field starts at
	 * 0, which lies in any range starting at 0.
	 */
	public int fixedRandomNumber;
	/**
	 * Keys are matched and replaced literally as whole tokens; values are cast to String.
	 */
	public HashMap placeholders;

	static {
		String tag = Logger2.createTag("");
		logger = new Logger2(tag);
	}

	/**
	 * Sums the weights, draws a number in [0, total) and returns the entry whose running total
	 * first exceeds it: weights 1 and 3 give the first entry for 0 and the second for 1 to 3. The
	 * total must be positive, since Random.nextInt throws otherwise.
	 */
	public static String pickWeighted(ArrayList entries) {
		int totalWeight = 0;
		Iterator iter1 = entries.iterator();
		while (iter1.hasNext()) {
			WeightedValue entry = (WeightedValue) iter1.next();
			totalWeight = totalWeight + entry.weight;
		}
		String sizeMsg = "Total weight: " + totalWeight;
		logger.debug(sizeMsg);
		int randomNumber = (new Random()).nextInt(totalWeight);
		String rndMsg = "randomNumber: " + randomNumber;
		logger.debug(rndMsg);
		Iterator iter2 = entries.iterator();
		int accumulator = 0;
		while (iter2.hasNext()) {
			WeightedValue entry = (WeightedValue) iter2.next();
			accumulator = accumulator + entry.weight;
			if (randomNumber < accumulator) {
				String value = entry.value;
				String chosenMsg = "DataWithWeightChosen: " + value;
				logger.debug(chosenMsg);
				return value;
			}
		}
		return null;
	}

	/**
	 * Plain digit strings are taken as milliseconds, so "5000" gives 5000. Failure returns -1, so
	 * callers treat every negative result, even a configured negative number, as invalid.
	 */
	public static long parseTimeMillis(String timeStr) {
		if (timeStr == null) {
			logger.error(null, "TimeStr is null");
			return -1L;
		} else {
			try {
				long milliseconds = Long.parseLong(timeStr);
				return milliseconds;
			} catch (NumberFormatException nfe) {
				if (timeStr.length() >= 2) {
					if (timeStr.endsWith("")) {
						try {
							String numStr2 = timeStr.substring(0, timeStr.length() - 2);
							long milliseconds = Long.parseLong(numStr2);
							return milliseconds;
						} catch (NumberFormatException numEx) {
							logger.error(numEx, null);
							return -1L;
						}
					}
					try {
						String numStr = timeStr.substring(0, timeStr.length() - 1);
						long magnitude = Long.parseLong(numStr);
						long multiplier;
						if (timeStr.endsWith("")) {
							multiplier = 1000L;
							return magnitude * multiplier;
						}
						if (timeStr.endsWith("")) {
							multiplier = 60000L;
							return magnitude * multiplier;
						}
						if (timeStr.endsWith("")) {
							multiplier = 3600000L;
							return magnitude * multiplier;
						}
						if (timeStr.endsWith("")) {
							multiplier = 86400000L;
							return magnitude * multiplier;
						}
					} catch (NumberFormatException numEx2) {
						logger.error(numEx2, null);
						return -1L;
					}
					logger.error(null, "Unexpected timeStr:" + timeStr);
					return -1L;
				} else {
					String wrongFormat = "Wrong format. TimeStr: " + timeStr;
					logger.error(null, wrongFormat);
					return -1L;
				}
			}
		}
	}

	public final boolean getBoolean(String key, boolean defaultValue) {
		// A null key, meaning no value was found, returns defaultValue.
		if (this.isBlank(key)) {
			return defaultValue;
		} else {
			key = key.trim();
			String resolved = this.chooseRandomOption(key);
			// No option is chosen when the fixed random number falls in none of the ranges.
			if (resolved == null) {
				return defaultValue;
			}
			// Matching ignores case; example: "true[0,49]|false[50,99]" with fixedRandomNumber 70
			// chooses "false" and returns false.
			if (resolved.equalsIgnoreCase("YES")) {
				return true;
			}
			if (resolved.equalsIgnoreCase("true")) {
				return true;
			}
			if (resolved.equalsIgnoreCase("")) {
				return false;
			}
			if (resolved.equalsIgnoreCase("false")) {
				return false;
			}
			String errorMsg = "Boolean string " + resolved + ", return default value";
			logger.error(null, errorMsg);
			return defaultValue;
		}
	}

	public final long getTimeMillis(long defaultValue, String key) {
		if (this.isBlank(key)) {
			return defaultValue;
		} else {
			key = key.trim();
			// A null pick from chooseRandomOption makes parseTimeMillis return -1, so a missed
			// range also yields defaultValue.
			String resolved = this.chooseRandomOption(key);
			long parsed = parseTimeMillis(resolved);
			if (parsed < 0L) {
				String errorMsg = "Time string is in wrong format: " + resolved + ", return default value";
				logger.error(null, errorMsg);
				return defaultValue;
			} else {
				return parsed;
			}
		}
	}

	/**
	 * A null order returns template unchanged, so template works as the fallback; otherwise
	 * placeholders are substituted before an option is chosen, letting replacements feed into
	 * option lists.
	 */
	public final String replacePlaceholders(String order, String template) {
		if (this.isBlank(order)) {
			return template;
		} else {
			String patchApplied = null;
			// Substitution runs only with a non-empty map and a ${ in the text; e.g. with ${n}
			// mapped to 5, "size ${n}" becomes "size 5". Substituted text is not trimmed,
			// unsubstituted text is.
			if (this.placeholders != null && this.placeholders.size() > 0 && order.contains("${")) {
				if (this.placeholders == null) {
					patchApplied = order;
				} else {
					String content = order;
					Iterator keyIt = this.placeholders.keySet().iterator();
					while (keyIt.hasNext()) {
						String placeholder = (String) keyIt.next();
						if (content.contains(placeholder)) {
							String replacement = (String) this.placeholders.get(placeholder);
							if (replacement != null) {
								content = content.replace(placeholder, replacement);
							}
						}
					}
					patchApplied = content;
				}
				String replaceMsg = "Replace place holder. RawString: " + order + ", ReplaceString:" + patchApplied;
				logger.debug(replaceMsg);
			}
			String finalText = patchApplied != null ? patchApplied : order.trim();
			return this.chooseRandomOption(finalText);
		}
	}

	/**
	 * Entries with weight -1 are all returned in order; only when there are none is a single value
	 * drawn from the weighted entries. Out-of-range entries drop out, and an empty result or a
	 * JSONException gives fallback.
	 */
	public final String[] parseStringArray(JSONArray json, String[] fallback) {
		try {
			ArrayList fixedList = null;
			ArrayList rangedList = null;
			for (int i = 0; i < json.length(); i++) {
				String entry = json.getString(i);
				WeightedValue weighted = this.parseWeightedItem(entry);
				if (weighted != null) {
					String value = weighted.value;
					if (weighted.weight == -1) {
						// A | entry whose ranges all miss carries a null value and is skipped.
						if (value != null) {
							if (fixedList == null) {
								fixedList = new ArrayList();
							}
							fixedList.add(value);
						}
					} else {
						if (rangedList == null) {
							rangedList = new ArrayList();
						}
						rangedList.add(weighted);
					}
				}
			}
			// Example: ["a","b[0,49]","c[50,99]"] with fixedRandomNumber 70 returns {"a","c"};
			// ["x{1}","y{3}"] returns one of x or y.
			if (fixedList != null) {
				return (String[]) fixedList.toArray(new String[0]);
			} else if (rangedList != null) {
				return new String[]{pickWeighted(rangedList)};
			}
		} catch (JSONException jsonEx) {
			logger.error(jsonEx, null);
		}
		return fallback;
	}

	public final boolean isBlank(String candidate) {
		return candidate == null || TextUtils.equals(candidate, "");
	}

	// Picks one of the "|"-separated options: by the fixed random number within "[min,max]" ranges, or by "{weight}".
	public final String chooseRandomOption(String text) {
		// Text without | skips option parsing entirely; text must be non-null.
		if (!text.contains("|")) {
			return "$$EMPTY$$".equals(text) ? "" : text;
		}

		String result = null;
        Object optionspool = new ArrayList();
        int uplimpos = 0;
		// One [ anywhere switches every option to range mode, and an option without a range gets
		// [0,0], matching only fixedRandomNumber 0.
		if (text.contains("[")) {
			if (text.contains("|")) {
				String[] pieces = text.split("\\|");
				String[] suboptions = pieces;
				for (String segment : suboptions) {
					segment = segment.trim();
					int limdowns = 0;
					if (segment.contains("[")) {
						try {
							int p2 = segment.indexOf("[");
							int p3 = segment.indexOf("]");
							String temp = segment.substring(p2 + 1, p3);
							String temp2 = temp.trim();
							String[] hunds = temp2.split(",");
							// An option with a malformed or unparsable range is logged and left
							// out of the pool.
							if (hunds.length != 2) {
								logger.error(null, "Cannot get range from " + temp);
								continue;
							}
							String temp4 = hunds[0].trim();
							String temp5 = hunds[1].trim();
							limdowns = Integer.parseInt(temp4);
							uplimpos = Integer.parseInt(temp5);
							// The option's value is the text before [; anything after ] is
							// dropped.
							int pCut = segment.indexOf("[");
							segment = segment.substring(0, pCut);
						} catch (Exception e) {
							logger.error(e, null);
							continue;
						}
					} else {
						uplimpos = 0;
						limdowns = 0;
					}

					RangedValue value = new RangedValue();
					value.value = segment;
					value.min = limdowns;
					value.max = uplimpos;
					((ArrayList) optionspool).add(value);
				}
				// The first option whose inclusive range holds fixedRandomNumber wins, so
				// "A[0,49]|B[50,99]" with 50 picks B; no hit leaves result null.
				int fixedNumber = this.fixedRandomNumber;
				if (fixedNumber < 0) {
					logger.error(null, "mFixedRandomNumber not initialized");
				} else {
					String message = "mFixedRandomNumber: " + fixedNumber;
					logger.debug(message);

					int poolsize = ((ArrayList) optionspool).size();
					for (int i = 0; i < poolsize; i++) {
						ValueParser.RangedValue componentValue = (ValueParser.RangedValue) ((ArrayList) optionspool).get(i);
						int limdown = componentValue.min;
						int limup = componentValue.max;

						if (fixedNumber < limdown || fixedNumber > limup) {
							continue;
						}

						String regionname = componentValue.value;
						result = regionname;
						String message2 = "Choose " + regionname;
						logger.debug(message2);
						break;
					}
				}
			}
		} else {
			// Weight mode: "{n}" sets a weight and no braces means weight 1, so "A{3}|B" picks A
			// three times in four on average.
			if (text.contains("|")) {
				String[] pieces = text.split("\\|");
				String[] sharded = pieces;
				for (String segment : sharded) {
					segment = segment.trim();
					String shard = segment;
					String target;
					WeightedValue mypic;
					if (segment.contains("{")) {
						try {
							int p2 = segment.indexOf("{");
							int p3 = segment.indexOf("}");
							target = segment.substring(p2 + 1, p3);
							uplimpos = Integer.parseInt(target);

							int pos2 = segment.indexOf("{");
							shard = segment.substring(0, pos2);
						} catch (Exception locEx) {
							logger.error(locEx, null);
							continue;
						}
					} else {
						uplimpos = 1;
					}
					mypic = new WeightedValue(shard, uplimpos);
					((ArrayList) optionspool).add(mypic);
				}
				result = pickWeighted((ArrayList) optionspool);
			}
		}
		if ("$$EMPTY$$".equals(text)) {
			result = "";
		}
		return result;
	}

	/**
	 * Returns null for empty text or a missed or malformed range; weight -1 marks a value to keep
	 * as is, any other weight a candidate for pickWeighted.
	 */
	public final WeightedValue parseWeightedItem(String text) {
		text = text.trim();
		if (TextUtils.isEmpty(text)) {
			return null;
		}

		// | lists are resolved right away, so their pick is kept as fixed.
		if (text.contains("|")) {
			String subchoice = this.chooseRandomOption(text);
			return new WeightedValue(subchoice, -1);
		}

		if (!text.contains("[")) {
			if (text.contains("{")) {
				try {
					int p1 = text.indexOf("{");
					int p2 = text.indexOf("}");
					String numStr = text.substring(p1 + 1, p2);
					int weight = Integer.parseInt(numStr);

					int p3 = text.indexOf("{");
					text = text.substring(0, p3);
					return new WeightedValue(text, weight);
				} catch (Exception extra) {
					logger.error(extra, null);
					return new WeightedValue(text, -1);
				}
			}
			return new WeightedValue(text, -1);
		}

		int midtext;
		try {
			int p1 = text.indexOf("[");
			int p2 = text.indexOf("]");
			String bracketed = text.substring(p1 + 1, p2);
			String token = bracketed.trim();
			String[] parts = token.split(",");

			if (parts.length != 2) {
				logger.error(null, "Cannot get range from " + bracketed);
				return null;
			}
			String minStr = parts[0].trim();
			String maxStr = parts[1].trim();

			int minimum = Integer.parseInt(minStr);
			midtext = Integer.parseInt(maxStr);

			int currentRandom = this.fixedRandomNumber;
			if (minimum > currentRandom || midtext < currentRandom) {
				String mistmatchMsg = "User random number doesn't hit. FixedRandomNumber: " + currentRandom + ", Range: " + bracketed;
				logger.debug(mistmatchMsg);
				return null;
			}

			int sp5 = text.indexOf("[");
			String truncated = text.substring(0, sp5);
			return new WeightedValue(truncated, -1);
		} catch (Exception rangeEx) {
			logger.error(rangeEx, null);
			return null;
		}
	}

	/**
	 * Pairs text with a weight; -1 marks a fixed entry rather than a weighted one.
	 */
	public static final class WeightedValue {
		public final String value;
		public final int weight;

		public WeightedValue(String text, int weight) {
			this.value = text;
			this.weight = weight;
		}
	}

	public static final class RangedValue {
		public String value;
		public int min;
		public int max;
	}
}
