package com.evvoro.iptv.core.interactor;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Asks the IPTV server off the main thread and answers on the main thread.
 */
public abstract class BaseInteractor {

	/** The IPTV server's address: the app's one server setting. */
	public static String serverUrl = "http://127.0.0.1:8089";

	/**
	 * A cached pool gives each request an idle or new thread, so a slow request never holds up
	 * another.
	 */
	private static final Executor executor = Executors.newCachedThreadPool();

	/**
	 * Every answer is posted here, so listeners always run on the main thread and may touch views.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public interface Listener<T> {

		void onSuccess(T result);

		/** responseCode is 0 when the server can't be reached */
		void onError(int responseCode);
	}

	protected interface Parser<T> {

		T parse(String body) throws JSONException;
	}

	/** GETs path, or POSTs body as JSON when it is not null. */
	protected <T> void request(String path, Map<String, String> body, Parser<T> parser, Listener<T> listener) {
		executor.execute(() -> {
			// Stays 0 when no status arrives, such as a refused connection; onError reads 0 as
			// unreachable.
			int responseCode = 0;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
				if (body != null) {
					connection.setDoOutput(true);
					// Asking for the output stream makes HttpURLConnection send a POST instead of
					// a GET.
					connection.getOutputStream().write(new JSONObject(body).toString().getBytes());
				}
				responseCode = connection.getResponseCode();
				// Any other status, even another 2xx, reaches onError with that code.
				if (responseCode == HttpURLConnection.HTTP_OK) {
					// A body the parser rejects is logged and then reported as onError(200).
					T result = parser.parse(new BufferedReader(new InputStreamReader(connection.getInputStream()))
							.lines().collect(Collectors.joining()));
					mainHandler.post(() -> listener.onSuccess(result));
					return;
				}
			} catch (IOException | JSONException e) {
				Log.w("BaseInteractor", "request " + path + " failed", e);
			}
			// Copied into an effectively final local, since the lambda cannot capture the
			// reassigned responseCode.
			int code = responseCode;
			mainHandler.post(() -> listener.onError(code));
		});
	}
}
