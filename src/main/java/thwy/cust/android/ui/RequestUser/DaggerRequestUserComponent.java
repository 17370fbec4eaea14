/*
 * Component for the invite screen, created through Builder, which requires all three of its parts
 * to be set before build. initialize wraps the activity factory in DoubleCheck so the Activity is
 * created once and then reused. It also keeps the RequestUserModule, from which getPresenter
 * builds a fresh RequestUserPresenter on each call, together with a new UserModel.
 */
package thwy.cust.android.ui.RequestUser;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerRequestUserComponent implements RequestUserComponent {
    private Provider<Activity> activityProvider;

    private RequestUserModule module;

    private DaggerRequestUserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck memoizes the provider: the first get() creates the Activity and later calls
        // return the same instance.
        this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.baseModule));
        this.module = builder.module;
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public RequestUserPresenter getPresenter() {
        // Each call creates a new presenter with its own state; a null view from the module throws
        // a NullPointerException carrying this message.
        return new RequestUserPresenter(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                new UserModel());
    }

    @Override
    public void inject(RequestUserActivity activity) {

    }

    public static final class Builder {
        private ActivityModule baseModule;

        private RequestUserModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters may be called in any order; build checks each part and throws
         * IllegalStateException naming the first one missing.
         */
        public RequestUserComponent build() {
            if (baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(RequestUserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRequestUserComponent(this);
        }

        public Builder baseModule(ActivityModule baseModule) {
            // Each setter rejects null at once via checkNotNull instead of waiting for build.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public Builder module(RequestUserModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
