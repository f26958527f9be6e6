/*
 * Wraps an int array as a value object whose equality, hash and text form depend only on its
 * elements in order. Two instances with equal contents therefore compare equal and hash alike.
 */
package collect.primitives;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {

  public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

  public final int[] values;
  public final int size;

  /**
   * Keeps the given array itself, not a copy, so later writes to it by the caller change this
   * instance; a null array throws NullPointerException when its length is read.
   */
  public ImmutableIntArray(int[] values) {
    this.values = values;
    this.size = values.length;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ImmutableIntArray) {
      ImmutableIntArray that = (ImmutableIntArray) object;
      // A length mismatch ends the comparison before any element is read, which also keeps the
      // loop within that.values.
      if (this.size != that.size) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        Preconditions.checkElementIndex(i, this.size);
        int value = values[i];
        Preconditions.checkElementIndex(i, that.size);
        if (value != that.values[i]) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Polynomial hash with base 31 seeded at 1: for [1, 2] it gives (1·31+1)·31+2 = 994, and an
    // empty array hashes to 1.
    int hash = 1;
    for (int i = 0; i < size; i++) {
      hash *= 31;
      hash += Integer.hashCode(values[i]);
    }
    return hash;
  }

  @Override
  public String toString() {
    if (size == 0) {
      return "[]";
    }
    // Five chars per element is only an initial capacity; the builder grows if the text is longer.
    StringBuilder builder = new StringBuilder(5 * size);
    builder.append('[').append(values[0]);
    for (int i = 1; i < size; i++) {
      builder.append(", ").append(values[i]);
    }
    builder.append(']');
    return builder.toString();
  }
}
