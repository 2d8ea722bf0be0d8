/*
 * doInBackground delegates to queryTags, and the string it returns travels through onPostExecute
 * to onTagsLoaded. onTagsLoaded is empty, so the result is discarded. Tag parsing happens once, in
 * the constructor, before the task runs.
 */
package com.calvera.yitai.activity;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Background task that splits a comma-separated tag list and passes its tags to the push agent's tag manager.
 */
class TagQueryTask extends AsyncTask<Void, Void, String> {
    final LoginActivity activity;
    String tagList;
    String[] tagArray;

    public TagQueryTask(LoginActivity activity, String tags) {
        this.activity = activity;
        // tags must be non-null, because the constructor calls endsWith on it.
        this.tagList = tags;


        // Only one trailing comma is removed: "a,b," becomes "a,b" and splits into ["a", "b"].
        if (this.tagList.endsWith(",")) {
            this.tagList = this.tagList.substring(0,
                    this.tagList.lastIndexOf(","));
        }
        this.tagArray = this.tagList.split(",");
    }


    protected String queryTags(Void... params) {
        String str;
        try {
            this.activity.pushAgent.getTagManager().b();
            this.activity.pushAgent.getTagManager().a();

            this.activity.pushAgent.getTagManager().a(this.tagArray);

            com.umeng.message.c.b tagResult = this.activity.pushAgent.getTagManager().a(this.tagArray);

            Log.d("TagQueryTask", tagResult.toString());
            str = tagResult.toString();
        } catch (Exception e) {

            // Any exception is printed, and the result becomes null.
            e.printStackTrace();
            str = null;
        }
        return str;
    }


    protected void onTagsLoaded(String tags) {
    }


    @Override
    protected String doInBackground(Void... params) {
        return queryTags(params);
    }


    @Override
    protected void onPostExecute(String tags) {
        onTagsLoaded(tags);
    }
}
