package X9;

import androidx.lifecycle.ViewModel;

/**
 * One of the five Hilt view models whose names and bodies were lost; Hilt's view-model map holds
 * it under the key "X9.d" (push.ComponentModule builds it with no arguments).
 */
public final class d_2 extends ViewModel {
}
