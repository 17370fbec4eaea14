/*
 * Supplies UserModel for injection through one shared stateless factory whose get builds a new
 * UserModel on each call.
 */
package thwy.cust.android.model.User;

import dagger.internal.Factory;

public final class UserModel_Factory implements Factory<UserModel> {
  private static final UserModel_Factory INSTANCE = new UserModel_Factory();

  @Override
  public UserModel get() {
    return new UserModel();
  }

  public static Factory<UserModel> create() {
    return INSTANCE;
  }
}
