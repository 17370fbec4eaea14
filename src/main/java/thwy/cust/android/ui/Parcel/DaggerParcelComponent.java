/*
 * Dagger component implementation for the parcel screen, created through its Builder, which
 * requires an ActivityModule, a ParcelModule and an AppComponent. It caches the activity provider
 * and injects the AppComponent's service API into ParcelActivity. It also builds ParcelPresenter
 * from the module's view and a new UserModel.
 */
package thwy.cust.android.ui.Parcel;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerParcelComponent implements ParcelComponent {

    private Provider<Activity> activityProvider;
    private AppComponent appComponent;
    private ParcelModule parcelModule;

    private DaggerParcelComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck.provider caches the first result, so getActivity returns the same instance
        // on every call.
        this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
        this.appComponent = builder.appComponent;
        this.parcelModule = builder.parcelModule;
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public void inject(ParcelActivity parcelActivity) {
        injectActivity(parcelActivity);
    }

    @Override
    public ParcelPresenter presenter() {
        // Each call builds a new presenter with a new UserModel. If the module's view is null,
        // this throws NullPointerException with the given message.
        return new ParcelPresenter(
                Preconditions.checkNotNull(
                        parcelModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                new UserModel());
    }

    private ParcelActivity injectActivity(ParcelActivity instance) {
        // The service is taken from the AppComponent and written into the activity's apiService
        // field, and a null service throws NullPointerException instead of leaving the field
        // empty.
        ParcelActivity_MembersInjector.injectApiService(
                instance, Preconditions.checkNotNull(appComponent.getService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ParcelModule parcelModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * All three parts are required, and if any is missing build throws IllegalStateException
         * naming its class.
         */
        public ParcelComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (parcelModule == null) {
                throw new IllegalStateException(ParcelModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerParcelComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            // checkNotNull rejects null at once, so a null module fails in the setter rather than
            // in build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setParcelModule(ParcelModule parcelModule) {
            this.parcelModule = Preconditions.checkNotNull(parcelModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
