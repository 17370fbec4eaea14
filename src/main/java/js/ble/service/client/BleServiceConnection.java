/*
 * Binds a BleOpenDoorAction to BluetoothLeService: once the service connects, its binder is
 * unwrapped into the owner's service reference and a forwarder is registered so that service
 * events reach the owner.
 */
package js.ble.service.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import js.ble.service.JsBleLogger;

class BleServiceConnection implements ServiceConnection {

    final BleOpenDoorAction owner;

    BleServiceConnection(BleOpenDoorAction owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        JsBleLogger.debug("Ble", "onServiceConnected  BluetoothLeService = " + service.toString());
        owner.showTips("onServiceConnected  BluetoothLeService = " + service.toString());
        // The cast requires the bound service to return a BluetoothLeService.MyBinder; any other
        // binder type throws ClassCastException here.
        owner.mBluetoothLeService = ((BluetoothLeService.MyBinder) service).getBleService();

        // Must come after the assignment above, because the forwarder is installed through that
        // reference.
        owner.mBluetoothLeService.setServiceCallBack(new ServiceCallbackForwarder(this));
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
