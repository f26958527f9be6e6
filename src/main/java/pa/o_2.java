package pa;

import androidx.lifecycle.ViewModel;

/**
 * One of the five Hilt view models whose names and bodies were lost; Hilt's view-model map holds
 * it under the key "pa.o" (push.ComponentModule builds it with no arguments).
 */
public final class o_2 extends ViewModel {
}
