/*
 * Wires the registration screen's objects in the shape of a Dagger component. A Builder collects
 * three modules, and the component built from them hands out the activity and a presenter. The
 * activity comes from ActivityModule through a DoubleCheck provider, so repeated getActivity calls
 * return one instance. Each getSubcomponent call makes a new RegistPresenter fed with the view
 * held by RegisterModule.
 */
package thwy.cust.android.ui.Regist;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class RegisterComponent implements RegisterComponentInterface {
    private Provider<Activity> activityProvider;
    private RegisterModule registerModule;

    private RegisterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
        registerModule = builder.registerModule;
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public RegistPresenter getSubcomponent() {
        // checkNotNull throws NullPointerException with this message when the module's view is
        // null.
        return new RegistPresenter(Preconditions.checkNotNull(registerModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private RegisterModule registerModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * All three modules must be set first, and each missing one makes build throw
         * IllegalStateException naming that module's class.
         */
        public RegisterComponentInterface build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RegisterComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Each setter rejects null at once, so the checks in build only catch setters that
            // were never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder registerModule(RegisterModule registerModule) {
            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
