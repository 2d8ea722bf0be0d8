/*
 * Stand-in for the estate-management PHP server (index.php/api/owner/... and index.php/api/manager/...),
 * which can't be had here. It keeps its data in memory, loaded at start from the seed files in
 * stubs/server/seed/, checks login_name and login_password on every request against its accounts, and
 * serves the files it receives or seeds back from /files/. The endpoints of each area are registered by
 * the *Endpoints classes beside this one. Start it with the command in the README.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StubServer {

	/** Answers one endpoint: the value returned becomes "datas" of a code 0 reply, or is the whole reply when it is a JSONObject holding "code". */
	public interface Handler {
		Object handle(Req r) throws Exception;
	}

	/** A failed request: its code is one that api/ResponseMessages knows. */
	public static final class Fail extends Exception {
		public final int code;

		public Fail(int code) {
			super("code " + code);
			this.code = code;
		}
	}

	public static final int WRONG_LOGIN = 1, MISSING = 2, NOT_FOUND = 3, EXISTS = 4, SELF = 5, UPLOAD = 6, BAD_STATE = 7;
	public static final int PAGE_SIZE = 10;

	/** One request: its parameters (path pairs, query, form fields and multipart text parts, decoded), received files and the account that sent it. */
	public static final class Req {
		public final String path;
		public final Map<String, String> params = new HashMap<String, String>();
		public final Map<String, String> files = new HashMap<String, String>();
		public JSONObject account;
		public String role;

		Req(String path) {
			this.path = path;
		}

		public String get(String key) throws Fail {
			String v = params.get(key);
			if (v == null) {
				throw new Fail(MISSING);
			}
			return v;
		}

		public String opt(String key, String fallback) {
			String v = params.get(key);
			return v == null || v.length() == 0 ? fallback : v;
		}

		public int page() {
			try {
				return Math.max(1, Integer.parseInt(opt("page", "1")));
			} catch (NumberFormatException e) {
				return 1;
			}
		}
	}

	public final JSONObject db;
	private final HttpServer http;
	private final Map<String, Handler> routes = new HashMap<String, Handler>();
	private final File uploads;
	private final File seedFiles;

	private final File dir;

	private StubServer(int port, File dir) throws IOException, JSONException {
		db = new JSONObject();
		this.dir = dir;
		reset();
		seedFiles = new File(dir, "files");
		uploads = Files.createTempDirectory("stubserver").toFile();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		CoreEndpoints.register(this);
		EntryEndpoints.register(this);
		RepairEndpoints.register(this);
		ManagerEndpoints.register(this);
		MessageEndpoints.register(this);
		OwnerServiceEndpoints.register(this);
		PropertyEndpoints.register(this);
		http.start();
	}

	/** Starts a server on 127.0.0.1 (port 0 takes a free one) with the seed in stubs/server, or in the folder that the system property stub.dir names. */
	public static StubServer start(int port) throws IOException {
		try {
			return new StubServer(port, new File(System.getProperty("stub.dir", "stubs/server")));
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	public static void main(String[] args) throws IOException {
		StubServer s = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "7976")));
		System.out.println("Stub server listening on " + s.base());
	}

	/** Drops every change: the data is the seed's again. */
	public synchronized void reset() throws IOException, JSONException {
		for (Iterator<String> it = db.keys(); it.hasNext(); ) {
			it.next();
			it.remove();
		}
		File[] seeds = new File(dir, "seed").listFiles();
		java.util.Arrays.sort(seeds);
		for (File f : seeds) {
			merge(db, new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** The address that the app's yitai.server setting takes, e.g. http://127.0.0.1:7976/ */
	public String base() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	/** Registers the handler of one endpoint, named as in the app's URLs: "owner/complaints". */
	public void route(String name, Handler h) {
		routes.put(name, h);
	}

	// ---- helpers for the endpoints ----

	public JSONArray table(String name) throws JSONException {
		if (!db.has(name)) {
			db.put(name, new JSONArray());
		}
		return db.getJSONArray(name);
	}

	/** The row of a table whose key equals value, or Fail(NOT_FOUND). */
	public JSONObject find(String table, String key, String value) throws Exception {
		JSONArray t = table(table);
		for (int i = 0; i < t.length(); i++) {
			if (value.equals(t.getJSONObject(i).optString(key))) {
				return t.getJSONObject(i);
			}
		}
		throw new Fail(NOT_FOUND);
	}

	/** The next free numeric id of a table. */
	public String newId(String table, String key) throws JSONException {
		long max = 0;
		JSONArray t = table(table);
		for (int i = 0; i < t.length(); i++) {
			try {
				max = Math.max(max, Long.parseLong(t.getJSONObject(i).optString(key)));
			} catch (NumberFormatException ignored) {
			}
		}
		return String.valueOf(max + 1);
	}

	public static String now() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	/** One page of rows, PAGE_SIZE to a page, pages counted from 1. */
	public static JSONArray slice(JSONArray all, int page) throws JSONException {
		JSONArray out = new JSONArray();
		for (int i = (page - 1) * PAGE_SIZE; i < all.length() && i < page * PAGE_SIZE; i++) {
			out.put(all.get(i));
		}
		return out;
	}

	/** {"tot": all rows, "datas": the requested page}, the paged shape most lists read. */
	public static JSONObject paged(JSONArray all, Req r) throws JSONException {
		return new JSONObject().put("tot", String.valueOf(all.length())).put("datas", slice(all, r.page()));
	}

	/** Newest first: the rows of a table in reverse order of insertion, those for which keep says yes. */
	public interface Filter {
		boolean keep(JSONObject row) throws Exception;
	}

	public JSONArray select(String table, Filter keep) throws Exception {
		JSONArray t = table(table), out = new JSONArray();
		for (int i = t.length() - 1; i >= 0; i--) {
			if (keep == null || keep.keep(t.getJSONObject(i))) {
				out.put(t.getJSONObject(i));
			}
		}
		return out;
	}

	/** The rows in the order of their table (select gives newest first). */
	public static JSONArray ascending(JSONArray newestFirst) throws JSONException {
		JSONArray out = new JSONArray();
		for (int i = newestFirst.length() - 1; i >= 0; i--) {
			out.put(newestFirst.get(i));
		}
		return out;
	}

	// ---- HTTP ----

	private void serve(HttpExchange ex) throws IOException {
		String raw = ex.getRequestURI().getRawPath();
		int code = 200;
		byte[] body;
		try {
			if (raw.startsWith("/files/")) {
				String name = new File(raw.substring(7)).getName();
				File f = new File(uploads, name).exists() ? new File(uploads, name) : new File(seedFiles, name);
				if (!f.isFile()) {
					code = 404;
					body = new byte[0];
				} else {
					body = Files.readAllBytes(f.toPath());
				}
			} else {
				body = answer(ex, raw).getBytes(StandardCharsets.UTF_8);
				ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			}
		} catch (NoRoute e) {
			code = 404;
			body = new byte[0];
		} catch (Exception e) {
			e.printStackTrace();
			body = "{\"code\":-1}".getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}

	private static final class NoRoute extends Exception {
	}

	private String answer(HttpExchange ex, String raw) throws Exception {
		int at = raw.indexOf("/api/");
		if (at < 0) {
			throw new NoRoute();
		}
		String[] seg = raw.substring(at + 5).replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
		if (seg.length < 2 || !routes.containsKey(seg[0] + "/" + seg[1])) {
			throw new NoRoute();
		}
		Req r = new Req(seg[0] + "/" + seg[1]);
		for (int i = 2; i + 1 < seg.length; i += 2) {
			r.params.put(decode(seg[i]), decode(seg[i + 1]));
		}
		if (ex.getRequestURI().getRawQuery() != null) {
			form(r, ex.getRequestURI().getRawQuery());
		}
		if ("POST".equals(ex.getRequestMethod())) {
			byte[] in = readAll(ex.getRequestBody());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("multipart/form-data")) {
				multipart(r, in, type.substring(type.indexOf("boundary=") + 9));
			} else {
				form(r, new String(in, StandardCharsets.UTF_8));
			}
		}
		JSONObject reply;
		synchronized (this) {
			try {
				login(r);
				Object datas = routes.get(r.path).handle(r);
				if (datas instanceof JSONObject && ((JSONObject) datas).has("code")) {
					reply = (JSONObject) datas;
				} else {
					reply = new JSONObject().put("code", 0);
					if (datas != null) {
						reply.put("datas", datas);
					}
				}
			} catch (Fail f) {
				reply = new JSONObject().put("code", f.code);
			}
			return reply.toString().replace("{base}", base().replace("/", "\\/"));
		}
	}

	/** Every request names an account: a manager (admin_name, admin_password) or an owner (oname, password). */
	private void login(Req r) throws Exception {
		String name = r.get("login_name"), password = r.get("login_password");
		String[][] kinds = {{"managers", "admin_name", "admin_password", "manager"}, {"owners", "oname", "password", "owner"}};
		if (r.path.startsWith("owner/")) {
			kinds = new String[][] {kinds[1], kinds[0]};
		}
		for (String[] k : kinds) {
			JSONArray t = table(k[0]);
			for (int i = 0; i < t.length(); i++) {
				JSONObject a = t.getJSONObject(i);
				if (name.equals(a.optString(k[1])) && password.equals(a.optString(k[2]))) {
					r.account = a;
					r.role = k[3];
					return;
				}
			}
		}
		throw new Fail(WRONG_LOGIN);
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	private static void form(Req r, String body) {
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				r.params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
			}
		}
	}

	private void multipart(Req r, byte[] in, String boundary) throws IOException {
		String text = new String(in, StandardCharsets.ISO_8859_1);
		String mark = "--" + boundary;
		for (String part : text.split(java.util.regex.Pattern.quote(mark))) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0) {
				continue;
			}
			String headers = part.substring(0, head);
			String content = part.substring(head + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			String name = attr(headers, "name");
			String file = attr(headers, "filename");
			if (name == null) {
				continue;
			}
			if (file == null) {
				r.params.put(name, decode(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
			} else {
				String saved = System.nanoTime() + "_" + new File(file).getName().replaceAll("[^A-Za-z0-9._-]", "_");
				Files.write(new File(uploads, saved).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
				r.files.put(name, "{base}files/" + saved);
			}
		}
	}

	private static String attr(String headers, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	private static void merge(JSONObject into, JSONObject from) throws JSONException {
		for (Iterator<String> it = from.keys(); it.hasNext(); ) {
			String k = it.next();
			Object v = from.get(k);
			if (v instanceof JSONArray && into.opt(k) instanceof JSONArray) {
				for (int i = 0; i < ((JSONArray) v).length(); i++) {
					into.getJSONArray(k).put(((JSONArray) v).get(i));
				}
			} else {
				into.put(k, v);
			}
		}
	}
}
