/*
 * Builds the payment screen's dependency graph by hand in Dagger style: a builder collects three
 * modules, build rejects any that is missing, and the component then hands out the activity and
 * the presenter. The activity provider is memoized. getPresenter, by contrast, constructs a fresh
 * presenter with a new UserModel on every call, so callers should keep the instance they receive.
 */
package thwy.cust.android.ui.Payment;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class PaymentComponentImpl implements PaymentComponent {
    private Provider<Activity> activityProvider;

    private PaymentModule paymentModule;

    private PaymentComponentImpl(PaymentComponentBuilder builder) {
        initialize(builder);
    }

    public static PaymentComponentBuilder builder() {
        return new PaymentComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentComponentBuilder builder) {
        // DoubleCheck wraps the factory so the Activity is resolved once, on the first get, and
        // the same instance is returned after that.
        this.activityProvider =
                DoubleCheck.provider(
                        ActivityModuleProvideActivityFactory.create(builder.activityModule));
        this.paymentModule = builder.paymentModule;
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public PaymentPresenter getPresenter() {
        // checkNotNull throws a NullPointerException with this message if the module returns a
        // null view, rather than building a presenter around null.
        return new PaymentPresenter(
                Preconditions.checkNotNull(
                        paymentModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                new UserModel());
    }

    @Override
    public void inject(PaymentActivity paymentPageActivity) {}

    /**
     * Setters return the builder for chaining and may be called in any order; completeness is
     * checked only in build.
     */
    public static final class PaymentComponentBuilder {
        private ActivityModule activityModule;

        private PaymentModule paymentModule;

        private AppComponent baseComponent;

        private PaymentComponentBuilder() {}

        public PaymentComponent build() {
            // Each setter already rejects null, so these checks only catch a module that was never
            // set, and build fails with IllegalStateException if any of the three is absent.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (paymentModule == null) {
                throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
            }

            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PaymentComponentImpl(this);
        }

        public PaymentComponentBuilder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public PaymentComponentBuilder setPaymentModule(PaymentModule paymentModule) {
            this.paymentModule = Preconditions.checkNotNull(paymentModule);
            return this;
        }

        public PaymentComponentBuilder setBaseComponent(AppComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
