// Stands in for the task wrapper of the R8-renamed executor M6.k.
package M6;

public class k_2$a {
    public k_2 this$0;
}
