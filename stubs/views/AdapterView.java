// Stands in for a library list view type (origin named only by the code) that item-click lambdas receive.
package views;

public class AdapterView {
}
