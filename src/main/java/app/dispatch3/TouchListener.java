/*
 * Forwards touch events to Ua_2.a for mode 0 or f7_2.a for any other mode. It returns that call's
 * result, which tells Android whether the event was consumed.
 */
package app.dispatch3;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Ua_2;
import com.inmobi.media.f7_2;

public final class TouchListener implements View.OnTouchListener {
   public final int mode;

   public TouchListener(int mode) {
      this.mode = mode;
   }

   public boolean onTouch(View view, MotionEvent event) {
      switch(this.mode) {
         case 0:
            return Ua_2.a(view, event);
         default:
            return f7_2.a(view, event);
      }
   }
}
