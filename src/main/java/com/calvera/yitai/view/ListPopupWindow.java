package com.calvera.yitai.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

/**
 * Popup based on listview
 */
public class ListPopupWindow extends PopupWindow{

	private Context context;
	private int screenWidth;
    private Rect anchorRect = new Rect();
    private final int[] location = new int[2];
    /**
     * Scale factor from ScreenAdapter, applied to verticalOffset when showing.
     */
    protected float scale;
    protected final int verticalOffset = 15;
    private int gravity = Gravity.NO_GRAVITY;
    private ListView listView;
    
    ListPopupItemSelectCallback listener;
    
	public ListPopupWindow(Context context) {
        // Both dimensions default to WRAP_CONTENT.
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
	
	public ListPopupWindow(Context context, int width, int height) {
        this.context = context;

        // make popup focusable and dismiss popup onclick outside
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        // screen width
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;

        // set width and height
        this.setWidth(width);
        this.setHeight(height);

        // make backgroundDrawable not null
        this.setBackgroundDrawable(new BitmapDrawable());

        // setup other views
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated with a null parent, so the root's layout params are dropped.
        this.setContentView(inflater.inflate(R.layout.layout_popup_windows, null));
        setupViews();
    }
	
	private void setupViews() {
		scale = ScreenAdapter.getScaleWidth();
        // The layout root must be a LinearLayout with this id. It is scaled before the list is
        // looked up.
        LinearLayout parent = (LinearLayout) getContentView().findViewById(R.id.ll_popup_windows_background);
        ScreenAdapter.scaleViewTree(parent);
        listView = (ListView) getContentView().findViewById(R.id.lv_popup_windows_content);
        listView.setOnItemClickListener(new ListPopupItemClickListener(this));
        // Blocks drag scrolling of the list; see ListPopupTouchListener.
        listView.setOnTouchListener(new ListPopupTouchListener(this));
    }
	
	/**
	 * The anchor must already be laid out, since its screen position is read at call time. The
	 * adapter is replaced on every show.
	 */
	public void showAnchored(View anchor,BaseAdapter adapter) {
        //popup will be displayed under anchor
		anchor.getLocationOnScreen(location);
        anchorRect.set(location[0], location[1],
                        location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        listView.setAdapter(adapter);
        // Offset scaled and truncated: scale 1.5 gives 15 * 1.5 = 22.5, cast to 22 px below the anchor.
        // Gravity 0 means screen coordinates; left at the anchor's left, top below the anchor's bottom.
        this.showAtLocation(anchor, gravity, anchorRect.left, anchorRect.bottom + (int) (scale * verticalOffset));
    }
	
	/**
	 * Null clears the listener; clicks then only dismiss.
	 */
	public void setItemSelectedListener(ListPopupItemSelectCallback listener){
		this.listener = listener;
	}
}
