/*
 * Dagger factory that creates a new NewsPresenterImpl on each get, asking the provider for the
 * view each time. The static create method returns one of these factories.
 */
package thwy.cust.android.ui.News;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewsPresenterFactory implements Factory<NewsPresenterImpl> {
  private final Provider<NewsContract.NewsView> viewProvider;

  public NewsPresenterFactory(Provider<NewsContract.NewsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsPresenterImpl get() {
    return createPresenter();
  }

  public NewsPresenterImpl createPresenter() {
    return new NewsPresenterImpl(viewProvider.get());
  }

  public static Factory<NewsPresenterImpl> create(Provider<NewsContract.NewsView> viewProvider) {
    return new NewsPresenterFactory(viewProvider);
  }
}
