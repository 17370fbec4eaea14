/*
 * Dagger factory for HouseListPresenter: every get makes a new presenter around the view from the
 * provider, and its other fields are filled later by handleIntent.
 */
package thwy.cust.android.ui.HouseList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListPresenterFactory implements Factory<HouseListPresenter> {
  private final Provider<HouseListContract.View2> viewProvider;

  public HouseListPresenterFactory(Provider<HouseListContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HouseListPresenter get() {
    return createPresenter();
  }

  public HouseListPresenter createPresenter() {
    return new HouseListPresenter(viewProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static Factory<HouseListPresenter> create(Provider<HouseListContract.View2> viewProvider) {
    return new HouseListPresenterFactory(viewProvider);
  }
}
