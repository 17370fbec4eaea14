/*
 * Writes a ServiceApi into RepairActivity's repairApi field. injectMembers takes one instance from
 * the provider on each call and passes it to the static injectRepairApi, which can also be called
 * directly with an instance already in hand.
 */
package thwy.cust.android.ui.Repair;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

public final class RepairActivityMembersInjector implements MembersInjector<RepairActivity> {
  private final Provider<ServiceApi> repairApiProvider;

  public RepairActivityMembersInjector(Provider<ServiceApi> repairApiProvider) {  
    this.repairApiProvider = repairApiProvider;
  }

  public static MembersInjector<RepairActivity> create(Provider<ServiceApi> repairApiProvider) {
    return new RepairActivityMembersInjector(repairApiProvider);
  }

  @Override
  public void injectMembers(RepairActivity instance) {  
    injectRepairApi(instance, repairApiProvider.get());
  }

  public static void injectRepairApi(RepairActivity instance, ServiceApi repairApi) {
    instance.repairApi = repairApi;
  }
}
