package thwy.cust.android.ui.Caller;

import hd.e_2;
import hd.m_2;

/**
 * Supplies the CallerView held by a CallerModule.
 */
public final class CallerModule_ProvideViewFactory implements e_2<CallerContract.CallerView> {
  private final CallerModule module;

  public CallerModule_ProvideViewFactory(CallerModule module) {
    this.module = module;
  }

  @Override
  public CallerContract.CallerView get() {
    return provideView();
  }

  public CallerContract.CallerView provideView() {
    // A null from the module is not passed on; the check carries the message shown.
    return m_2.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<CallerContract.CallerView> create(CallerModule module) {
    return new CallerModule_ProvideViewFactory(module);
  }
}
