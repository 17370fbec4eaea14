/*
 * Wraps a NotifyModule as a Factory, so the view can be requested later through get().
 */
package thwy.cust.android.ui.Notify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotifyModule_ProvideViewFactory implements Factory<NotifyContract.NotifyView> {
  private final NotifyModule module;

  public NotifyModule_ProvideViewFactory(NotifyModule module) {
    this.module = module;
  }

  @Override
  public NotifyContract.NotifyView get() {
    // A null view from the module is rejected here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotifyContract.NotifyView> create(NotifyModule module) {
    return new NotifyModule_ProvideViewFactory(module);
  }
}
