package thwy.cust.android.ui.Caller;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get; no instance is cached.
 */
public final class CallerPresenterImpl_Factory implements Factory<CallerPresenterImpl> {
  /**
   * Despite its name, this provides the CallerView that is handed to the presenter.
   */
  private final Provider<CallerContract.CallerView> presenterProvider;

  public CallerPresenterImpl_Factory(Provider<CallerContract.CallerView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CallerPresenterImpl get() {
    return createPresenter();
  }

  public CallerPresenterImpl createPresenter() {
    return new CallerPresenterImpl(presenterProvider.get());
  }

  public static Factory<CallerPresenterImpl> create(Provider<CallerContract.CallerView> presenterProvider) {
    return new CallerPresenterImpl_Factory(presenterProvider);
  }
}
