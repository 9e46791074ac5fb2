/*
 * Plays one channel full screen and lets the D-pad or channel keys step through the list it was
 * started with. start() puts the list and the clicked channel's index into the Intent; onCreate
 * reads them back and plays; onKeyDown moves the index with wrap-around and plays again.
 */
package com.evvoro.iptv.player.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.evvoro.iptv.core.model.Channel;
import com.evvoro.iptv.landing.view.BaseActivity;

import java.util.ArrayList;

/**
 * Plays a channel's stream through the framework's VideoView (ExoPlayer is not served here).
 */
public class ExoPlayerActivity extends BaseActivity {

	private static final String KEY_CHANNELS = "KEY_CHANNELS";
	private static final String KEY_POSITION = "KEY_POSITION";

	private VideoView videoView;
	private ArrayList<Channel> channels;
	private int position;

	public static void start(Context context, Channel channel, ArrayList<Channel> channels) {
		Intent intent = new Intent(context, ExoPlayerActivity.class);
		intent.putExtra(KEY_CHANNELS, channels);
		// Channel does not override equals, so indexOf matches by reference: channel has to be the
		// very object held in channels.
		intent.putExtra(KEY_POSITION, channels.indexOf(channel));
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A VideoView built in code is the whole content, so the activity uses no layout file.
		videoView = new VideoView(this);
		setContentView(videoView);
		channels = (ArrayList<Channel>) getIntent().getSerializableExtra(KEY_CHANNELS);
		// 0 is the fallback when the extra is absent.
		position = getIntent().getIntExtra(KEY_POSITION, 0);
		play();
	}

	private void play() {
		videoView.setVideoURI(Uri.parse(channels.get(position).getStreamUrl()));
		videoView.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean up = keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP;
		// Any key other than up or down, on either the D-pad or the channel rocker, goes to the
		// default handling.
		if (!up && keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_CHANNEL_DOWN) {
			return super.onKeyDown(keyCode, event);
		}
		// Up adds size-1 instead of subtracting 1, so the sum stays non-negative before %. With 5
		// channels, up from 0 gives (0+4)%5=4, and down from 4 gives (4+1)%5=0.
		position = (position + (up ? channels.size() - 1 : 1)) % channels.size();
		play();
		// Returning true marks the key as consumed.
		return true;
	}
}
