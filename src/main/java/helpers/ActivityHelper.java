package helpers;

/** Per-activity helper of the welvelix BaseActivity. */
public final class ActivityHelper {
}
