/*
 * Fetches a category's channels from the server with a GET and turns the JSON array of objects
 * into Channel instances, which reach the listener on the main thread.
 */
package com.evvoro.iptv.core.interactor;

import com.evvoro.iptv.core.model.Channel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChannelInteractor extends BaseInteractor {

	public void loadChannels(String category, Listener<List<Channel>> listener) {
		request("/channels/" + category, null, body -> {
			JSONArray items = new JSONArray(body);
			List<Channel> channels = new ArrayList<>();
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				// A missing name, logoUrl or streamUrl key throws JSONException after the server
				// already answered 200, so the listener's onError receives 200 rather than 0.
				channels.add(new Channel(item.getString("name"),
						item.getString("logoUrl"), item.getString("streamUrl")));
			}
			return channels;
		}, listener);
	}
}
