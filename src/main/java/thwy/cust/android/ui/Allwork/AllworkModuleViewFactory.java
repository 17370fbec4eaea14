/*
 * Supplies the module's View2 each time get is called, throwing instead of handing a null view to
 * the presenter when the module returns null.
 */
package thwy.cust.android.ui.Allwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllworkModuleViewFactory implements Factory<AllworkContract.View2> {
  private final AllworkModule module;

  public AllworkModuleViewFactory(AllworkModule module) {
    this.module = module;
  }

  @Override
  public AllworkContract.View2 get() {
    return createView();
  }

  public AllworkContract.View2 createView() {
    // The message names the rule being enforced, so a null provideView result fails here and not
    // later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllworkContract.View2> create(AllworkModule module) {
    return new AllworkModuleViewFactory(module);
  }
}
