// Stand-in for the javax.inject Provider repackaged in Firebase Performance: hands out one module value.
package inject;

public interface InstanceSource {
    Object get();
}
