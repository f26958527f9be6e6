// Stands in for BidMachine's repackaged media3 track info that player listeners receive.
package tracks;

public class TrackInfo {
}
