/*
 * Background thread that waits three seconds, then opens MainActivity and finishes the splash
 * screen. An interrupt only prints the stack trace, and the thread still continues.
 */
package com.calvera.yitai.activity;

class SplashDelayThread extends Thread {
    final SplashActivity activity;
    SplashDelayThread(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        try {
            sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.openPage(activity, MainActivity.class);
        activity.finish();
    }
}
