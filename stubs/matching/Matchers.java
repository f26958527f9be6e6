// Stands in for an SDK string predicate that merged lambdas implement (origin not named in the code).
package matching;

public interface Matchers {
    interface StringMatcher {
        boolean matches(String value);
    }
}
