// Stands in for the request a merged lambda hands to playback.ServiceController (origin not named in the code).
package playback;

public class ServiceRequest {
}
