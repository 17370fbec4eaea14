/*
 * Implements MyWebViewComponent. The Builder collects the modules, build insists on
 * myWebViewModule and appComponent, and the component keeps only myWebViewModule. Each
 * getPresenter call creates a new MyWebViewPresenter for the module's view, so the caller keeps
 * the single instance it needs. injectMembers sets nothing, so the activity gets its presenter
 * only through getPresenter.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.internal.Preconditions;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class MyWebViewComponentImpl implements MyWebViewComponent {
    private MyWebViewModule myWebViewModule;

    private MyWebViewComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.myWebViewModule = builder.myWebViewModule;
    }

    @Override
    public void injectMembers(MyWebViewActivity myWebViewActivity) {
    }

    @Override
    public MyWebViewPresenter getPresenter() {
        // Throws NullPointerException with this message if the module was created with a null
        // view.
        return new MyWebViewPresenter(Preconditions.checkNotNull(myWebViewModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    }


    public static final class Builder {
        private MyWebViewModule myWebViewModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is not used by this component; only checked for null.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder myWebViewModule(MyWebViewModule myWebViewModule) {
            this.myWebViewModule = Preconditions.checkNotNull(myWebViewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyWebViewComponent build() {
            // A missing module or AppComponent fails here with IllegalStateException naming that
            // type; appComponent is checked but not passed on to the component.
            if (myWebViewModule == null) {
                throw new IllegalStateException(MyWebViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyWebViewComponentImpl(this);
        }
    }
}
