/*
 * Dagger factory that supplies the View2 held by a PropertyModule. get and provideView both read
 * module.getView on each call and throw a NullPointerException with the given message if it
 * returns null; create is a shorthand for the constructor.
 */
package thwy.cust.android.ui.property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<PropertyContract.View2> {
  private final PropertyModule module;

  public ViewProviderFactory(PropertyModule module) {
    this.module = module;
  }

  @Override
  public PropertyContract.View2 get() {
    return provideView();
  }

  public PropertyContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PropertyContract.View2> create(PropertyModule module) {
    return new ViewProviderFactory(module);
  }
}
