// Stands in for BidMachine's repackaged media3 DataSource as Moloco's video player opens it (origin named only by the code).
package upstream;

public abstract class UpstreamSource {
    public interface Factory { UpstreamSource createDataSource(); }
}
