package app.service;

import android.text.TextUtils;

import logging.Logger;

public final class ServiceUtils {
  public static final Logger LOG = Logger.forClass(ServiceUtils.class);

  /**
   * Returns str2 when str is null or "", otherwise str.
   */
  public static String firstNonEmpty(String str, String str2) {
    return TextUtils.isEmpty(str) ? str2 : str;
  }
}
