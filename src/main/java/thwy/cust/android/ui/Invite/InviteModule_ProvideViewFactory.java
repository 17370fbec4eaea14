/*
 * Returns the module's view on demand. It wraps provideView with a null check that throws
 * NullPointerException rather than letting a null view reach a presenter, and create is a static
 * shortcut for the constructor.
 */
package thwy.cust.android.ui.Invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link InviteModule}.
 *
 */
@SuppressWarnings("unchecked")
public final class InviteModule_ProvideViewFactory implements Factory {
  private final InviteModule module;

  public InviteModule_ProvideViewFactory(InviteModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InviteContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteContract.View2> create(InviteModule module) {
    return new InviteModule_ProvideViewFactory(module);
  }
}
