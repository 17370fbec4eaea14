/*
 * Runnable that restarts the connection by calling startConnect on the ConnectCallback's
 * BluetoothLeService.
 */
package js.ble.service.client;

class ReconnectTask implements Runnable {

    final ConnectCallback owner;

    ReconnectTask(ConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.startConnect();
    }
}
