/*
 * Relays each service event string to the BleOpenDoorAction behind the connection by calling its
 * onEventMainThread.
 */
package js.ble.service.client;

class ServiceCallbackForwarder implements BleServiceCallBack {

    final BleServiceConnection owner;

    ServiceCallbackForwarder(BleServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public void bleCallBack(String event) {
        owner.owner.onEventMainThread(event);
    }
}
