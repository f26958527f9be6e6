package app.model;

import java.util.ArrayList;

public final class ItemBatch {
  public final ArrayList items;
  public final int count;

  /**
   * The count is stored as given and is not checked against items.size().
   */
  public ItemBatch(int i, ArrayList arrayList) {
    this.items = arrayList;
    this.count = i;
  }
}
