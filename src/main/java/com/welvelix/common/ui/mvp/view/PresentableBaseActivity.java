/*
 * Binds an activity to a presenter whose class comes from the PresenterBinding annotation on the
 * concrete subclass, held in a PresenterHolder built at construction. onCreate puts any saved
 * presenter_state bundle into the holder before ensurePresenter and then calls create. onStart and
 * onStop forward start and stop, onSaveInstanceState writes a new presenter_state bundle, and
 * onDestroy drops the view, destroying the presenter only when the activity is finishing.
 */
package com.welvelix.common.ui.mvp.view;

import android.os.Bundle;
import android.os.Parcel;

import com.welvelix.common.ui.activity.WithProgressDialogActivity;

import bindings.PresenterBinding;
import bindings.PresenterFactory;
import bindings.PresenterRegistry;
import holders.ClassLoaderHolder;
import holders.PresenterHolder;
import presenters.ActivityTheme;

/**
 * Base activity that creates the presenter declared by {@link PresenterBinding} and forwards lifecycle events to it.
 */
public abstract class PresentableBaseActivity<P extends ActivityTheme> extends WithProgressDialogActivity {

    public final PresenterHolder<P> presenterHolder;

    public PresentableBaseActivity() {
        // getClass gives the concrete subclass, so the annotation is read from it; with no
        // annotation the holder gets a null factory.
        PresenterBinding presenterAnnotation = this.getClass().getAnnotation(PresenterBinding.class);
        Class presenterClass = presenterAnnotation == null ? null : presenterAnnotation.value();
        presenterHolder = new PresenterHolder<>(presenterClass != null ? new PresenterFactory(presenterClass) : null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PresenterHolder<P> delegate = this.presenterHolder;
        // Only on re-creation; a presenter already in the holder means the state arrived too late,
        // so it throws.
        if (savedInstanceState != null) {
            Bundle presenterBundle = savedInstanceState.getBundle("presenter_state");

            if (delegate.presenter != null) {
                throw new IllegalArgumentException("onRestoreInstanceState() should be called before onResume()");
            }

            ClassLoader classLoader = ClassLoaderHolder.classLoader;
            // Writing the bundle to a parcel and reading it back with
            // ClassLoaderHolder.classLoader yields a separate copy whose contents are resolved
            // through that loader.
            Parcel parcel = Parcel.obtain();
            parcel.writeValue(presenterBundle);
            byte[] data = parcel.marshall();
            parcel.recycle();

            parcel = Parcel.obtain();
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);

            presenterBundle = (Bundle) parcel.readValue(ClassLoaderHolder.classLoader);
            parcel.recycle();

            delegate.presenterState = presenterBundle;
        }
        // create runs only when the holder has a presenter after ensurePresenter.
        delegate.ensurePresenter();
        P presenter = delegate.presenter;
        if (presenter != null) {
            presenter.create();
        }
    }

    @Override
    public void onDestroy() {
        // Read once before teardown to decide whether the presenter is released.
        boolean isFinishing = this.isFinishing();
        PresenterHolder<P> delegate = this.presenterHolder;
        P presenter = delegate.presenter;
        if (presenter != null) {
            presenter.dropView();
            // A destroy that isn't finishing only drops the view and leaves the presenter in the
            // holder.
            if (isFinishing) {
                delegate.presenter.destroy();
                delegate.presenter = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PresenterHolder<P> delegate = this.presenterHolder;
        Bundle bundle = new Bundle();
        delegate.ensurePresenter();
        if (delegate.presenter != null) {
            Bundle presenterState = new Bundle();
            // The presenter entry is an empty bundle; the id is looked up in PresenterRegistry's
            // map for this presenter instance.
            bundle.putBundle("presenter", presenterState);

            bundle.putString("presenter_id", PresenterRegistry.getInstance().presenterIds.get(delegate.presenter));
            delegate.presenter.saveState();
        }
        // Written on every save, empty when there is no presenter; onCreate reads it back under
        // the same key.
        outState.putBundle("presenter_state", bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        PresenterHolder<P> delegate = this.presenterHolder;
        if (delegate.presenter != null) {
            delegate.presenter.start();
        }
    }

    @Override
    public final void onStop() {
        PresenterHolder<P> delegate = this.presenterHolder;
        // stop is forwarded before the superclass stops, the reverse of onStart, which forwards
        // after it.
        if (delegate.presenter != null) {
            delegate.presenter.stop();
        }
        super.onStop();
    }
}
