/*
 * Static helpers for long values that fold a long into an int hash, find the largest of several
 * longs, and build a table mapping ASCII digit and letter characters to numeric values.
 */
package collect.primitives;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class Longs {
  
  public static int hashLong(long value) {
    // XORs the high 32 bits into the low ones before truncating. For 1L<<32, the high word 1 is
    // XORed with the low word 0, which gives 1.
    return (int) (value ^ (value >>> 32));
  }

  public static long max(long... array) {
    // An empty argument list throws IllegalArgumentException, since there is no first element to
    // start from.
    Preconditions.checkArgument(array.length > 0);
    long max = array[0];
    for (int i = 1; i < array.length; i++) {
      if (array[i] > max) {
        max = array[i];
      }
    }
    return max;
  }

  public static final class HexDecoder {
    // Maps ASCII digits and letters to their values 0-35; all other entries are -1.
    public static final byte[] HEX_VALUES;

    static {
      // Only indices below 128 exist, so looking up a char above ASCII throws
      // ArrayIndexOutOfBoundsException rather than yielding -1.
      byte[] decoder = new byte[128];
      Arrays.fill(decoder, (byte) -1);
      for (int i = 0; i < 10; i++) {
        decoder['0' + i] = (byte) i;
      }
      for (int i = 0; i < 26; i++) {
        decoder['A' + i] = (byte) (10 + i);
        decoder['a' + i] = (byte) (10 + i);
      }
      HEX_VALUES = decoder;
    }
  }
}
