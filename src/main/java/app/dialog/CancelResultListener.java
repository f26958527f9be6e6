package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import app.coroutine.bridge.BundleFactory;
import app.util.Pair2;

/**
 * Cancelling sends the same result as the close button, under the "result_ok" key with value
 * "result_cancel".
 */
public final class CancelResultListener implements DialogInterface.OnCancelListener {
    public final LocalizedParams host;

    public CancelResultListener(LocalizedParams host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Pair2[] pairs = new Pair2[1];
        pairs[0] = new Pair2("result_key", "result_cancel");
        Bundle bundle = BundleFactory.createBundle(pairs);
        FragmentKt.setFragmentResult(host, "result_ok", bundle);
    }
}
