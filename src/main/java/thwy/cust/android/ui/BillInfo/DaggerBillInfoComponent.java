/*
 * Builds the bill screen's component from a Builder. build checks that all three inputs were set,
 * and the component then keeps the Activity provider and the BillInfoModule. getPresenter creates
 * a new BillInfoPresenter on each call from the module's view and a fresh UserModel. inject sets
 * nothing on the activity, so the activity must take its presenter from getPresenter.
 */
package thwy.cust.android.ui.BillInfo;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerBillInfoComponent implements BillInfoComponent {
    private Provider<Activity> activityProvider;

    private BillInfoModule billInfoModule;

    private DaggerBillInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first Activity returned, so getActivity hands back the same
        // instance each time.
        this.activityProvider =
                DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));

        this.billInfoModule = builder.billInfoModule;
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public BillInfoPresenter getPresenter() {
        // Each call yields a separate presenter with its own UserModel; a null view from the
        // module throws NullPointerException here.
        return new BillInfoPresenter(
                Preconditions.checkNotNull(billInfoModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
    }

    @Override
    public void inject(BillInfoActivity activity) {
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private BillInfoModule billInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public BillInfoComponent build() {
            // The checks run in this order, so the exception names the first missing input.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (billInfoModule == null) {
                throw new IllegalStateException(BillInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBillInfoComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            // Null is rejected when the value is set, before build runs.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setBillInfoModule(BillInfoModule billInfoModule) {
            this.billInfoModule = Preconditions.checkNotNull(billInfoModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
