/*
 * Holds a logger and a helper that picks the second string when the first is null or empty.
 */
package app.service;

import android.text.TextUtils;

import app.analytics2.Logger2;

public final class ServiceUtils {
  public static final Logger2 LOG = Logger2.forClass(ServiceUtils.class);

  /**
   * For example, ("", "x") and (null, "x") both give "x", while ("a", "x") gives "a".
   */
  public static String firstNonEmpty(String str, String str2) {
    return TextUtils.isEmpty(str) ? str2 : str;
  }
}
