// Stands in for the window insets type the Unity Ads web view's lambda passes on (origin named only by the code).
package insets;

public class InsetsWrapper {
}
