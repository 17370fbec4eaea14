/*
 * Runnable that sets the owner BluetoothLeService's isBluetoothOpen flag back to false when run.
 */
package js.ble.service.client;

class ConnectFlagResetTask implements Runnable {

    final BluetoothLeService owner;

    ConnectFlagResetTask(BluetoothLeService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.isBluetoothOpen = false;
    }
}
