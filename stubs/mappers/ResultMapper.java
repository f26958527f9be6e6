// Stands in for an SDK function interface that merged lambdas implement (origin not named in the code).
package mappers;

public interface ResultMapper {
    Object apply(Object value);
}
