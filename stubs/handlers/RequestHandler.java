// Stands in for an SDK request handler that a merged lambda hands a request to (origin not named in the code).
package handlers;

import requests.ServiceRequest;

public interface RequestHandler {
    interface Callback {
    }

    void handle(ServiceRequest request);
}
