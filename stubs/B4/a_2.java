// Stand-in for the GMA Vungle adapter's helper that creates Vungle ad objects.
package B4;

public class a_2 {
}
