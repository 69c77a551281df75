/*
 * Stand-in for the app's backend server (see README): a small HTTP server on this machine's
 * loopback that keeps users, sessions, offers, store items, boxes, point history, reports, PayPal
 * requests and clicks in memory, starting from stubs/backend-seed.json, and answers each path the
 * app appends to host_url from that state. A success is a JSON object; a failure is an error
 * status with a short text.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer
{
	private static BackendServer running;

	private final HttpServer server;
	/** the app version the server offers */
	public int version;
	private int sharePoints;
	public final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	public final Map<String, String> sessions = new HashMap<String, String>();
	public final Map<Integer, JSONObject> offers = new LinkedHashMap<Integer, JSONObject>();
	public final Map<Integer, JSONObject> store = new LinkedHashMap<Integer, JSONObject>();
	public final List<JSONObject> reports = new ArrayList<JSONObject>();
	public final List<JSONObject> paypalRequests = new ArrayList<JSONObject>();
	public final List<String> clicks = new ArrayList<String>();
	/** how long each answer takes, as over a network */
	public long latencyMillis = 100;

	/**
	 * Starts the server on the loopback port given, or gives the running one back to its seed state.
	 */
	public static synchronized BackendServer start(int port) throws IOException
	{
		if (running == null)
			running = new BackendServer(port);
		running.seed();
		return running;
	}

	public static synchronized void stop()
	{
		if (running != null)
			running.server.stop(0);
		running = null;
	}

	private BackendServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	private synchronized void seed() throws IOException
	{
		InputStream in = BackendServer.class.getResourceAsStream("backend-seed.json");
		try
		{
			JSONObject seed = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
			in.close();
			version = seed.getInt("version");
			sharePoints = seed.getInt("share_points");
			users.clear();
			sessions.clear();
			offers.clear();
			store.clear();
			reports.clear();
			paypalRequests.clear();
			clicks.clear();
			JSONArray list = seed.getJSONArray("users");
			for (int i = 0; i < list.length(); i++)
				addUser(list.getJSONObject(i));
			list = seed.getJSONArray("offers");
			for (int i = 0; i < list.length(); i++)
				offers.put(list.getJSONObject(i).getInt("idx"), list.getJSONObject(i));
			list = seed.getJSONArray("store");
			for (int i = 0; i < list.length(); i++)
				store.put(list.getJSONObject(i).getInt("idx"), list.getJSONObject(i));
		}
		catch (JSONException e)
		{
			throw new IOException(e);
		}
	}

	private JSONObject addUser(JSONObject user) throws JSONException
	{
		String[] texts = { "nickname", "email", "sex", "paypal", "age" };
		for (String key : texts)
			if (!user.has(key))
				user.put(key, "");
		if (!user.has("push"))
			user.put("push", "on");
		if (!user.has("point"))
			user.put("point", 0);
		user.put("redeemed", new JSONArray());
		user.put("box", new JSONArray());
		user.put("history", new JSONArray());
		users.put(user.getString("udid"), user);
		return user;
	}

	/** Thrown to answer with an error status and its text. */
	private static final class Refusal extends Exception
	{
		final int status;

		Refusal(int status, String message)
		{
			super(message);
			this.status = status;
		}
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		try
		{
			Thread.sleep(latencyMillis);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		int status = 200;
		String text;
		String cookie = null;
		try
		{
			Map<String, String> form = readForm(exchange);
			String path = exchange.getRequestURI().getPath().substring(1);
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
			synchronized (this)
			{
				if (path.equals("regist"))
				{
					JSONObject user = users.get(need(form, "udid"));
					if (user == null)
						user = addUser(new JSONObject().put("udid", form.get("udid")));
					String session = UUID.randomUUID().toString();
					sessions.put(session, user.getString("udid"));
					cookie = "session=" + session + "; Path=/";
					text = new JSONObject().put("status", user.getString("nickname").isEmpty() ? "new" : "member")
							.put("version", version).put("nickname", user.getString("nickname"))
							.put("point", user.getInt("point")).toString();
				}
				else if (path.startsWith("img/"))
				{
					throw new Refusal(404, "no such image");
				}
				else
				{
					text = answer(path, form, sessionUser(exchange), base).toString();
				}
			}
		}
		catch (Refusal refusal)
		{
			status = refusal.status;
			text = refusal.getMessage();
		}
		catch (JSONException e)
		{
			status = 500;
			text = String.valueOf(e.getMessage());
		}
		byte[] bytes = text.getBytes("UTF-8");
		if (cookie != null)
			exchange.getResponseHeaders().add("Set-Cookie", cookie);
		exchange.getResponseHeaders().add("Content-Type", status == 200 ? "application/json" : "text/plain");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private JSONObject answer(String path, Map<String, String> form, JSONObject user, String base)
			throws JSONException, Refusal
	{
		JSONObject answer = new JSONObject();
		if (path.equals("regist_first"))
		{
			String nickname = need(form, "nickname");
			checkNickname(nickname, user);
			user.put("nickname", nickname).put("email", form.containsKey("email") ? form.get("email") : "");
			if (form.containsKey("referer"))
				user.put("referer", form.get("referer"));
		}
		else if (path.equals("check_nickname"))
		{
			checkNickname(need(form, "nickname"), user);
		}
		else if (path.equals("profileData"))
		{
			answer.put("user", new JSONObject().put("email", user.get("email")).put("sex", user.get("sex"))
					.put("paypal", user.get("paypal")).put("nickname", user.get("nickname"))
					.put("allow_push", user.get("push")).put("age", user.get("age")).put("point", user.get("point")));
		}
		else if (path.equals("profileEdit"))
		{
			checkNickname(need(form, "nickname"), user);
			String[] keys = { "email", "age", "paypal", "nickname", "push", "sex" };
			for (String key : keys)
				if (form.containsKey(key))
					user.put(key, form.get(key));
		}
		else if (path.equals("chk_point"))
		{
			answer.put("point", user.getInt("point"));
		}
		else if (path.equals("promotion_list"))
		{
			JSONArray list = new JSONArray();
			JSONArray redeemed = new JSONArray();
			for (JSONObject offer : offers.values())
				(contains(user.getJSONArray("redeemed"), offer.getInt("idx")) ? redeemed : list).put(offer);
			answer.put("img_url", base + "offer/").put("list", list).put("redeemed", redeemed);
		}
		else if (path.equals("req_point"))
		{
			JSONObject offer = offers.get(Integer.valueOf(number(form, "idx")));
			if (offer == null)
				throw new Refusal(404, "no such offer");
			if (contains(user.getJSONArray("redeemed"), offer.getInt("idx")))
				throw new Refusal(409, "already redeemed");
			user.getJSONArray("redeemed").put(offer.getInt("idx"));
			user.put("point", user.getInt("point") + offer.getInt("point"));
			addHistory(user, "promotion", offer.getString("image"), "+" + offer.getInt("point"), offer.getString("title"));
			answer.put("point", user.getInt("point"));
		}
		else if (path.equals("web_history") || path.equals("cpa_history"))
		{
			clicks.add(path + ":" + number(form, "idx") + ":" + form.get("id"));
		}
		else if (path.equals("store_list"))
		{
			JSONArray list = new JSONArray();
			for (JSONObject item : store.values())
				list.put(new JSONObject().put("image", item.get("image")).put("title", item.get("title"))
						.put("description", item.get("description")).put("point", item.get("point"))
						.put("idx", item.get("idx")));
			answer.put("img_url", base + "store/").put("list", list);
		}
		else if (path.equals("use_point"))
		{
			JSONObject item = storeItem(form);
			if (item.getInt("stock") <= 0)
				throw new Refusal(409, "sold out");
			if (user.getInt("point") < item.getInt("point"))
				throw new Refusal(409, "not enough points");
			// A PayPal cash-out takes its points when the PayPal request comes.
			if (!item.getBoolean("paypal"))
			{
				item.put("stock", item.getInt("stock") - 1);
				user.put("point", user.getInt("point") - item.getInt("point"));
				user.getJSONArray("box").put(new JSONObject().put("product", item.get("title"))
						.put("code", UUID.randomUUID().toString().substring(0, 8).toUpperCase())
						.put("date", today()).put("image", item.get("image")).put("idx", item.get("idx")));
				addHistory(user, "store", item.getString("image"), "-" + item.getInt("point"), item.getString("title"));
			}
			answer.put("point", user.getInt("point")).put("paypal", item.getBoolean("paypal")).put("idx", item.get("idx"));
		}
		else if (path.equals("my_box"))
		{
			answer.put("img_url", base + "store/").put("list", user.getJSONArray("box"));
		}
		else if (path.equals("point_history"))
		{
			answer.put("store_img_url", base + "store/").put("promotion_img_url", base + "offer/").put("user", user.get("nickname"))
					.put("list", user.getJSONArray("history"));
		}
		else if (path.equals("paypal"))
		{
			JSONObject item = storeItem(form);
			if (!item.getBoolean("paypal"))
				throw new Refusal(400, "not a PayPal item");
			JSONObject request = new JSONObject().put("udid", user.get("udid")).put("idx", item.get("idx"))
					.put("paypal", need(form, "paypal")).put("name", need(form, "name")).put("phone", need(form, "phone"));
			if (user.getInt("point") < item.getInt("point"))
				throw new Refusal(409, "not enough points");
			user.put("point", user.getInt("point") - item.getInt("point"));
			addHistory(user, "store", item.getString("image"), "-" + item.getInt("point"), item.getString("title"));
			paypalRequests.add(request);
		}
		else if (path.equals("report"))
		{
			if (need(form, "message").isEmpty())
				throw new Refusal(400, "empty report");
			reports.add(new JSONObject().put("title", form.get("title")).put("message", form.get("message"))
					.put("email", form.get("email")).put("udid", user.get("udid")));
			answer.put("message", "Thank you for your report.");
		}
		else if (path.equals("share_point"))
		{
			answer.put("points", sharePoints);
		}
		else
		{
			throw new Refusal(404, "no such path: " + path);
		}
		return answer;
	}

	private JSONObject sessionUser(HttpExchange exchange) throws Refusal
	{
		String cookies = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookies != null)
			for (String cookie : cookies.split(";"))
			{
				String[] pair = cookie.trim().split("=", 2);
				if (pair[0].equals("session") && pair.length == 2 && sessions.containsKey(pair[1]))
					return users.get(sessions.get(pair[1]));
			}
		throw new Refusal(401, "Session expired");
	}

	private void checkNickname(String nickname, JSONObject user) throws Refusal, JSONException
	{
		if (nickname.isEmpty())
			throw new Refusal(400, "empty nickname");
		for (JSONObject other : users.values())
			if (other != user && other.getString("nickname").equals(nickname))
				throw new Refusal(409, "The nickname is taken");
	}

	private JSONObject storeItem(Map<String, String> form) throws Refusal
	{
		JSONObject item = store.get(Integer.valueOf(number(form, "idx")));
		if (item == null)
			throw new Refusal(404, "no such item");
		return item;
	}

	private void addHistory(JSONObject user, String type, String image, String point, String title) throws JSONException
	{
		user.getJSONArray("history").put(new JSONObject().put("type", type).put("image", image).put("point", point)
				.put("regdate", today()).put("title", title));
	}

	private static boolean contains(JSONArray array, int value) throws JSONException
	{
		for (int i = 0; i < array.length(); i++)
			if (array.getInt(i) == value)
				return true;
		return false;
	}

	private static String today()
	{
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	private static String need(Map<String, String> form, String key) throws Refusal
	{
		String value = form.get(key);
		if (value == null)
			throw new Refusal(400, "missing " + key);
		return value;
	}

	private static int number(Map<String, String> form, String key) throws Refusal
	{
		try
		{
			return Integer.parseInt(need(form, key));
		}
		catch (NumberFormatException e)
		{
			throw new Refusal(400, "bad " + key);
		}
	}

	private static Map<String, String> readForm(HttpExchange exchange) throws IOException
	{
		String query = exchange.getRequestURI().getRawQuery();
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		in.transferTo(body);
		String text = body.size() > 0 ? body.toString("UTF-8") : query;
		Map<String, String> form = new HashMap<String, String>();
		if (text != null && !text.isEmpty())
			for (String pair : text.split("&"))
			{
				String[] parts = pair.split("=", 2);
				form.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
			}
		return form;
	}
}
