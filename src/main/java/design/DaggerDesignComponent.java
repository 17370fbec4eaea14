/*
 * Builds the design screen's presenter from a DesignModule, which supplies the view, and a new
 * UserModel. The Builder collects the modules. build() checks the required ones and passes the
 * Builder to the private constructor, which copies only the DesignModule. Each getPresenter() call
 * constructs a separate DesignPresenterImpl instead of reusing one.
 */
package design;

import dagger.internal.Preconditions;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerDesignComponent implements DesignComponent {
    private DesignModule designModule;

    private DaggerDesignComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.designModule = builder.designModule;
    }

    @Override
    public DesignPresenterImpl getPresenter() {
        // The module's view goes through checkNotNull, so a module holding a null view fails here
        // with a NullPointerException instead of inside the presenter.
        return new DesignPresenterImpl(Preconditions.checkNotNull(designModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
    }

    public static final class Builder {
        private DesignModule designModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the DesignModule and the AppComponent must have been set; otherwise an
         * IllegalStateException names the canonical name of the missing type.
         */
        public DesignComponent build() {
            if (designModule == null) {
                throw new IllegalStateException(DesignModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDesignComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder setAppModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setDesignModule(DesignModule designModule) {
            this.designModule = Preconditions.checkNotNull(designModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
