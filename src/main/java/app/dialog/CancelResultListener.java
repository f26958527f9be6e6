/*
 * Reports a dialog cancel to the host's fragment result listener under request key result_ok, with
 * result_key set to result_cancel, the same payload the loading dialog's cancel button sends.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class CancelResultListener implements DialogInterface.OnCancelListener {
    public final Fragment host;

    public CancelResultListener(Fragment host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("result_key", "result_cancel");
        Bundle bundle = BundleKt.bundleOf(pairs);
        FragmentKt.setFragmentResult(host, "result_ok", bundle);
    }
}
