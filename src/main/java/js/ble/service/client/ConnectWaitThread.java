/*
 * Background thread that polls every 800 ms; after more than 12 ticks (13 × 800 = 10,400 ms)
 * without isConnectedSuccess on the owner, it sends message 2 to the owner's handler and stops,
 * while setRunning(false) ends the loop early.
 */
package js.ble.service.client;

import android.os.SystemClock;

class ConnectWaitThread extends Thread {

    private boolean running = true;
    private int ticks = 0;
    final BluetoothLeService owner;

    ConnectWaitThread(BluetoothLeService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        super.run();
        while (running) {
            SystemClock.sleep(800);
            ticks++;
            if (ticks > 12 && !owner.isConnectedSuccess) {
                owner.mHandler.sendEmptyMessage(2);
                running = false;
                break;
            }
        }
    }

    protected void setRunning(boolean running) {
        this.running = running;
    }

    protected boolean isRunning() {
        return running;
    }
}
