// Stands in for a library dialog fragment shown by dialog.DialogHost (origin not named in the code).
package ui;

public class AppDialogFragment extends androidx.fragment.app.DialogFragment {
}
