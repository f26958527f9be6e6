// Stands in for Material's dropdown end-icon delegate (package-private in the library).
package dropdown;

public class DropdownDelegate {
    public android.widget.AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void onPopupStateChanged(boolean popupShowing) {}
}
