/*
 * Supplies the splash view from a SplashModule on demand, reading the module again on every get.
 */
package thwy.cust.android.ui.Splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashContract.View2> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View2 get() {
    // Throws NullPointerException with this message when the module holds a null view, instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View2> create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }
}
