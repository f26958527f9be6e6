// Stands in for a library item-click listener (origin named only by the code).
package listeners;

public interface Listener {
    void onItemClick(views.AdapterView adapterView, android.view.View view, int position);
}
