/*
 * Static helpers used across the app's screens: date and timestamp formatting with
 * SimpleDateFormat, cache size measurement and unit conversion, small string and number parsers,
 * and Android UI actions such as a loading dialog, a copy popup, phone intents and a camera or
 * gallery chooser. Most methods stand alone. The shared state is the static loadingDialog:
 * showLoading replaces it and dismissLoading closes it, so the two are meant to be called in
 * pairs. getCacheSize walks files through getDirectorySize and fileSize, then rounds the total
 * through convertFileSize. showCopyPopup hands its text to CopyClickListener, which calls back
 * into copyToClipboard, and scrollToBottom defers its work to ScrollToBottomTask.
 */
package com.calvera.yitai.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("SimpleDateFormat")
public class AppUtil {
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	public static final int MODE_THREE = 3;
	public static final int MODE_FOUR = 4;

	/**
	 * The one dialog shown by showLoading; each call overwrites it, so dismissLoading only closes
	 * the most recently shown one.
	 */
	private static ProgressDialog	loadingDialog;

	/**
	 * Counts whole calendar days from startDate to endDate by formatting each as yyyy-MM-dd and
	 * parsing it back, which drops the time of day; e.g. 23:59 on one day to 00:01 on the next
	 * gives 1. The result is negative when endDate is earlier.
	 */
	public static int daysBetween(Date startDate, Date endDate) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		startDate = sdf.parse(sdf.format(startDate));
		endDate = sdf.parse(sdf.format(endDate));
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		long time1 = cal.getTimeInMillis();
		cal.setTime(endDate);
		long time2 = cal.getTimeInMillis();
		// Integer division truncates toward zero; the long is then converted through its string
		// form, so a span beyond int range throws NumberFormatException.
		long betweenDays = (time2 - time1) / DateUtils.DAY_IN_MILLIS;

		return Integer.parseInt(String.valueOf(betweenDays));
	}

	/**
	 * Reports the byte count that a fresh stream says can be read without blocking; a missing file
	 * yields 0, and the stream is closed even if available() throws.
	 */
	private static long fileSize(File f) throws IOException {
		long size = 0;
		if (f.exists()) {
			FileInputStream fis = null;
			fis = new FileInputStream(f);
			try {
				size = fis.available();
			} finally {
				fis.close();
			}
		}
		return size;
	}

	/**
	 * Current local time as yyyy-MM-dd HH:mm:ss.
	 */
	public static String nowDateTimeString() {
		SimpleDateFormat lcSimpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date now = Calendar.getInstance().getTime();
		return lcSimpleDateFormat.format(now);
	}

	/**
	 * Counts of 100 or more become "99+"; anything smaller, including negatives, is returned as
	 * its plain number.
	 */
	public static String formatBadgeCount(int appCount) {
		if (appCount < 100) {
			return String.valueOf(appCount);
		} else {
			return "99+";
		}
	}

	public static String formatDate(long dt) {
		return formatDate(dt, 0);
	}

	/**
	 * Mode 0 gives yyyy-MM-dd, 1 gives HH:mm, 2 gives yyyy-MM-dd HH:mm and 3 gives yyyy/MM/dd; any
	 * other mode falls back to yyyy-MM-dd. If formatting fails, the raw millisecond value is
	 * returned as text.
	 */
	private static String formatDate(long dt, int mode) {
		String dtStr = "";
		try {
			SimpleDateFormat sdf = null;
			Date date = new Date(dt);
			switch (mode) {
			case 0:
				sdf = new SimpleDateFormat("yyyy-MM-dd");
				break;
			case 1:
				sdf = new SimpleDateFormat("HH:mm");
				break;
			case 2:
				sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				break;
			case 3:
				sdf = new SimpleDateFormat("yyyy/MM/dd");
				break;
			default:
				break;
			}
			if (sdf == null) {
				sdf = new SimpleDateFormat("yyyy-MM-dd");
			}
			dtStr = sdf.format(date);
		} catch (Exception e) {
			dtStr = dt + "";
		}
		return dtStr;
	}

	/**
	 * dt is seconds since the epoch, multiplied by 1000 to get milliseconds; a non-numeric string
	 * throws NumberFormatException.
	 */
	public static String formatChineseDateTime(String dt) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
		return sd.format(new Date(Long.valueOf(dt) * 1000));
	}
	
	/**
	 * Parses timestamp as epoch seconds and formats it using formatDate's mode table; any parse
	 * failure returns the input unchanged.
	 */
	public static String formatTimestamp(String timestamp, int mode) {
		StringBuffer dt = new StringBuffer();
		try {
			long timeMillis = Long.parseLong(timestamp) * 1000;
			Date d = new Date();
			d.setTime(timeMillis);
			dt.append(formatDate(timeMillis, mode));
		} catch (Exception localException) {
			return timestamp;
		}
		return dt.toString();
	}

	/**
	 * Parses dateString with the first pattern and writes it with the second. Text that cannot be
	 * parsed is returned as given, but an invalid pattern is not caught and throws
	 * IllegalArgumentException.
	 */
	public static String reformatDate(String dateString,
			String origin_dateFormat, String target_dateFormat) {
		try {
			SimpleDateFormat simpleDateFormatOrigin = new SimpleDateFormat(
					origin_dateFormat);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					target_dateFormat);
			String reformattedStr = simpleDateFormat
					.format(simpleDateFormatOrigin.parse(dateString));
			return reformattedStr;
		} catch (ParseException e) {
			return dateString;
		}
	}

	/**
	 * Sets the whole window's opacity, where 1.0 is opaque and 0.0 is fully transparent.
	 */
	public static void setWindowAlpha(float alpha, Activity activity) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = alpha;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * Creates a fresh cancelable spinner dialog showing the loading_message string and stores it
	 * in loadingDialog; any exception while building or showing it is swallowed.
	 */
	public static void showLoading(Activity activity) {
		try {
			String loadingMsg = activity.getResources().getString(R.string.loading_message);
				loadingDialog = new ProgressDialog(activity);
				loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				loadingDialog.setCancelable(true);
				loadingDialog.setOwnerActivity(activity);
				loadingDialog.setMessage(loadingMsg);
				loadingDialog.show();
		} catch (Exception localException) {
		}
	}

	/**
	 * ACTION_CALL places the call directly, unlike dial, which only opens the dialer with the
	 * number filled in.
	 */
	public static void callPhone(Activity activity, String phone) {
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri
				.parse("tel:" + phone)));
	}

	/**
	 * Prepares IMAGE_DIR/fileName.jpg and removes any earlier file of that name. It then launches
	 * either the camera (type 0, request code 0), which writes to that file, or the gallery picker
	 * (type 1, request code 1), whose result ImageFileUtil.saveImageFromResult handles. Other
	 * types only create the directory and delete the file.
	 */
	public static void startImageChooser(Activity activity, String fileName,
			int type) {
		File dirPath = new File(Config.IMAGE_DIR);
		if (!dirPath.exists()) {
			dirPath.mkdirs();
		}
		File imageFile = new File(dirPath, fileName + Config.IMAGE_EXTENSION);
		if (imageFile.exists()) {
			imageFile.delete();
		}
		Uri imageFileUri = Uri.fromFile(imageFile);

		switch (type) {
		case 0:
			Intent takePictureIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);

			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
			activity.startActivityForResult(takePictureIntent, 0);
			break;
		case 1:
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(photoPickerIntent, 1);
			break;
		default:
			break;
		}
	}

	public static void showCopyPopup(Context context, View view, String text) {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.item_list_pop_copy, null);

		final PopupWindow popupWindow = new PopupWindow(contentView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));

		// Measuring with unspecified specs gives the content's natural size before it is shown,
		// which the position calculation below needs.
		contentView.measure(0, 0);
		int width = contentView.getMeasuredWidth();
		int height = contentView.getMeasuredHeight();
		int[] location = new int[2];
		view.getLocationOnScreen(location);

		// Centres the popup horizontally over the anchor and places it just above it; e.g. an
		// anchor at x=100 that is 200 wide, with an 80-wide popup, gives x = 100 + 100 - 40 = 160.
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0]
				+ view.getWidth() / 2 - width / 2, location[1] - height);

		popupWindow.update();

		View popView = contentView
				.findViewById(R.id.tv_copy_txt);
		// Tapping the copy text puts text on the clipboard and closes this popup.
		popView.setOnClickListener(new CopyClickListener(context, text, popupWindow));
	}

	/**
	 * Posts the scroll to the calling thread's message queue so it runs later rather than
	 * immediately; new Handler() requires the calling thread to have a Looper.
	 */
	public static void scrollToBottom(final View scroll, final View inner) {
		new Handler().post(new ScrollToBottomTask(scroll, inner));
	}

	/**
	 * Looks only at the most recent task and reports true when either its top activity or its base
	 * activity belongs to Config.PACKAGE_NAME.
	 */
	public static boolean isAppInForeground(Context context) {
		boolean isForeground = false;
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> mRunningTask = mActivityManager
				.getRunningTasks(1);
		for (ActivityManager.RunningTaskInfo aRunningTask : mRunningTask) {
			if ((aRunningTask.topActivity.getPackageName()
					.equals(Config.PACKAGE_NAME))
					|| (aRunningTask.baseActivity.getPackageName()
							.equals(Config.PACKAGE_NAME))) {
				isForeground = true;
				break;
			}
		}
		return isForeground;
	}

	/**
	 * A null view and whitespace-only text both count as empty.
	 */
	public static boolean isTextEmpty(TextView textView) {
		String trimmedText = getTrimmedText(textView);

		return isEmptyString(trimmedText);
	}

	/**
	 * False whenever either string is null, even if both are null.
	 */
	public static boolean isSameString(String str1, String str2) {
		return (str1 != null) && (str2 != null) && (str1.equals(str2));
	}

	/**
	 * sizeType 1 to 4 converts bytes to B, KB, MB or GB and rounds to two decimals through the
	 * #.00 pattern; e.g. 1536 bytes with type 2 gives 1.5. Any other sizeType returns 0.0.
	 */
	private static double convertFileSize(long size, int sizeType) {
		DecimalFormat df = new DecimalFormat("#.00");
		double newSize = 0.0D;

		switch (sizeType) {
		case 1:
			newSize = Double.valueOf(df.format(size)).doubleValue();
			break;
		case 2:
			newSize = Double.valueOf(df.format(size / 1024.0D)).doubleValue();
			break;
		case 3:
			newSize = Double.valueOf(df.format(size / 1048576.0D)).doubleValue();
			break;
		case 4:
			newSize = Double.valueOf(df.format(size / 1.073741824E9D))
					.doubleValue();
		}
		return newSize;
	}

	/**
	 * Sums every file under cachePath when it is a directory, otherwise measures the single file,
	 * then converts the total with convertFileSize. Any exception during the walk leaves the total
	 * at 0.
	 */
	public static double getCacheSize(String cachePath, int sizeType) {
		File rootDir = new File(cachePath);
		long fileSize = 0L;

		try {
			if (rootDir.isDirectory())
				fileSize = getDirectorySize(rootDir);
			else
				fileSize = fileSize(rootDir);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return convertFileSize(fileSize, sizeType);
	}

	/**
	 * Width in pixels of the default display.
	 */
	public static int getScreenWidth(Activity activity) {
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay().getWidth();
	}

	/**
	 * Returns -1 for null or non-numeric input and logs the exception, so this fallback cannot be
	 * told apart from a real -1.
	 */
	public static int parseIntOrDefault(String intValue) {
		int result = -1;
		try {
			result = Integer.parseInt(intValue);
		} catch (Exception e) {
			result = -1;
			Logger.error(":Exception:e:" + e.toString());
		}
		return result;
	}

	/**
	 * Recurses into subdirectories and adds each file's fileSize to the total.
	 */
	private static long getDirectorySize(File rootDir) throws IOException {
		long fileSize = 0L;
		File[] files = rootDir.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				fileSize += getDirectorySize(files[i]);
			} else {
				fileSize += fileSize(files[i]);
			}
		}
		return fileSize;
	}

	/**
	 * Picks the largest unit the value reaches, dividing by 1024 at each step; e.g. 1536 gives
	 * "1.50KB" and 512 gives "512.00B". Zero is handled separately and returns "0B".
	 */
	private static String formatBytes(long sizeBytes) {
		String formattedString = "";
		DecimalFormat df = new DecimalFormat("#.00");
		if (sizeBytes != 0L)
			if (sizeBytes < 1024L)
				formattedString = df.format(sizeBytes) + "B";
			else if (sizeBytes < 1048576L)
				formattedString = df.format(sizeBytes / 1024.0D) + "KB";
			else if (sizeBytes < 1073741824L)
				formattedString = df.format(sizeBytes / 1048576.0D) + "MB";
			else
				formattedString = df.format(sizeBytes / 1.073741824E9D) + "GB";
		else {
			formattedString = "0B";
		}
		return formattedString;
	}

	/**
	 * Falls back to "1.0" when the package lookup throws.
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "1.0";

		try {
			PackageInfo pkg = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionName = pkg.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionName;
	}

	/**
	 * A null view yields an empty string instead of throwing.
	 */
	public static String getTrimmedText(TextView textView) {
		return textView != null ? textView.getText().toString().trim() : "";
	}

	/**
	 * Does nothing when no dialog was ever created or the current one is already hidden.
	 */
	public static void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Opens the dialer with the number filled in; the user still has to place the call.
	 */
	public static void dial(Activity activity, String phone) {
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri
				.parse("tel:" + phone)));
	}

	/**
	 * Puts text on the system clipboard through the text-only ClipboardManager API;
	 * CopyClickListener calls this.
	 */
	@SuppressLint("NewApi")
	static void copyToClipboard(Context context , String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(text);
		clipboard.getText();
	}

	public static int getScreenHeight(Activity activity) {
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay().getHeight();
	}

	/**
	 * Matches an 18-character ID number: a non-zero digit followed by five digits, a four-digit
	 * year starting 1-9, month 01-12, day 00-31, three more digits, and a final digit or X in
	 * either case. A null str throws NullPointerException.
	 */
	public static boolean isValidIdCard(String str) {
		Pattern pattern = Pattern
				.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X|x)$");
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}

	public static boolean isEmptyString(String str) {
		return (str == null) || ("".equals(str));
	}

	/**
	 * Encodes the string for use in a URL as UTF-8; the empty-string result is returned only if
	 * UTF-8 encoding throws.
	 */
	public static String urlEncode(String uri) {
		String result = "";
		try {
			result = URLEncoder.encode(uri, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same -1 fallback as parseIntOrDefault, but without logging.
	 */
	public static int parseIntOrMinusOne(String intValue) {
		int result = -1;
		try {
			result = Integer.valueOf(intValue);
		} catch (Exception e) {
			result = -1;
		}
		return result;
	}

	/**
	 * Rounds to two decimals using half-up rounding, e.g. "2.345" becomes 2.35 and "1" becomes
	 * 1.00; non-numeric text throws NumberFormatException.
	 */
	public static BigDecimal toScaledDecimal(String decimalString) {
		BigDecimal decimal = new BigDecimal(decimalString);
		return decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Unlike formatChineseDateTime, dt here is already in milliseconds, and seconds are omitted
	 * from the output.
	 */
	public static String formatDateTimeMillis(String dt) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
		return sd.format(new Date(Long.valueOf(dt)));
	}

}
