/*
 * Mutable settings; ConfigResolver reads region and passes all to ConditionProcessor.
 */
package app.remoteconfig;

public final class ConfigParams {
	public int index;
	public String region;
	public int revision;
	public long timestamp;
}
