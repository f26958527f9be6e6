// Stands in for an SDK service request (origin not named in the code).
package requests;

public class ServiceRequest {
}
