package recovery.scan;

import androidx.lifecycle.A_2;

import recovery.file.RecoveryFileUtils;

/**
 * kind 0 yields a new RecoveryFileUtils; any other value, including negatives, falls to default.
 */
public final class ScanRepository implements Jb.a_2 {
    public final int kind;

    public ScanRepository(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new RecoveryFileUtils();
            default:
                return new A_2<>();
        }
    }
}
