// Stand-in for the Unity SCAR ad-format type that the signal collectors take (named so in these files).
package config;

public class RemoteConfigController {
}
