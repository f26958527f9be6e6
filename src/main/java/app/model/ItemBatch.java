/*
 * Pairs a list of NamedValue items with a count that is supplied separately and is not checked
 * against the list size.
 */
package app.model;

import java.util.List;

public final class ItemBatch {
  public final List<NamedValue> items;
  public final int count;

  public ItemBatch(int i, List<NamedValue> arrayList) {
    this.items = arrayList;
    this.count = i;
  }
}
