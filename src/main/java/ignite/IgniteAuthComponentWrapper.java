/*
 * Forwards version, service name and enabled checks to the delegate held by
 * DelegatingIgniteComponent. The constructor passes the component and the lazy value to that
 * superclass unchanged.
 */
package ignite;

import io.bidmachine.utils.lazy.LazyValue;

public final class IgniteAuthComponentWrapper extends DelegatingIgniteComponent {

    @Override
    public final String getVersion() {
        return delegate.getVersion();
    }

    @Override
    public final String getServiceName() {
        return delegate.getServiceName();
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    public IgniteAuthComponentWrapper(IgniteComponent ignite, LazyValue lazyInternal) {
        super(ignite, lazyInternal);
    }
}
