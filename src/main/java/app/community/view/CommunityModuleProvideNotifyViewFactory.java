package app.community.view;

import hd.e_2;
import hd.m_2;

/**
 * Each get() asks the module again, which returns the one view it holds.
 */
public final class CommunityModuleProvideNotifyViewFactory implements e_2<CommunityNotifyContract.NotifyView> {
  private final CommunityModule module;

  public CommunityModuleProvideNotifyViewFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityNotifyContract.NotifyView get() {
    return provideNotifyView();
  }

  public CommunityNotifyContract.NotifyView provideNotifyView() {
    return m_2.a(
        module.provideNotifyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call returns a new factory; factories share nothing except the module.
   */
  public static e_2<CommunityNotifyContract.NotifyView> create(CommunityModule module) {
    return new CommunityModuleProvideNotifyViewFactory(module);
  }
}
