/*
 * Function0 that returns a new, empty MutableLiveData on each invoke call.
 */
package recovery.scan;

import androidx.lifecycle.MutableLiveData;

public final class ViewModelSupplier implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
