/*
 * Dagger factory that supplies the View2 held by an IndexModule. get and provideView both return
 * module.provideView(), and throw a NullPointerException with the given message if that value is
 * null.
 */
package app.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModuleProvideViewFactory implements Factory<IndexContract.View2> {
  private final IndexModule module;

  @Override
  public IndexContract.View2 get() {
    return provideView();
  }

  public IndexModuleProvideViewFactory(IndexModule module) {
    this.module = module;
  }

  public IndexContract.View2 provideView() {
    return Preconditions
        .checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexContract.View2> create(IndexModule module) {
    return new IndexModuleProvideViewFactory(module);
  }
}
