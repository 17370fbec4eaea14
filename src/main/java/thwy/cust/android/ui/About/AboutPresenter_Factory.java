/*
 * Builds AboutPresenter instances for injection. Every get creates a new presenter and reads the
 * view from the provider at that moment, so the presenter receives whatever view the provider
 * currently yields.
 */
package thwy.cust.android.ui.About;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AboutContract.View2> viewProvider;

  public AboutPresenter_Factory(Provider<AboutContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutPresenter get() {
    return new AboutPresenter(viewProvider.get());
  }

  public static Factory<AboutPresenter> create(Provider<AboutContract.View2> viewProvider) {
    return new AboutPresenter_Factory(viewProvider);
  }
}
