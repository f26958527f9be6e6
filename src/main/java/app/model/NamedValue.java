/*
 * Abstract base that pairs a final string name with a final double value, extended by SimpleValue
 * and DetailedValue.
 */
package app.model;

public abstract class NamedValue {

  public final String name;

  public final double value;

  public NamedValue(String str, double d) {
    this.name = str;
    this.value = d;
  }
}
