// Stands in for AppLovin's internal CMP bridge to UMP: a loaded form is handed back to the caller.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.g0_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class a_2 {
    public interface a_3 {
        void a(ConsentForm consentForm, FormError formError);
    }

    public static void e(a_2 cmp, a_3 listener, FormError formError, g0_2 settings, ConsentForm consentForm) {
        if (listener != null) {
            listener.a(consentForm, formError);
        }
    }

    public static void f(a_2 cmp, a_3 listener, ConsentForm consentForm) {
        if (listener != null) {
            listener.a(consentForm, null);
        }
    }
    public static void c(a_2 cmp, android.app.Activity activity, a_3 listener) {}
    public static void h(a_2 cmp, a_3 listener, FormError formError) {
        if (listener != null) {
            listener.a(null, formError);
        }
    }
}
