/*
 * A factory that creates a new SelectCityPresenter on every get call, using the view that the
 * given Provider returns at that moment.
 */
package thwy.cust.android.ui.SelectCity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  private final Provider<SelectCityContract.View2> viewProvider;

  public SelectCityPresenter_Factory(Provider<SelectCityContract.View2> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCityPresenter get() {  
    return new SelectCityPresenter(viewProvider.get());
  }

  public static Factory<SelectCityPresenter> create(Provider<SelectCityContract.View2> viewProvider) {  
    return new SelectCityPresenter_Factory(viewProvider);
  }
}
