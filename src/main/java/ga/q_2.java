package ga;

import androidx.lifecycle.ViewModel;

/**
 * One of the five Hilt view models whose names and bodies were lost; Hilt's view-model map holds
 * it under the key "ga.q" (push.ComponentModule builds it with no arguments).
 */
public final class q_2 extends ViewModel {
}
