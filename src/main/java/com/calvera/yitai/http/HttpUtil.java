/*
 * Static helpers that send HTTP requests with HttpURLConnection and return a decoded bitmap or a
 * UTF-8 response body. Each request method first passes its URL through serverUrl, so the
 * yitai.server system property can move every call to another host. The methods that return text
 * read the body through readAll, and only on a 200 response. postForm and fetchString also set the
 * shared State.currentState: 0 after a 200 and 1 after any exception. All four methods set the
 * JVM-wide HttpURLConnection.setFollowRedirects flag, which applies to every connection opened
 * after the call.
 */
package com.calvera.yitai.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calvera.yitai.common.Config;
import com.calvera.yitai.common.Logger;
import com.calvera.yitai.common.State;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

public class HttpUtil {

	// The fixed server addresses the code names; the system property yitai.server, when set, replaces them.
	private static final String[] SERVER_ADDRESSES = { "http://203.0.113.1:7976/", "http://203.0.113.7:7976/",
			"http://203.0.113.10:7976/" };

	public static String serverUrl(String strUrl) {
		String server = System.getProperty("yitai.server");
		if (server == null || server.length() == 0 || strUrl == null) {
			return strUrl;
		}
		for (String address : SERVER_ADDRESSES) {
			if (strUrl.startsWith(address)) {
				return server + strUrl.substring(address.length());
			}
		}
		return strUrl;
	}

	/**
	 * Makes two GET requests. The first follows redirects only to learn the final address, and the
	 * second downloads and decodes from that address. Returns null on any exception, or when
	 * BitmapFactory cannot decode the stream.
	 */
	public static Bitmap downloadBitmap(final String strUrl) {
		HttpURLConnection urlConnect = null;
		String finalUrl = "";
		// This static setting applies to every HttpURLConnection opened afterwards, and the other
		// methods set it back to false.
		HttpURLConnection.setFollowRedirects(true);
		Bitmap bitmap = null;
		// 先跟随重定向取得最终地址，再从该地址下载图片
		try {
			URL url = new URL(serverUrl(strUrl));
			urlConnect = (HttpURLConnection) url.openConnection();
			urlConnect.setConnectTimeout(Config.TIMEOUT_MS);
			urlConnect.setReadTimeout(Config.TIMEOUT_MS);
			urlConnect.setRequestMethod("GET");
			urlConnect.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			urlConnect.setInstanceFollowRedirects(true);
			urlConnect.connect();
			// 获取服务的响应代码
			if (urlConnect.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// After connect, getURL reports the address reached once redirects were followed,
				// not the requested one.
				finalUrl = urlConnect.getURL().toString();
			}
			Logger.debug("getConnect/ ResponseStr:" + finalUrl);
			urlConnect.disconnect();
			// If the first response is not 200, finalUrl stays empty, this constructor throws,
			// and the method returns null.
			URL myFileUrl = new URL(serverUrl(finalUrl));
			HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
			try {
				conn.setDoInput(true);
				conn.connect();
				InputStream is = conn.getInputStream();
				try {
					bitmap = BitmapFactory.decodeStream(is);
				} finally {
					is.close();
				}
			} finally {
				conn.disconnect();
			}
		} catch (SocketTimeoutException ex) {

		} catch (Exception ex) {
		} finally {
			if (urlConnect != null) {
				urlConnect.disconnect();
			}
		}
		return bitmap;
	}
	
	// 非标准的post方法
	// 只针对 适用 key1=value1&key2=value2
	public static String postForm(final String strUrl, Map params) {
		HttpURLConnection urlConnect = null;
		String ResponseStr = null;
		HttpURLConnection.setFollowRedirects(false);
		Logger.verbose("postConnect/", "HttpsConnect connect");
		try {
			URL url = new URL(serverUrl(strUrl));
			urlConnect = (HttpURLConnection) url.openConnection();
			urlConnect.setConnectTimeout(Config.TIMEOUT_MS);
			urlConnect.setReadTimeout(Config.TIMEOUT_MS);
			urlConnect.setDoInput(true);
			urlConnect.setDoOutput(true);
			urlConnect.setRequestMethod("POST");
			urlConnect.setRequestProperty("Content-Type","application/x-www-form-urlencoded;charset=UTF-8");// 加入头信息		
			StringBuilder builder = new StringBuilder();
			boolean hasPrevious = false;
			Set<Entry> s = params.entrySet();
			for (Iterator it = s.iterator(); it.hasNext(); ) {
				Entry<String, String> entry = (Entry) it.next();
				// hasPrevious turns true after the first pair, so "&" only goes between pairs.
				if (hasPrevious) {
					builder.append("&");
				} else {
					hasPrevious = true;
				}
				builder.append(entry.getKey());
				builder.append("=");
				builder.append(entry.getValue());
			}
			// The body is written before connect(). Getting the output stream opens the
			// connection, so the later connect() call is ignored.
			urlConnect.getOutputStream().write(builder.toString().getBytes("UTF-8"));
			urlConnect.getOutputStream().flush();
			urlConnect.getOutputStream().close();

			HttpURLConnection.setFollowRedirects(false);
			urlConnect.connect();
			// 获取服务的响应代码
			if (urlConnect.getResponseCode() == HttpURLConnection.HTTP_OK) {
				State.currentState = 0;
				InputStream inputStream = urlConnect.getInputStream();
				ResponseStr = new String(readAll(inputStream),"UTF-8");
				Logger.debug("postConnect/ ResponseStr:" + ResponseStr);
			}
			urlConnect.disconnect();
		} catch (SocketTimeoutException ex) {
			State.currentState = 1;
		} catch (Exception ex) {
			State.currentState = 1;
		} finally {
			if (urlConnect != null) {
				urlConnect.disconnect();
			}
		}
		return ResponseStr;
	}

	// multipart/form-data 方式上传文本和文件
	public static String postMultipart(final String strUrl, Map text, Map files) {
		String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
		DataOutputStream outStream = null;
		HttpURLConnection urlConnect = null;
		String ResponseStr = "";
		HttpURLConnection.setFollowRedirects(false);
		Logger.verbose("postConnect/", "HttpsConnect connect");
		try {
			URL url = new URL(serverUrl(strUrl));
			urlConnect = (HttpURLConnection) url.openConnection();
			urlConnect.setConnectTimeout(Config.TIMEOUT_MS);
			urlConnect.setReadTimeout(Config.TIMEOUT_MS);
			urlConnect.setDoInput(true);
			urlConnect.setDoOutput(true);
			urlConnect.setUseCaches(false);
			urlConnect.setRequestMethod("POST");
			urlConnect.setRequestProperty("connection", "keep-alive");
			urlConnect.setRequestProperty("Charsert", "UTF-8");
			urlConnect.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; zh-CN; rv:1.9.2.6)");
			urlConnect.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
			outStream = new DataOutputStream(urlConnect.getOutputStream());
			if (text != null) {
				StringBuilder sbText = new StringBuilder();
				for (Iterator it = text.entrySet().iterator(); it.hasNext();) {
		            Map.Entry entry = (Map.Entry) it.next();
					sbText.append("--");
					sbText.append(BOUNDARY);
					sbText.append("\r\n");
					sbText.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n");
					sbText.append("Content-Type" + ": text/plain; charset=" + "UTF-8" + "\r\n");
					sbText.append("Content-Transfer-Encoding: 8bit" + "\r\n");
					sbText.append("\r\n");
					// The text value is added through its toString form; it is not escaped.
					sbText.append(entry.getValue());
					sbText.append("\r\n");
				}
				outStream.write(sbText.toString().getBytes("UTF-8"));//发送txt；
			}
			if (files != null) {
				for (Iterator it = files.entrySet().iterator(); it.hasNext();) {
		            Map.Entry entry = (Map.Entry) it.next();
					StringBuilder sbFile = new StringBuilder();
					sbFile.append("--");
					sbFile.append(BOUNDARY);
					sbFile.append("\r\n");
					sbFile.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"");
					sbFile.append("; filename=\"" + ((File) entry.getValue()).getName() + "\"");
					sbFile.append("\r\n");

					//根据文件拓展名 取出对于的type
					String fileExtension = ((File) entry.getValue()).getName().substring(((File) entry.getValue()).getName().lastIndexOf(".") + 1);
					if (fileExtension != null && fileExtension.equals("jpg")) {
						sbFile.append("Content-Type" + ": image/jpeg; charset=" + "UTF-8" + "\r\n");
					} else if (fileExtension != null && fileExtension.equals("gif")) {
						sbFile.append("Content-Type" + ": image/gif; charset=" + "UTF-8" + "\r\n");
					} else if (fileExtension != null && fileExtension.equals("png")) {
						sbFile.append("Content-Type" + ": image/png; charset=" + "UTF-8" + "\r\n");
					} else if (fileExtension != null && fileExtension.equals("f4v")) {
						sbFile.append("Content-Type" + ": video/f4v; charset=" + "UTF-8" + "\r\n");
					} else if (fileExtension != null && fileExtension.equals("flv")) {
						sbFile.append("Content-Type" + ": video/flv; charset=" + "UTF-8" + "\r\n");
					} else if (fileExtension != null && fileExtension.equals("mp4")) {
						sbFile.append("Content-Type" + ": video/mp4; charset=" + "UTF-8" + "\r\n");
					} else if (fileExtension != null && fileExtension.equals("mov")) {
						sbFile.append("Content-Type" + ": video/mov; charset=" + "UTF-8" + "\r\n");
					}
					sbFile.append("\r\n");
					outStream.write(sbFile.toString().getBytes("UTF-8"));//发送头部；

					// The file is copied into the request in chunks of up to 1024 bytes.
					InputStream in = new FileInputStream(((File) entry.getValue()));
					try {
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = in.read(buffer)) != -1) {
							outStream.write(buffer, 0, len);
						}
						Logger.error(buffer.length + "");
					} finally {
						in.close();
					}
					// A CRLF must end each part's data before the next boundary line.
					outStream.write("\r\n".getBytes("UTF-8"));//发送尾部；
				}
			}
			byte[] end_data = ("--" + BOUNDARY + "--\r\n").getBytes("UTF-8");//定义数据最后分割线
			outStream.write(end_data);
			outStream.flush();

			HttpURLConnection.setFollowRedirects(false);
			// 获取服务的响应代码
			if (urlConnect.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = urlConnect.getInputStream();
				ResponseStr = new String(readAll(inputStream),"UTF-8");
			}
			// The stream is closed again in finally; that second close is wrapped so its
			// IOException is ignored.
			outStream.close();
			urlConnect.disconnect();
		} catch (SocketTimeoutException ex) {
		}catch (MalformedURLException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
		} finally {
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException ex) {
				}
			}
			if (urlConnect != null) {
				urlConnect.disconnect();
			}
		}
		return ResponseStr;
	}

	/**
	 * Reads until end of stream in chunks of up to 1024 bytes and returns a copy of all the bytes.
	 * It closes the given stream, so callers must not read from it afterwards.
	 */
	public static byte[] readAll(InputStream response) throws IOException {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = response.read(buffer)) != -1) {
			byteStream.write(buffer, 0, len);
		}
		byte[] temp = byteStream.toByteArray();

		byteStream.flush();
		byteStream.close();
		response.close();
		return temp;
	}

	/**
	 * A GET that does not follow redirects, so a 3xx response returns "". It updates
	 * State.currentState under the same rules as postForm. Failures return "" rather than null.
	 */
	public static String fetchString(final String strUrl) {
		HttpURLConnection urlConnect = null;
		String ResponseStr = "";
		HttpURLConnection.setFollowRedirects(false);
		try {
			URL url = new URL(serverUrl(strUrl));
			urlConnect = (HttpURLConnection) url.openConnection();
			urlConnect.setConnectTimeout(Config.TIMEOUT_MS);
			urlConnect.setReadTimeout(Config.TIMEOUT_MS);
			urlConnect.setRequestMethod("GET");
			urlConnect.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			HttpURLConnection.setFollowRedirects(false);
			urlConnect.connect();
			// 获取服务的响应代码
			if (urlConnect.getResponseCode() == HttpURLConnection.HTTP_OK) {
				State.currentState = 0;
				InputStream inputStream = urlConnect.getInputStream();
				ResponseStr = new String(readAll(inputStream),"utf-8");
			}
			// The URL is logged even when the body is empty, which ties failed calls to the
			// address that was used.
			Logger.debug("strUrl:" + strUrl + "getConnect/ ResponseStr:"
					+ ResponseStr);
			urlConnect.disconnect();
		} catch (SocketTimeoutException ex) {
			State.currentState = 1;
		} catch (Exception ex) {
			State.currentState = 1;
		} finally {
			if (urlConnect != null) {
				urlConnect.disconnect();
			}
		}
		return ResponseStr;
	}
}
