package recovery.scan;

import androidx.lifecycle.MutableLiveData;

import data.filter.RecoveryFileCache;

/**
 * kind 0 yields the RecoveryFileCache; any other value, including negatives, falls to default.
 */
public final class ScanRepository implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ScanRepository(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RecoveryFileCache.INSTANCE;
            default:
                return new MutableLiveData<>();
        }
    }
}
