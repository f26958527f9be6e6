// Stands in for androidx.work's SettableFuture (origin named only by the code).
package futures;

public class ResultFuture extends BaseFuture {
}
