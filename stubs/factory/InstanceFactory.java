// Stands in for an SDK-internal object constructor (a merged lambda of AppUtils implements it): builds a new instance.
package factory;

public interface InstanceFactory {
    Object construct();
}
