/*
 * Dagger factory for CallerPresenterImpl. get and createPresenter each build a new presenter,
 * using the view the provider returns at the moment of the call. create wraps the constructor.
 */
package thwy.cust.android.ui.Caller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallerPresenterImpl_Factory implements Factory<CallerPresenterImpl> {
  /**
   * Provides the CallerView that is handed to the presenter.
   */
  private final Provider<CallerContract.CallerView> viewProvider;

  public CallerPresenterImpl_Factory(Provider<CallerContract.CallerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CallerPresenterImpl get() {
    return createPresenter();
  }

  public CallerPresenterImpl createPresenter() {
    return new CallerPresenterImpl(viewProvider.get());
  }

  public static Factory<CallerPresenterImpl> create(Provider<CallerContract.CallerView> viewProvider) {
    return new CallerPresenterImpl_Factory(viewProvider);
  }
}
