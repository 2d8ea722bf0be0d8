package com.calvera.yitai.activity;

import android.os.Message;

class OwnerPropertyRefreshThread extends Thread {
    private final OwnerPropertyActivity activity;

    OwnerPropertyRefreshThread(OwnerPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loops only while slideTimerRunning is true; an interrupt is swallowed, so clearing that flag
        // is the only way out.
        while (activity.slideTimerRunning) {
            try {
                sleep(4000);

                Message msg = new Message();
                // Must match the case the slide handler switches on.
                msg.what = 1;

                activity.slideHandler.sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
