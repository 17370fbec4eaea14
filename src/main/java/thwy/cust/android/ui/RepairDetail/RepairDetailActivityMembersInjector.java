/*
 * Dagger members injector that fills the activity's repairApi field from a ServiceApi provider.
 * injectMembers asks the provider for a value on each call, and the static injectRepairApi lets a
 * component set the field directly, as RepairDetailComponentImpl does.
 */
package thwy.cust.android.ui.RepairDetail;

import javax.inject.Provider;

import dagger.MembersInjector;
import request.ServiceApi;

public final class RepairDetailActivityMembersInjector
    implements MembersInjector<RepairDetailActivity> {
  private final Provider<ServiceApi> repairApiProvider;

  public RepairDetailActivityMembersInjector(Provider<ServiceApi> repairApiProvider) {
    this.repairApiProvider = repairApiProvider;
  }

  @Override
  public void injectMembers(RepairDetailActivity instance) {
    injectRepairApi(instance, repairApiProvider.get());
  }

  public static MembersInjector<RepairDetailActivity> create(
      Provider<ServiceApi> repairApiProvider) {
    return new RepairDetailActivityMembersInjector(repairApiProvider);
  }

  public static void injectRepairApi(RepairDetailActivity instance, ServiceApi repairApi) {
    instance.repairApi = repairApi;
  }
}
