/*
 * ImageView that draws its image cropped to a circle inside an optional circular border. Each way
 * of setting an image stores a bitmap and calls updateShader, which builds a clamped BitmapShader,
 * derives the border and image radii from the view size, and has updateShaderMatrix scale and
 * center the bitmap the way CENTER_CROP does; onDraw then paints the two circles. Calls made while
 * the superclass constructor runs, such as setting an image from XML, are held back by the ready
 * and pendingUpdate flags and replayed once this constructor finishes.
 */
package com.calvera.yitai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calvera.yitaiowner.R;

public class CircleImageView extends ImageView {

	private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
	private static final int VALUE_ONE = 1;
	private static final int VALUE_ZERO = 0;
	private static final int VALUE_MINUS_ONE = -1;

	private final Paint imagePaint = new Paint();
	private final Paint borderPaint = new Paint();

	private final RectF viewBounds = new RectF();
	private final RectF imageBounds = new RectF();
	private final Matrix shaderMatrix = new Matrix();

	private Bitmap bitmap;
	private BitmapShader shader;

	private int borderColor = Color.WHITE; // white
	private int borderWidth = 0;

	private int bitmapHeight;
	private int bitmapWidth;

	private float imageRadius;
	private float borderRadius;

	private boolean ready;
	private boolean pendingUpdate;

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Goes to the superclass directly because the override below only validates and never
		// applies the type.
		super.setScaleType(DEFAULT_SCALE_TYPE);

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, VALUE_ZERO);

		// Index 0 of the styleable is read as the border width in pixels, defaulting to 0, and
		// index 1 as the border color, defaulting to white.
		borderWidth = a.getDimensionPixelSize(VALUE_ZERO, VALUE_ZERO);
		borderColor = a.getColor(VALUE_ONE, Color.WHITE);

		a.recycle();

		// From here on updateShader runs at once; a call made during the superclass constructor
		// only set pendingUpdate and is replayed below.
		ready = true;

		if (pendingUpdate) {
			updateShader();
			pendingUpdate = false;
		}
	}

	/**
	 * Returns null for a null drawable or on OutOfMemoryError. A ColorDrawable becomes a 1x1
	 * bitmap that the CLAMP shader stretches over the whole circle, as does a drawable without an
	 * intrinsic size. Other drawables are drawn at their intrinsic size.
	 */
	private Bitmap toBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		}

		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		try {
			final Bitmap bitmap;

			if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= VALUE_ZERO
					|| drawable.getIntrinsicHeight() <= VALUE_ZERO) {
				bitmap = Bitmap.createBitmap(VALUE_ONE,VALUE_ONE, BITMAP_CONFIG);
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}

			final Canvas canvas = new Canvas(bitmap);
			// The drawable paints into its bounds, so they are set to fill the new bitmap exactly.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (final OutOfMemoryError e) {
			return null;
		}
	}

	private void updateShader() {
		// Reached only before the constructor sets ready; the flag makes the constructor run this
		// again.
		if (!ready) {
			pendingUpdate = true;
			return;
		}

		// Nothing to build; onDraw draws nothing when there is no drawable.
		if (bitmap == null) {
			return;
		}

		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		imagePaint.setAntiAlias(true);
		imagePaint.setShader(shader);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);

		bitmapHeight = bitmap.getHeight();
		bitmapWidth = bitmap.getWidth();

		viewBounds.set(0, 0, getWidth(), getHeight());

		// The stroke is centered on its path, so the border radius sits half a border width inside
		// the edge: a 200x200 view with border 10 gives (200 - 10) / 2 = 95, and the stroke covers
		// radii 90 to 100.
		borderRadius = Math.min(
				(viewBounds.height() - borderWidth) / 2,
				(viewBounds.width() - borderWidth) / 2);
		
		// The image area is inset by the full border width on every side: 200x200 with border 10
		// gives a 180x180 rect and imageRadius 90, which meets the inner edge of the stroke.
		imageBounds.set(borderWidth, borderWidth, viewBounds.width() - borderWidth, viewBounds.height() - borderWidth);
		imageRadius = Math.min(imageBounds.height() / 2, imageBounds.width() / 2);

		updateShaderMatrix();
		invalidate();
	}

	private void updateShaderMatrix() {
		float scale;
		float dx = 0;
		float dy = 0;

		shaderMatrix.set(null);

		// Cross-multiplied aspect comparison: a bitmap relatively wider than the area is fitted by
		// height and centered horizontally, otherwise it is fitted by width and centered
		// vertically, so the area is always covered. Example: a 400x200 bitmap in 180x180 gives
		// scale 0.9, scaled width 360, dx = (180 - 360) * 0.5 = -90.
		if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
			scale = imageBounds.height() / (float) bitmapHeight;
			dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;
		} else {
			scale = imageBounds.width() / (float) bitmapWidth;
			dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
		}

		shaderMatrix.setScale(scale, scale);
		// The offset is shifted by borderWidth because imageBounds starts at (borderWidth,
		// borderWidth); the int cast truncates toward zero, so dx -90 becomes (int) -89.5 = -89,
		// and with border 10 the shift is -79.
		shaderMatrix.postTranslate( (int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

		shader.setLocalMatrix(shaderMatrix);
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	@Override
	public ScaleType getScaleType() {
		return DEFAULT_SCALE_TYPE;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (getDrawable() == null) {
			return;
		}

		canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Both radii and the matrix depend on the view size, so every resize rebuilds them.
		updateShader();
	}

	public void setBorderColor(int borderColor) {
		// Only the paint color changes, so a redraw is enough and the shader is not rebuilt.
		if (borderColor == this.borderColor) {
			return;
		}

		this.borderColor = borderColor;
		borderPaint.setColor(this.borderColor);
		invalidate();
	}

	public void setBorderWidth(int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}

		this.borderWidth = borderWidth;
		// Width changes both radii and the image inset, so the shader and matrix are rebuilt.
		updateShader();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		bitmap = bm;
		updateShader();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		bitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		bitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		// Only CENTER_CROP is accepted, and even that is not passed on, since the shader matrix
		// already crops that way.
		if (scaleType != DEFAULT_SCALE_TYPE) {
			throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
		}
	}    
}
