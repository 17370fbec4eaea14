/*
 * Factory that supplies the High view from a HighModule on each get. It throws a
 * NullPointerException with a fixed message when the module returns null.
 */
package thwy.cust.android.ui.High;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighModule_ProvideViewFactory implements Factory {
  private final HighModule module;

  public HighModule_ProvideViewFactory(HighModule module) {
    this.module = module;
  }

  @Override
  public HighContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HighContract.View2> create(HighModule module) {
    return new HighModule_ProvideViewFactory(module);
  }
}
