package push;

import factories.DefaultRetainedLifecycle;
import inject.CachedProvider;
import inject.InstanceProvider;
import lifecycle.RetainedLifecycle;

public final class ServiceComponentImpl extends ActivityComponentBase
{
    public final ServiceComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final InstanceProvider<RetainedLifecycle> viewModelCache;
    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The cached provider starts at UNSET, with the factory as its delegate for creating the
        // lifecycle.
        ViewModelCacheFactory factory = new ViewModelCacheFactory<>();
        CachedProvider cachedProvider = new CachedProvider<>();
        cachedProvider.instance = CachedProvider.UNSET;
        cachedProvider.delegate = factory;
        this.viewModelCache = cachedProvider;
    }

    @Override
    public LazyMap a()
    {
        return new LazyMap(this.singletonComponent, this.self);
    }

    @Override
    public RetainedLifecycle b()
    {
        return this.viewModelCache.get();
    }

    /**
     * Creates a new DefaultRetainedLifecycle on every get. Any reuse comes from the wrapping
     * provider.
     */
    public static final class ViewModelCacheFactory<T> implements InstanceProvider<T> {

        @Override
        public T get() {
            return (T) new DefaultRetainedLifecycle();
        }
    }
}
