/*
 * Dagger factory that asks a MainModule for the main view on each get and rejects a null result
 * with a NullPointerException carrying the message shown.
 */
package thwy.cust.android.ui.Main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.MainView> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.MainView get() {
    return provideView();
  }

  public MainContract.MainView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.MainView> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
