// Stands in for Google datatransport's CCT batched log request.
package requests;

public class LogRequest {
}
