package E3;

import androidx.lifecycle.ViewModel;

/**
 * One of the five Hilt view models whose names and bodies were lost; Hilt's view-model map holds
 * it under the key "E3.c" (push.ComponentModule builds it with no arguments).
 */
public final class c_2 extends ViewModel {
}
