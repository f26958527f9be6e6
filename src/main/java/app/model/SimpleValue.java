/*
 * A concrete NamedValue that adds nothing to the name and value it passes up.
 */
package app.model;

public final class SimpleValue extends NamedValue {
  public SimpleValue(String str, double d) {
    super(str, d);
  }
}
