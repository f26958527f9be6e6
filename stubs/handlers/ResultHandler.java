// Stands in for an InMobi SDK internal.
package handlers;

public class ResultHandler {
}
