/*
 * Holds a start Marker, an end SubscriptionPeriod and a length. Marker groups a weight, a label
 * and a unit, and both of its constructors leave these fields at their defaults.
 */
package app.model;

public final class Span {
  public Marker start;
  public SubscriptionPeriod end;
  public double length;

  public static final class Marker {
    public double weight;
    public String label;
    public String unit;

    public Marker() {
    }

    public Marker(int i) {
    }
  }
}
