/*
 * Dagger implementation of ActivityComponent that hands out the Activity held by an
 * ActivityModule. Build it through builder().module(...).build(); build fails without a module,
 * and getActivity returns the same instance on every call because its provider caches.
 */
package thwy.cust.android.ui.Base;

import android.app.Activity;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    private Provider<Activity> provideActivityProvider;

    private DaggerActivityComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value from the factory, which gives the once-per-component
        // behaviour of the activity scope.
        this.provideActivityProvider = dagger.internal.DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.module));
    }

    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    public static final class Builder {
        private ActivityModule module;

        private Builder() {
        }

        public ActivityComponent build() {
            // module() already rejects null, so this fires only when module() was never called.
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder module(ActivityModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

}
