// Stands in for Crashlytics' report model root that the report encoder serializes.
package model;

public interface Payload {
}
