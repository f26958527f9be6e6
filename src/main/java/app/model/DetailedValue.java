package app.model;

/**
 * NamedValue that also carries an optional SubscriptionPeriod, null until set.
 */
public final class DetailedValue extends NamedValue {
  public SubscriptionPeriod marker;

  public DetailedValue(String str, double d) {
    super(str, d);
  }
}
