/*
 * Makes NotifyPresenter instances on demand from a view provider.
 */
package thwy.cust.android.ui.Notify;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyPresenter_Factory implements Factory<NotifyPresenter> {
  private final Provider<NotifyContract.NotifyView> viewProvider;

  public NotifyPresenter_Factory(Provider<NotifyContract.NotifyView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NotifyPresenter get() {
    // The provider is asked again on every get, and each call returns a new presenter.
    return new NotifyPresenter(viewProvider.get());
  }

  public static Factory<NotifyPresenter> create(Provider<NotifyContract.NotifyView> viewProvider) {
    return new NotifyPresenter_Factory(viewProvider);
  }
}
