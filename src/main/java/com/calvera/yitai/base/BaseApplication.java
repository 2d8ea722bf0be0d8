package com.calvera.yitai.base;

import android.app.Application;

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
         ((BaseActivity) activities.get(i)).finish();
      }
      activities.clear(); 
   }

   public void addActivity(BaseActivity act) {
      if (activities == null) activities = new ArrayList();
      activities.add(act);
   }
   
   @Override
   public void onCreate() {
      super.onCreate();
   }
}
