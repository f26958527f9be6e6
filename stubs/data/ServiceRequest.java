// Stands in for a request handed to a merged lambda (origin not named in the code).
package data;

public class ServiceRequest {
}
