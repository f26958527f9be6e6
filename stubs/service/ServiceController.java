// Stands in for a library service controller that a merged lambda dispatches to (its origin is not named in the code).
package service;

public class ServiceController {
    public void dispatch(int type, Object data, ServiceRequest request) {}
    public static class ServiceParams { public int type; public Object data; }
}
