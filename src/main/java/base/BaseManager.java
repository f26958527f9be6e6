package base;

/**
 * It has no state or behaviour of its own; everything comes from subclasses.
 */
public abstract class BaseManager {
}
