// Stands in for the request a merged lambda hands to service.ServiceController (origin not named in the code).
package service;

public class ServiceRequest {
}
