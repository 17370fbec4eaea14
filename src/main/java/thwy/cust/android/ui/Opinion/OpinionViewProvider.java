/*
 * Dagger factory that yields the View2 held by OpinionModule and checks that it is not null.
 */
package thwy.cust.android.ui.Opinion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpinionViewProvider implements Factory<OpinionContract.View2> {
  private final OpinionModule module;

  public OpinionViewProvider(OpinionModule module) {
    this.module = module;
  }

  @Override
  public OpinionContract.View2 get() {
    return provideView();
  }

  public OpinionContract.View2 provideView() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpinionContract.View2> create(OpinionModule module) {
    return new OpinionViewProvider(module);
  }
}
