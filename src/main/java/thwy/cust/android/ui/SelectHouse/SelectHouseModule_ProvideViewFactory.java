/*
 * Wraps SelectHouseModule.provideView as a Factory; get asks the module on each call and throws
 * NullPointerException with the message when it returns null.
 */
package thwy.cust.android.ui.SelectHouse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectHouseModule_ProvideViewFactory implements Factory<SelectHouseContract.View2> {
  private final SelectHouseModule module;

  public SelectHouseModule_ProvideViewFactory(SelectHouseModule module) {  
    this.module = module;
  }

  @Override
  public SelectHouseContract.View2 get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectHouseContract.View2> create(SelectHouseModule module) {  
    return new SelectHouseModule_ProvideViewFactory(module);
  }
}
