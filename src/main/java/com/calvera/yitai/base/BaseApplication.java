package com.calvera.yitai.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

   private static final String TAG = BaseApplication.class.getName();
   /**
    * Created lazily by addActivity, so it stays null until the first activity registers.
    */
   private List activities = null;
   
   /**
    * Finishes the registered activities in the order they were added, then drops every reference.
    */
   public void finishAll() {
      for (int i = 0; i < activities.size(); i++) {
         BaseActivity act = (BaseActivity) ((WeakReference) activities.get(i)).get();
         if (act != null) act.finish();
      }
      activities.clear(); 
   }

   public void addActivity(BaseActivity act) {
      if (activities == null) activities = new ArrayList();
      for (int i = activities.size() - 1; i >= 0; i--) {
         if (((WeakReference) activities.get(i)).get() == null) activities.remove(i);
      }
      activities.add(new WeakReference(act));
   }
   
   /**
    * The HTML image getters read the network on the UI thread, so the whole process permits it,
    * also when a push or the system opens a detail screen before the main screen.
    */
   @SuppressLint("NewApi")
   @Override
   public void onCreate() {
      super.onCreate();
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
         StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
         StrictMode.setThreadPolicy(policy);
      }
   }
}
