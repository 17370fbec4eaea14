/*
 * Dagger factory that hands out the view held by a HouseModule. Each get calls module.provideView
 * and throws NullPointerException rather than return null.
 */
package thwy.cust.android.ui.House;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseModuleProvideViewFactory implements Factory<HouseContract.View2> {
  private final HouseModule module;

  public HouseModuleProvideViewFactory(HouseModule module) {
    this.module = module;
  }

  @Override
  public HouseContract.View2 get() {
    return createView();
  }

  public HouseContract.View2 createView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; provideView is not called until get.
   */
  public static Factory<HouseContract.View2> create(HouseModule module) {
    return new HouseModuleProvideViewFactory(module);
  }
}
