// Stands in for a view's state controller that a merged lambda reaches (origin named only by the code).
package widget;

public class StateController {
    public boolean animate;

    public void applyState(boolean animate) {
        this.animate = animate;
    }
}
