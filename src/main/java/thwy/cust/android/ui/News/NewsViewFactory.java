/*
 * Dagger factory that returns the view held by a NewsModule. It throws a NullPointerException with
 * a message if the module gives null, instead of passing null on.
 */
package thwy.cust.android.ui.News;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsViewFactory implements Factory<NewsContract.NewsView> {
  private final NewsModule module;

  public NewsViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.NewsView get() {
    return provideNewsView();
  }

  public NewsContract.NewsView provideNewsView() {
    return Preconditions.checkNotNull(
        module.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsContract.NewsView> create(NewsModule module) {
    return new NewsViewFactory(module);
  }
}
