/*
 * Builds the pay result screen's object graph from three required pieces and hands out its
 * presenter and activity. Callers set the activity, pay result and app pieces on the builder, call
 * build, then ask for presenter(). Each presenter() call makes a new presenter from the module's
 * view and a new UserModel, while getActivity() returns one memoized activity.
 */
package thwy.cust.android.ui.PayResult;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerPayResultComponent
        implements PayResultComponent
{
    /**
     * Wrapped in DoubleCheck so the activity factory runs at most once and later get calls return
     * that same instance.
     */
    private Provider<Activity> provideActivityProvider;

    private PayResultModule payResultModule;

    @Override public Activity getActivity()
    {
        return provideActivityProvider.get();
    }

    /**
     * Does nothing; the activity gets its presenter by calling presenter() rather than through
     * field injection.
     */
    @Override public void inject(PayResultActivity loginActivity)
    {
    }

    @Override public PayResultPresenter presenter()
    {
        // A null view from the module throws NullPointerException with this message rather than
        // reaching the presenter.
        return new PayResultPresenter(
                Preconditions.checkNotNull(payResultModule.provideView(),
                                           "Cannot return null from a non-@Nullable @Provides method"),
                new UserModel());
    }

    private DaggerPayResultComponent(Builder builder)
    {
        initialize(builder);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder)
    {
        this.provideActivityProvider = dagger.internal.DoubleCheck
                .provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
        this.payResultModule = builder.payResultModule;
    }

    public static final class Builder
    {
        private ActivityModule   activityModule;
        private PayResultModule  payResultModule;
        private AppComponent     appComponent;

        private Builder()
        {
        }

        /**
         * Each of the three setters must have been called. A missing one is reported by class name
         * in an IllegalStateException, checked in this order.
         */
        public PayResultComponent build()
        {
            if (activityModule == null)
            {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (payResultModule == null)
            {
                throw new IllegalStateException(
                        PayResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null)
            {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayResultComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule)
        {
            // Null arguments are rejected here, so build's null checks only catch setters that
            // were never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder payResultModule(PayResultModule payResultModule)
        {
            this.payResultModule = Preconditions.checkNotNull(payResultModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
