package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IPTV server and its sign-in service, answering from stubs/data.txt.
 */
public class StubServer {

	public static final String ADDRESS = "http://127.0.0.1:8089";

	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		Map<String, String> accounts = new HashMap<>();
		List<String[]> channels = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get("stubs/data.txt"))) {
			String[] fields = line.split(" ", 2);
			if (fields[0].equals("account")) {
				accounts.put(fields[1].split(" ")[0], fields[1].split(" ")[1]);
			} else if (fields[0].startsWith("CATEGORY_")) {
				channels.add(fields);
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
		server.createContext("/channels/", exchange -> {
			String category = exchange.getRequestURI().getPath().substring("/channels/".length());
			List<JSONObject> items = new ArrayList<>();
			for (int i = 0; i < channels.size(); i++) {
				if (category.equals("CATEGORY_HOME") || category.equals(channels.get(i)[0])) {
					items.add(new JSONObject(Map.of("name", channels.get(i)[1],
							"logoUrl", ADDRESS + "/logos/" + i + ".png", "streamUrl", ADDRESS + "/streams/" + i + ".m3u8")));
				}
			}
			reply(exchange, items.isEmpty() ? 404 : 200, new JSONArray(items).toString().getBytes());
		});
		byte[] logo = Files.readAllBytes(Paths.get("stubs/logo.png"));
		server.createContext("/logos/", exchange -> reply(exchange, 200, logo));
		server.createContext("/login", exchange -> {
			try {
				JSONObject credentials = new JSONObject(new String(exchange.getRequestBody().readAllBytes()));
				String userName = credentials.getString("userName");
				if (credentials.getString("password").equals(accounts.get(userName))) {
					reply(exchange, 200, new JSONObject(Map.of("userName", userName)).toString().getBytes());
					return;
				}
			} catch (JSONException e) {
				// refused like a wrong account
			}
			reply(exchange, 401, "{}".getBytes());
		});
		server.start();
	}

	private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
