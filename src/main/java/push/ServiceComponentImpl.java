/*
 * Activity-retained component that keeps the singleton component and hands out activity component
 * builders over both. It supplies one retained lifecycle per instance.
 */
package push;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ServiceComponentImpl extends ActivityComponentBase
{
    public final ServiceComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final Provider<ActivityRetainedLifecycle> viewModelCache;
    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The cached provider starts unset, with the factory as its delegate for creating the
        // lifecycle.
        ViewModelCacheFactory<ActivityRetainedLifecycle> factory = new ViewModelCacheFactory<>();
        // DoubleCheck memoizes the factory: the first get builds a RetainedLifecycleImpl, and
        // every later get returns that same object, even across threads.
        this.viewModelCache = DoubleCheck.provider(factory);
    }

    @Override
    public LazyMap activityComponentBuilder()
    {
        // A new builder on each call, carrying the singleton and this retained component.
        return new LazyMap(this.singletonComponent, this.self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
        return this.viewModelCache.get();
    }

    public static final class ViewModelCacheFactory<T> implements Provider<T> {

        @Override
        public T get() {
            // Each call here makes a new lifecycle; the DoubleCheck wrapper limits it to one.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
