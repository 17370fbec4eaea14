/*
 * Supplies AboutContract.View2 by asking the wrapped AboutModule on every get. A null from
 * provideView becomes a NullPointerException with the message shown instead of being passed on.
 */
package thwy.cust.android.ui.About;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideViewFactory implements Factory<AboutContract.View2> {
  private final AboutModule module;

  public AboutModule_ProvideViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.View2> create(AboutModule module) {
    return new AboutModule_ProvideViewFactory(module);
  }
}
