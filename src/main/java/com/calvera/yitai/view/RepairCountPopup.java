/*
 * Focusable popup that shows a caller's adapter in a list just below an anchor view and reports
 * the clicked row. The constructor sets the window flags, inflates the layout and, through
 * setupViews, scales it with ScreenAdapter and attaches RepairCountItemClickListener. showAnchored
 * then binds the adapter and places the window, and a click dismisses it and calls the listener
 * given to setItemSelectedListener.
 */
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

public class RepairCountPopup extends PopupWindow{
	
	private Context context;
	private int screenWidth;
    private Rect anchorRect = new Rect();
    private final int[] location = new int[2];
    /**
     * Passed unchanged as the x coordinate, so it is 10 px on every screen, with no scaling.
     */
    protected final int horizontalOffset = 10;
    private int gravity = Gravity.NO_GRAVITY;
    private ListView listView;
    
    RepairCountItemSelectCallback listener;
    
	public RepairCountPopup(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
	
	public RepairCountPopup(Context context, int width, int height) {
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
        this.setContentView(inflater.inflate(R.layout.popwindow_repair_count, null));
        setupViews();
    }
	
	private void setupViews() {
        LinearLayout parent = (LinearLayout) getContentView().findViewById(R.id.ll_popwindow_repair_count_background);
        // Runs ScreenAdapter's scaling over the inflated layout tree before the list is looked up.
        ScreenAdapter.scaleViewTree(parent);
        listView = (ListView) getContentView().findViewById(R.id.lv_popwindow_repair_count_content);
        listView.setOnItemClickListener(new RepairCountItemClickListener(this));
    }
	
	public void showAnchored(View anchor,BaseAdapter adapter) {
        //popup will be displayed under anchor
		anchor.getLocationOnScreen(location);
        anchorRect.set(location[0], location[1],
                        location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        listView.setAdapter(adapter);
        // With NO_GRAVITY the coordinates are absolute on screen: x is always 10 px from the left
        // whatever the anchor's position, and y is the anchor's bottom edge; an anchor at (300,
        // 500) that is 80 px tall gives (10, 580).
        this.showAtLocation(anchor, gravity, horizontalOffset, anchorRect.bottom);
    }
	
	public void setItemSelectedListener(RepairCountItemSelectCallback listener){
		this.listener = listener;
	}
}
