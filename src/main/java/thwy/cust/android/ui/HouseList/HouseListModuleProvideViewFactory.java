/*
 * Dagger factory around HouseListModule.provideView: each get returns the module's stored view,
 * and a null view throws NullPointerException with the provides-method message.
 */
package thwy.cust.android.ui.HouseList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseListModuleProvideViewFactory implements Factory<HouseListContract.View2> {
  private final HouseListModule module;

  public HouseListModuleProvideViewFactory(HouseListModule module) {
    this.module = module;
  }

  @Override
  public HouseListContract.View2 get() {
    return createView();
  }

  public HouseListContract.View2 createView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; provideView is not called until get.
   */
  public static Factory<HouseListContract.View2> create(HouseListModule module) {
    return new HouseListModuleProvideViewFactory(module);
  }
}
