/*
 * Turns an admin profile reply into MainActivity state. On code 0 it copies the name, project,
 * cellphone and photo into the activity's fields, shows the name and project, and passes the photo
 * to the image loader with the avatar callback.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.AdminProfileResponse;
import com.calvera.yitai.common.ToastUtil;

class MainResultListener implements LoadCallback {
    final MainActivity activity;


    MainResultListener(MainActivity activity) {
        this.activity = activity;
    }


    /**
     * Failures are ignored, so no toast or view change follows one.
     */
    @Override
    public void onFailure() {

    }


    @Override
    public void onSuccess(Object result) {
        if ((result != null) && ((result instanceof AdminProfileResponse))) {
            // managerInfo is assigned before the code check, so it keeps even a reply with a
            // non-zero code.
            this.activity.managerInfo = ((AdminProfileResponse) result);
            if (this.activity.managerInfo.getCode() == 0) {
                this.activity.realName = this.activity.managerInfo.getRealName();
                // project takes the project value and is shown in userDept.
                this.activity.project = this.activity.managerInfo.getProject();
                this.activity.cellPhone = this.activity.managerInfo.getCellphone();
                this.activity.myUserHead = this.activity.managerInfo.getPhoto();
                this.activity.userNameView.setText(this.activity.realName);
                this.activity.userDept.setText(this.activity.project);

                this.activity.imageLoader.loadBitmap(this.activity.myUserHead, this.activity.avatarCallback);
            } else {
                String str = this.activity.managerInfo.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            // A null or differently typed reply gets the generic error toast, while a non-zero
            // code shows the server message instead.
            ToastUtil.showErrorToast(this.activity);
        }
    }
}
