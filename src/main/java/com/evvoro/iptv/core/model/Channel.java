/*
 * Immutable channel record of name, logo URL and stream URL. It is Serializable so that an
 * ArrayList of channels can travel as an Intent extra to the player.
 */
package com.evvoro.iptv.core.model;

import java.io.Serializable;

public class Channel implements Serializable {

	private final String name;
	private final String logoUrl;
	private final String streamUrl;

	public Channel(String name, String logoUrl, String streamUrl) {
		this.name = name;
		this.logoUrl = logoUrl;
		this.streamUrl = streamUrl;
	}

	public String getName() {
		return name;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getStreamUrl() {
		return streamUrl;
	}
}
