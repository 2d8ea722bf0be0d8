/*
 * Base dialog that applies the dialog_untran style, sizes its window in onCreate, and provides
 * confirm and cancel click listeners for subclasses to attach to their buttons; both listeners
 * read callback only when clicked, so setCallback can come before or after they are attached.
 */
package com.calvera.yitai.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

public class BaseDialog extends Dialog{

	protected View view;
	protected DialogCallback callback;
	protected View.OnClickListener confirmListener = new BaseDialogConfirmListener(this);
	protected View.OnClickListener cancelListener = new BaseDialogCancelListener(this);

	public BaseDialog(Context context) {
		super(context, R.style.dialog_untran);
	}
	
	public void onConfirm(){}
	
	public  void setCallback(DialogCallback callback){
		this.callback = callback;
	};
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Screen width less 80 px: a 1080 px screen gives a 1000 px dialog, centered with 40 px
        // clear on each side.
        attributes.width = ScreenAdapter.getScreenWidth() - 80;
		getWindow().setAttributes(attributes);
		getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
    }
	
	
	
}
