/*
 * A factory that creates a new SelectHousePresenter on every get call, using the view that the
 * given Provider returns at that moment.
 */
package thwy.cust.android.ui.SelectHouse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectHousePresenter_Factory implements Factory<SelectHousePresenter> {
  private final Provider<SelectHouseContract.View2> viewProvider;

  public SelectHousePresenter_Factory(Provider<SelectHouseContract.View2> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectHousePresenter get() {  
    return new SelectHousePresenter(viewProvider.get());
  }

  public static Factory<SelectHousePresenter> create(Provider<SelectHouseContract.View2> viewProvider) {  
    return new SelectHousePresenter_Factory(viewProvider);
  }
}
