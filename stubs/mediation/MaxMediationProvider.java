// Stand-in for Google datatransport's wall-time Clock used by its scheduler config.
package mediation;

public final class MaxMediationProvider {
}
