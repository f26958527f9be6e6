package recovery.scan;

import androidx.lifecycle.A_2;

/**
 * Each call returns a fresh instance; nothing is cached between calls.
 */
public final class ViewModelSupplier implements Jb.a_2 {
    @Override
    public final Object invoke() {
        return new A_2<>();
    }
}
