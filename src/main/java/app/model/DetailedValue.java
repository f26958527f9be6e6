package app.model;

/**
 * NamedValue that also carries an optional Endpoint, null until set.
 */
public final class DetailedValue extends NamedValue {
  public Endpoint marker;

  public DetailedValue(String str, double d) {
    super(str, d);
  }
}
