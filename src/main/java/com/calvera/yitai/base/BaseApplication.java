package com.calvera.yitai.base;

import android.app.Application;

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
   
   @Override
   public void onCreate() {
      super.onCreate();
   }
}
