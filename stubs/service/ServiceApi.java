// Stands in for a Google Play services API object: the options its calls carry.
package service;

public class ServiceApi {
    public Object options;
}
