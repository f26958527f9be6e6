/*
 * Dialog click listener that holds a WebView geolocation callback and its origin. On click, it
 * hands both, with the dialog and button index, to Ua_2.a.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Ua_2;

public final class GeoAllowListener implements DialogInterface.OnClickListener {
   public final GeolocationPermissions.Callback callback;
   public final String origin;

   public GeoAllowListener(String origin, GeolocationPermissions.Callback callback) {
      this.callback = callback;
      this.origin = origin;
   }

   public void onClick(DialogInterface dialog, int which) {
      Ua_2.a(this.callback, this.origin, dialog, which);
   }
}
