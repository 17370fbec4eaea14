/*
 * Dagger factory around CallerModule.provideView. get delegates to provideView, which passes the
 * module's result through a null check. create is a static shortcut for the constructor.
 */
package thwy.cust.android.ui.Caller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallerModule_ProvideViewFactory implements Factory<CallerContract.CallerView> {
  private final CallerModule module;

  public CallerModule_ProvideViewFactory(CallerModule module) {
    this.module = module;
  }

  @Override
  public CallerContract.CallerView get() {
    return provideView();
  }

  public CallerContract.CallerView provideView() {
    // A null view from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallerContract.CallerView> create(CallerModule module) {
    return new CallerModule_ProvideViewFactory(module);
  }
}
