/*
 * Handles local image files around Config.IMAGE_DIR. It copies or moves .jpg files between
 * subfolders, loads bitmaps scaled to fit a bound, corrects EXIF rotation and writes the result
 * back as JPEG, and saves a gallery pick to a path. loadCompressedBitmap chains loadScaledBitmap,
 * getExifRotation, rotateBitmap and saveBitmap, overwriting the source file with the processed
 * image. Most failures are logged and reported as null, -1 or a skipped write rather than thrown.
 */
package com.calvera.yitai.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageFileUtil {
	/**
	 * Bound in pixels for both sides of a head image.
	 */
	private static final int MAX_THUMB_SIZE = 600;

	/**
	 * Copies IMAGE_DIR[/oldDir]/imageName.jpg to IMAGE_DIR[/newDir]/imageName.jpg, replacing any
	 * existing target. A null oldDir also deletes the source, which makes this a move; e.g. ("a",
	 * null, "x") moves a.jpg into the x subfolder. Returns 0 on success and -1 when the source is
	 * missing or any step throws.
	 */
	public static int copyImage(String imageName, String oldDir, String newDir) {
		int result = 0;
		StringBuffer toFileDir = new StringBuffer();
		toFileDir.append(Config.IMAGE_DIR);
		if (newDir != null) {
			toFileDir.append(newDir).append("/");
		}
		StringBuffer fromFileDir = new StringBuffer();
		fromFileDir.append(Config.IMAGE_DIR);
		if (oldDir != null) {
			fromFileDir.append(oldDir).append("/");
		}
		try {
			File fromFile = new File(fromFileDir.toString() + imageName
					+ Config.IMAGE_EXTENSION);
			if (fromFile.exists()) {
				InputStream input = new FileInputStream(fromFileDir.toString()
						+ imageName + Config.IMAGE_EXTENSION);
				File toFileFolder = new File(toFileDir.toString());
				if (!toFileFolder.exists()) {
					toFileFolder.mkdirs();
				}
				String toFileName = toFileDir.toString() + imageName
						+ Config.IMAGE_EXTENSION;
				File file = new File(toFileName);
				if (file.exists()) {
					file.delete();
				}
				OutputStream output = new FileOutputStream(toFileName);
				byte[] buffer = new byte[1024];
				int i;
				// Copies in 1 KB chunks until read returns no more bytes.
				while ((i = input.read(buffer)) > 0) {
					output.write(buffer, 0, i);
				}
				input.close();
				output.close();
				if (oldDir == null) {
					fromFile.delete();
				}
			} else {
				result = -1;
				return result;
			}
		} catch (Exception e) {
			result = -1;
		}
		return result;
	}

	/**
	 * Returns a new bitmap turned by rotate degrees, with filtering; a null input gives null.
	 */
	private static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
		if (bitmap == null) {
			return null;
		}

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix mtx = new Matrix();
		mtx.postRotate(rotate);
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
	}

	public static Bitmap loadBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/**
	 * 加载适量分辨率的图片
	 */
	public static Bitmap loadScaledBitmap(String path, int maxWidth,
			int maxHeight) {
		// Decodes the full-size image first, then scales it uniformly by the larger of the width
		// and height ratios so both sides fit. E.g. 4000x3000 into 600x600 gives ratios 6.67 and
		// 5, a scale of 0.15 and a 600x450 result. Images smaller than the bound are enlarged the
		// same way, and an undecodable path returns null.
		Bitmap srcBitmap = null;
		srcBitmap = BitmapFactory.decodeFile(path);
		if (srcBitmap == null) {
			return null;
		}

		int srcWidth = srcBitmap.getWidth();
		int srcHeight = srcBitmap.getHeight();

		double ratioW = (float) srcWidth / (float) maxWidth;
		double ratioH = (float) srcHeight / (float) maxHeight;
		Matrix matrix = new Matrix();
		if (ratioW > ratioH) {
			matrix.postScale(1 / (float) ratioW, 1 / (float) ratioW);
		} else {
			matrix.postScale(1 / (float) ratioH, 1 / (float) ratioH);
		}
		Bitmap dstBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth,
				srcHeight, matrix, true);

		return dstBitmap;
	}

	/**
	 * Head images are bounded to 600x600, all others to 1080x610.
	 */
	public static Bitmap loadCompressedBitmap(String path, boolean isHeadImg) {
		Bitmap loadedBitmap = null;
		if (isHeadImg) {
			loadedBitmap = loadScaledBitmap(path, MAX_THUMB_SIZE,
					MAX_THUMB_SIZE);
		} else {
			loadedBitmap = loadScaledBitmap(path, 1080, 610);
		}
		ByteArrayOutputStream baos = null;
		if (null != loadedBitmap) {
			// The EXIF orientation is read from the file at path here, before saveBitmap below
			// overwrites that file with the scaled, rotated pixels.
			loadedBitmap = ImageFileUtil.rotateBitmap(loadedBitmap,
					getExifRotation(path));
			try {

				baos = new ByteArrayOutputStream();
				loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

				// Replaces the original file with the processed bitmap at JPEG quality 95.
				saveBitmap(loadedBitmap, path);
			} finally {
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return loadedBitmap;
	}

	/**
	 * Handles only request code 1, the gallery pick launched by AppUtil.startImageChooser: decodes
	 * the chosen content URI and writes it to savePath as JPEG. Other codes, a null intent or an
	 * undecodable image leave savePath untouched.
	 */
	public static void saveImageFromResult(int requestCode, Intent data,
			String savePath, Context context) {

		if (requestCode == 1) {
			if (data != null) {
				Uri uri = data.getData();
				InputStream in = null;
				try {
					in = context.getContentResolver().openInputStream(uri);
					Bitmap pickedBitmap = BitmapFactory.decodeStream(in);
					if (pickedBitmap != null) {
						saveBitmap(pickedBitmap, savePath);
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * Deletes any existing file before writing JPEG at quality 95; if the file cannot be opened,
	 * nothing is written and the method returns quietly.
	 */
	private static void saveBitmap(Bitmap bm, String path) {

		FileOutputStream out = null;
		try {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		bm.compress(Bitmap.CompressFormat.JPEG, 95, out);
		try {
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void deleteImageFile(String path) {
		File imageFile = new File(path);
		if (imageFile.exists()) {
			imageFile.delete();
		}
	}

	/**
	 * Maps the EXIF orientation tag to the degrees to rotate by; mirrored orientations, a missing
	 * tag or an unreadable file all give 0.
	 */
	private static int getExifRotation(String fileName) {
		try {
			ExifInterface exifInterface = new ExifInterface(fileName);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
