// Stand-in for Digital Turbine Ignite's component base that forwards to another component.
package ignite;

import io.bidmachine.utils.lazy.LazyValue;

public abstract class DelegatingIgniteComponent implements IgniteComponent {
    public final IgniteComponent delegate;
    public final LazyValue lazyInternal;

    public DelegatingIgniteComponent(IgniteComponent delegate, LazyValue lazyInternal) {
        this.delegate = delegate;
        this.lazyInternal = lazyInternal;
    }
}
