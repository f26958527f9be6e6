// Stand-in for Moloco's native video controls content.
package V6;

public class b_2 {
}
