/*
 * Holds the news component's builder and the component itself. The builder collects the news
 * module and the app component. The component returns the app's context and service and builds
 * presenters from the module's view. Each returned value passes a Dagger null check that throws if
 * it is null.
 */
package thwy.cust.android.ui.News;

import android.content.Context;

import dagger.internal.Preconditions;

import request.ServiceApi;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class NewsComponentImpl implements NewsComponent {
  private AppComponent appComponent;

  private NewsModule newsModule;

  private NewsComponentImpl(NewsComponentBuilder builder) {
    initialize(builder);
  }

  public static NewsComponentBuilder builder() {
    return new NewsComponentBuilder();
  }

  private void initialize(final NewsComponentBuilder builder) {

    this.appComponent = builder.appComponent;
    this.newsModule = builder.newsModule;
  }

  @Override
  public void inject(NewsActivity activity) {}

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(
        appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceApi getService() {
    return Preconditions.checkNotNull(
        appComponent.getService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NewsPresenterImpl getPresenter() {
    // Builds a new presenter on every call, so a caller should keep the one it gets. The view
    // comes from NewsModule and must not be null.
    return new NewsPresenterImpl(
        Preconditions.checkNotNull(
            newsModule.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class NewsComponentBuilder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private NewsComponentBuilder() {}

    /**
     * Both required setters must have been called; a missing one fails here, before first use.
     */
    public NewsComponent build() {
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NewsComponentImpl(this);
    }

    /**
     * The activity module is only checked for null and is not kept, since nothing here reads it.
     */
    @Deprecated
    public NewsComponentBuilder setBaseModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public NewsComponentBuilder setNewsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public NewsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
