/*
 * Wraps a CommunityModule as a provider of the notice view. Each get asks the module again and
 * throws a NullPointerException with a message if the module returns null.
 */
package app.community.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModuleProvideNotifyViewFactory implements Factory<CommunityNotifyContract.NotifyView> {
  private final CommunityModule module;

  public CommunityModuleProvideNotifyViewFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityNotifyContract.NotifyView get() {
    return provideNotifyView();
  }

  public CommunityNotifyContract.NotifyView provideNotifyView() {
    return Preconditions.checkNotNull(
        module.provideNotifyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<CommunityNotifyContract.NotifyView> create(CommunityModule module) {
    return new CommunityModuleProvideNotifyViewFactory(module);
  }
}
