/*
 * Implements HintComponent through a Builder that refuses to build unless all three inputs are
 * set. initialize copies the builder's modules into fields and wraps the Activity factory in
 * DoubleCheck; inject writes apiService from AppComponent.getService; getPresenter makes a
 * HintPresenter from the module's view and a new UserModel. HintActivity builds it in onCreate,
 * calls inject, then getPresenter once.
 */
package thwy.cust.android.ui.Hint;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

// DaggerHintComponent
public final class HintComponentImpl implements HintComponent {

    /**
     * DoubleCheck caches the first Activity the factory returns, so every getActivity call yields
     * that same instance.
     */
    private Provider<Activity> activityProvider;
    /**
     * Source of the ServiceApi written into HintActivity during inject.
     */
    private AppComponent appComponent;
    /**
     * Holds the view handed in by HintActivity; getPresenter reads it on each call.
     */
    private HintModule hintModule;

    // getActivity()
    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }
    // inject(HintActivity)
    @Override
    public void inject(HintActivity mActivity) {
        injectHintActivity(mActivity);
    }

    // getPresenter()
    @Override
    public HintPresenter getPresenter() {
        // A fresh presenter and a fresh UserModel are built on every call, so two calls give two
        // presenters with separate paging state; checkNotNull throws NullPointerException if the
        // module holds a null view.
        return new HintPresenter(Preconditions.checkNotNull(hintModule.provideView()
                , "Cannot return null from a non-@Nullable @Provides method")
                , new UserModel());
    }

    private HintComponentImpl(Builder builder) {
        // All wiring happens once here, so the fields are fixed for the component's lifetime.
        initialize(builder);
    }

    // public static Builder builder()
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // activityProvider
        this.activityProvider = DoubleCheck
                .provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
        // appComponent
        this.appComponent = builder.appComponent;
        // hintModule
        this.hintModule = builder.hintModule;
    }

    // injectHintActivity(HintActivity)
    private HintActivity injectHintActivity(HintActivity instance) {
        // apiService
        HintActivity_MembersInjector.injectApiService(instance,
                Preconditions.checkNotNull(appComponent.getService(),
                        "Cannot return null from a non-@Nullable component method"));
        // 返回实体
        return instance;
    }

    /**
     * Collects the three inputs; each setter returns the builder so calls can be chained in any
     * order before build.
     */
    public static final class Builder {

        // activityModule
        private ActivityModule activityModule;
        // HintModule
        private HintModule hintModule;
        private AppComponent appComponent;

        // 构造
        private Builder() {
        }

        // build()
        public HintComponent build() {
            // activityModule必须添加
            if (activityModule == null) {
                // The setters already reject null, so these checks only fire when a setter was
                // never called; an IllegalStateException names the missing type.
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // HintModule不为空
            if (hintModule == null) {
                throw new IllegalStateException(HintModule.class.getCanonicalName() + " must be set");
            }
            // appComponent
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HintComponentImpl(this);
        }

        // activityModule(ActivityModule)
        public Builder activityModule(ActivityModule activityModule) {
            // Preconditions.checkNotNull throws NullPointerException at once when passed null,
            // rather than deferring the error to build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        // HintModule(HintModule)
        public Builder hintModule(HintModule hintModule) {
            this.hintModule = Preconditions.checkNotNull(hintModule);
            return this;
        }

        // appComponent(AppComponent)
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
