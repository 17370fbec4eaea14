/*
 * Implements HouseComponent through a Builder that requires an ActivityModule, a HouseModule and
 * an AppComponent. initialize copies them into fields, wrapping the Activity factory in
 * DoubleCheck; inject writes apiService from AppComponent.getService; getPresenter builds a
 * HousePresenter from the module's view and a new UserModel. HouseActivity calls builder, inject
 * and getPresenter in that order in onCreate.
 */
package thwy.cust.android.ui.House;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

// DaggerHouseComponent
public final class HouseComponentImpl implements HouseComponent {
    // appComponent
    private AppComponent appComponent;
    // ActivityProvider
    private Provider<Activity> activityProvider;
    // houseModule
    private HouseModule houseModule;

    // getActivity()
    @Override
    public Activity getActivity() {
        // The DoubleCheck provider returns the first Activity it produced on every later call.
        return activityProvider.get();
    }

    // inject(HouseActivity)
    @Override
    public void inject(HouseActivity houseActivity) {
        injectHouseActivity(houseActivity);
    }

    // getPresenter()
    @Override
    public HousePresenter getPresenter() {
        // Each call makes a new presenter with a new UserModel; checkNotNull throws
        // NullPointerException if the module holds a null view.
        return new HousePresenter(Preconditions.checkNotNull(houseModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
    }

    // 构造
    private HouseComponentImpl(Builder builder) {
        // All fields are assigned once here and not changed afterwards.
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }

    // initialize(Builder)
    private void initialize(final Builder builder) {
        // Activity注入
        this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));

        // appComponent
        this.appComponent = builder.appComponent;
        // houseModule
        this.houseModule = builder.houseModule;
    }

    private HouseActivity injectHouseActivity(HouseActivity instance) {
        // Fails with NullPointerException and this message if AppComponent.getService returns
        // null, so HouseActivity never receives a null service.
        HouseActivity_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getService(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Gathers the three inputs through chainable setters; build checks that each was supplied.
     */
    public static final class Builder {
        // 新建后需要添加的参数
        // activityModule
        private ActivityModule activityModule;
        // HouseModule
        private HouseModule houseModule;
        // appComponent
        private AppComponent appComponent;

        // 构造
        private Builder() {
        }

        // build()
        public HouseComponent build() {
            // 没有添加必须添加的activityModule
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName()
                        + " must be set");
            }
            // A missing HouseModule stops the build with an IllegalStateException naming the
            // module type.
            if (houseModule == null) {
                throw new IllegalStateException(HouseModule.class.getCanonicalName()
                        + " must be set");
            }
            // 没有添加必须添加的appComponent
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            // 校验都通过后，返回HouseComponent
            return new HouseComponentImpl(this);
        }

        // activityModule(ActivityModule)
        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull rejects null here, so the checks in build only catch setters that were
            // never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        // HouseModule(HouseModule)
        public Builder houseModule(HouseModule houseModule) {
            this.houseModule = Preconditions.checkNotNull(houseModule);
            return this;
        }

        // appComponent(AppComponent)
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
