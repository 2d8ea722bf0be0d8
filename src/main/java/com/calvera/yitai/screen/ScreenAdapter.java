package com.calvera.yitai.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Handles view scaling relative to a 640x1136 design.
 */
@SuppressLint("NewApi")
public class ScreenAdapter {

	private static final float DESIGN_WIDTH = 640;
	private static final float DESIGN_HEIGHT = 1136;

	// Density the layouts were designed for.
	private static final float DENSITY_BASE = 2f;

	// Added before truncating to round to the nearest pixel
	private static final float ROUNDING = 0.5f;

	// Cached screen width and height
	private static int screenWidth;
	private static int screenHeight;

	private static float scaleWidth;
	private static float scaleHeight;

	// Ratio of the design density to the device density
	private static float densityScale;

	public static float getScaleWidth() {
		return scaleWidth;
	}

	public static int toWidthPx(float px) {
		return (int) (px * scaleWidth + ROUNDING);
	}

	public static void init(Context activity) {
		if (activity != null) {
			Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();

			Point point = new Point();
			readDisplaySize(display, point);

			ScreenAdapter.screenWidth = point.x;
			ScreenAdapter.screenHeight = point.y;
			scaleWidth = ScreenAdapter.screenWidth / DESIGN_WIDTH;
			scaleHeight = ScreenAdapter.screenHeight/DESIGN_HEIGHT;
			densityScale = DENSITY_BASE
					/ activity.getResources().getDisplayMetrics().density;
		}
	}

	/**
	 * Reads the display size. 'getSize' is only available from HONEYCOMB
	 * onward, so older versions use getWidth() and getHeight().
	 */
	@SuppressLint("NewApi")
	public static void readDisplaySize(Display display, Point point) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			display.getSize(point);
		} else {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
	}

	/**
	 * Scales the size, margins, padding and text size of <code>view</code>
	 * 
	 * @param view
	 *            The view which needs to be scaled
	 * @param heightFlag
	 *            <code>true</code> to scale with the height factor,
	 *            <code>false</code> to scale with the width factor
	 */
	public static void scaleView(View view, boolean heightFlag) {
		LayoutParams layoutParams = view.getLayoutParams();

		int height = layoutParams.height;
		if ((height != LayoutParams.MATCH_PARENT) && (height != LayoutParams.WRAP_CONTENT)) {
			if(heightFlag) {
				layoutParams.height = toHeightPx(height);
			} else {
				layoutParams.height = toWidthPx(height);
			}
		}
		
		int width = layoutParams.width;
		if ((width != LayoutParams.MATCH_PARENT) && (width != LayoutParams.WRAP_CONTENT)) {
			if(heightFlag) {
				layoutParams.width = toHeightPx(width);
			} else {
				layoutParams.width = toWidthPx(width);
			}
		}
		
		if ((layoutParams instanceof RelativeLayout.LayoutParams)
				|| (layoutParams instanceof LinearLayout.LayoutParams)
				|| (layoutParams instanceof FrameLayout.LayoutParams)) {
			if (layoutParams instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) view
						.getLayoutParams();

				int leftMargin = relativeLayoutParams.leftMargin;
				if (leftMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						relativeLayoutParams.leftMargin = toHeightPx(leftMargin);
					} else {
						relativeLayoutParams.leftMargin = toWidthPx(leftMargin);
					}
				}

				int rightMargin = relativeLayoutParams.rightMargin;
				if (rightMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						relativeLayoutParams.rightMargin = toHeightPx(rightMargin);
					} else {
						relativeLayoutParams.rightMargin = toWidthPx(rightMargin);
					}
				}

				int topMargin = relativeLayoutParams.topMargin;
				if (topMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						relativeLayoutParams.topMargin = toHeightPx(topMargin);
					} else {
						relativeLayoutParams.topMargin = toWidthPx(topMargin);
					}
				}

				int bottomMargin = relativeLayoutParams.bottomMargin;
				if (bottomMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						relativeLayoutParams.bottomMargin = toHeightPx(bottomMargin);
					} else {
						relativeLayoutParams.bottomMargin = toWidthPx(bottomMargin);
					}
				}
			} else if (layoutParams instanceof LinearLayout.LayoutParams) {
				LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) view
						.getLayoutParams();

				int leftMargin = linearLayoutParams.leftMargin;
				if (leftMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						linearLayoutParams.leftMargin = toHeightPx(leftMargin);
					} else {
						linearLayoutParams.leftMargin = toWidthPx(leftMargin);
					}
				}

				int rightMargin = linearLayoutParams.rightMargin;
				if (rightMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						linearLayoutParams.rightMargin = toHeightPx(rightMargin);
					} else {
						linearLayoutParams.rightMargin = toWidthPx(rightMargin);
					}
				}

				int topMargin = linearLayoutParams.topMargin;
				if (topMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						linearLayoutParams.topMargin = toHeightPx(topMargin);
					} else {
						linearLayoutParams.topMargin = toWidthPx(topMargin);
					}
				}

				int bottomMargin = linearLayoutParams.bottomMargin;
				if (bottomMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						linearLayoutParams.bottomMargin = toHeightPx(bottomMargin);
					} else {
						linearLayoutParams.bottomMargin = toWidthPx(bottomMargin);
					}
				}
			} else if (layoutParams instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) view
						.getLayoutParams();

				int leftMargin = frameLayoutParams.leftMargin;
				if (leftMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						frameLayoutParams.leftMargin = toHeightPx(leftMargin);
					} else {
						frameLayoutParams.leftMargin = toWidthPx(leftMargin);
					}
				}

				int rightMargin = frameLayoutParams.rightMargin;
				if (rightMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						frameLayoutParams.rightMargin = toHeightPx(rightMargin);
					} else {
						frameLayoutParams.rightMargin = toWidthPx(rightMargin);
					}
				}

				int topMargin = frameLayoutParams.topMargin;
				if (topMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						frameLayoutParams.topMargin = toHeightPx(topMargin);
					} else {
						frameLayoutParams.topMargin = toWidthPx(topMargin);
					}
				}

				int bottomMargin = frameLayoutParams.bottomMargin;
				if (bottomMargin != LayoutParams.MATCH_PARENT) {
					if(heightFlag) {
						frameLayoutParams.bottomMargin = toHeightPx(bottomMargin);
					} else {
						frameLayoutParams.bottomMargin = toWidthPx(bottomMargin);
					}
				}
			}

			int paddingLeft = view.getPaddingLeft();
			if (paddingLeft != LayoutParams.MATCH_PARENT) {
				if(heightFlag) {
					paddingLeft = toHeightPx(paddingLeft);
				} else {
					paddingLeft = toWidthPx(paddingLeft);
				}
			}

			int paddingRight = view.getPaddingRight();
			if (paddingRight != LayoutParams.MATCH_PARENT) {
				if(heightFlag) {
					paddingRight = toHeightPx(paddingRight);
				} else {
					paddingRight = toWidthPx(paddingRight);
				}
			}

			int paddingTop = view.getPaddingTop();
			if (paddingTop != LayoutParams.MATCH_PARENT) {
				if(heightFlag) {
					paddingTop = toHeightPx(paddingTop);
				} else {
					paddingTop = toWidthPx(paddingTop);
				}
			}

			int paddingBottom = view.getPaddingBottom();
			if (paddingBottom != LayoutParams.MATCH_PARENT) {
				if(heightFlag) {
					paddingBottom = toHeightPx(paddingBottom);
				} else {
					paddingBottom = toWidthPx(paddingBottom);
				}
			}

			view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

			if ((view instanceof EditText) || (view instanceof TextView)) {
				TextView textView = (TextView) view;
				float textSize = textView.getTextSize();
				if(heightFlag) {
					ScreenAdapter.setTextSizeByHeight(textView, textSize);
				} else {
					ScreenAdapter.setTextSizeByWidth(textView, textSize);
				}
			}
		}
	}

	public static void setTextSizeByHeight(TextView textView, float textSize) {
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scaleHeight * densityScale);
	}

	public static int getScreenWidth() {
		return screenWidth;
	}
	
	public static int toHeightPx(float px) {
		return (int) (px * scaleHeight + ROUNDING);
	}
	
	public static int getScreenHeight() {
		return screenHeight;
	}

	/**
	 * Scales all children of <code>viewGroup</code> with the width factor.
	 * The group itself is not scaled.
	 * 
	 * @param viewGroup
	 *            The container whose children are scaled
	 */
	public static void scaleViewTree(ViewGroup viewGroup) {
		scaleChildren(viewGroup, false);
	}
	
	public static void scaleChildren(ViewGroup viewGroup, boolean flag) {
		int childCount = viewGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View itemAt = viewGroup.getChildAt(i);
			if (itemAt instanceof ViewGroup) {
				scaleViewTreeRecursive((ViewGroup) itemAt, flag);
			} else {
				scaleView(itemAt, flag);
			}
		}
	}
	
	/**
	 * Recursively scales <code>viewGroup</code> and all of its descendants.
	 * 
	 * @param viewGroup
	 *            The container to scale
	 * @param heightFlag
	 *            <code>true</code> to scale with the height factor,
	 *            <code>false</code> to scale with the width factor
	 */
	public static void scaleViewTreeRecursive(ViewGroup viewGroup, boolean heightFlag) {
		if (viewGroup == null) {
			return;
		}

		// First of all lay the viewGroup itself
		scaleView(viewGroup, heightFlag);

		int childCount = viewGroup.getChildCount();
		// If this group is a leaf
		if (childCount == 0) {
			return;
		}

		// If this group has >=1 children
		for (int i = 0; i < childCount; i++) {
			View itemAt = viewGroup.getChildAt(i);
			if (itemAt instanceof ViewGroup) {
				scaleViewTreeRecursive((ViewGroup) itemAt, heightFlag);
			} else {
				scaleView(itemAt, heightFlag);
			}
		}
	}

	/**
	 * Sets the text size of a <code>Button</code> scaled with the width factor
	 * 
	 * @param button
	 *            The <code>Button</code> whose text size needs to be adapted
	 * @param textSize
	 *            The text size in pixels before scaling
	 */
	public static void setButtonTextSize(Button button, float textSize) {
		setTextSizeByWidth(button, textSize);
	}
	
	/**
	 * Sets the text size of a <code>TextView</code> scaled with the width
	 * factor
	 * 
	 * @param textView
	 *            The <code>TextView</code> whose text size needs to be adapted
	 * @param textSize
	 *            The text size in pixels before scaling
	 */
	public static void setTextSizeByWidth(TextView textView, float textSize) {
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scaleWidth * densityScale);
	}
}
