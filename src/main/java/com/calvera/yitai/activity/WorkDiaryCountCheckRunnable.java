package com.calvera.yitai.activity;

class WorkDiaryCountCheckRunnable implements Runnable {
    final WorkDiaryActivity activity;
    WorkDiaryCountCheckRunnable(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        int total = Integer.parseInt(activity.totalCount);
        int index = activity.adapter.getCount();
        if (total != index) {
            activity.handler.sendEmptyMessage(4);
        }
        activity.listView.stopLoadMore();
    }
}
