/*
 * Rows fragment that loads and shows the channels of one category, passed in the arguments under
 * KEY_CATEGORY. While the rows adapter is empty, onCreate overlays a LoadingFragment and onStart
 * asks the presenter to load channels. The presenter calls back to showChannels, hideProgress,
 * playChannel or openActivity. Channels are split into rows of 20, and a click on a channel card
 * goes to the presenter with the full channel list.
 */
package com.evvoro.iptv.landing.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import androidx.fragment.app.FragmentTransaction;

import com.evvoro.iptv.core.contract.CategoryPresenter;
import com.evvoro.iptv.core.contract.CategoryView;
import com.evvoro.iptv.core.interactor.ChannelInteractor;
import com.evvoro.iptv.core.model.Channel;
import com.evvoro.iptv.core.presenter.CategoryPresenterImpl;
import com.evvoro.iptv.player.view.ExoPlayerActivity;
import com.evvoro.samonline.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends RowsSupportFragment
	implements CategoryView {

	public static final String KEY_CATEGORY = "KEY_CATEGORY";
	public static final String CATEGORY_HOME = "CATEGORY_HOME";
	public static final String CATEGORY_LIVE_CHANNEL = "CATEGORY_LIVE_CHANNEL";
	public static final String CATEGORY_MOVIE = "CATEGORY_MOVIE";
	public static final String CATEGORY_TV_SHOW = "CATEGORY_TV_SHOW";
	public static final String CATEGORY_DRAMA = "CATEGORY_DRAMA";
	public static final String CATEGORY_SPORT = "CATEGORY_SPORT";
	/**
	 * Outer adapter holding one ListRow per block of 20 channels; its size being zero is the "not
	 * loaded yet" signal used by onCreate and onStart.
	 */
	private final ArrayObjectAdapter rowsAdapter;
	private CategoryPresenter presenter;
	/**
	 * Full list from the last showChannels call, handed to the presenter on each click so playback
	 * knows the neighbouring channels.
	 */
	private List<Channel> channels;
	private LoadingFragment progressFragment;
	private String category;

	/**
	 * The adapter and presenter are created in the constructor so they exist before any lifecycle
	 * callback.
	 */
	public CategoryFragment() {

		rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
		setAdapter(rowsAdapter);
		presenter =
			new CategoryPresenterImpl(this, new ChannelInteractor());
	}

	public static CategoryFragment newInstance(String category) {
		CategoryFragment categoryFragment = new CategoryFragment();

		Bundle bundle = new Bundle();

		bundle.putString(KEY_CATEGORY, category);

		categoryFragment.setArguments(bundle);
		return categoryFragment;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pausing removes the loading overlay so it does not stay on screen after the fragment
		// leaves.
		hideProgress();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Loading only when no rows exist means a cached fragment that is started again does not
		// fetch a second time. category is set in onCreate, which runs before onStart.
		if (rowsAdapter.size() == 0) {
			presenter.loadChannels(category);
		}
	}

	@Override
	public void playChannel(Channel channel, List<Channel> channels) {
		ExoPlayerActivity.start(getActivity(), channel,
							(ArrayList<Channel>) channels
		);
	}

	@Override
	public void openActivity(Class activityClass, String resourceId) {
		final Intent intent = new Intent(getContext(), activityClass);
		if (resourceId != null) {
			intent.putExtra("RESOURCE_ID", resourceId);
		}
		getContext().startActivity(intent);
		getActivity().finish();
	}

	@Override
	public void showToast(String message) {
		if (message != null) {
			Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void showChannels(String category, List<Channel> data) {
		ChannelPresenter cardPresenter = new ChannelPresenter();

		int from = 0;
		// Each pass adds a full row of 20 and labels it 1-based. For 45 channels the rows are
		// 1-20, 21-40 and, after the loop, 41-45. For exactly 40 the loop stops at i=40, so the
		// final row is 21-40 and no extra row is added.
		for (int i = 20; i < data.size(); i = i + 20) {
			ArrayObjectAdapter listRowAdapter =
				new ArrayObjectAdapter(cardPresenter);
			listRowAdapter.addAll(0, data.subList(from, i));
			rowsAdapter.add(new ListRow(new HeaderItem((++from) + "-" + i), listRowAdapter));
			from = i;
		}

		// The remainder after the last full block becomes the final row, running from from to the
		// end of the list.
		ArrayObjectAdapter listRowAdapter =
			new ArrayObjectAdapter(cardPresenter);
		listRowAdapter.addAll(0, data.subList(from, data.size()));
		rowsAdapter.add(new ListRow(new HeaderItem((++from) + "-" + data.size()), listRowAdapter));

		this.channels = data;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			category = getArguments().getString(KEY_CATEGORY);
		}

		// Tells the browse host that content is ready, so it can show this fragment without
		// waiting for data.
		getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
		setupItemClickListener();

		progressFragment = new LoadingFragment();
		// Add loading layout
		if (rowsAdapter.size() == 0) {
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.add(R.id.main_browse_fragment, progressFragment);
			transaction.commit();
		}
	}

	@Override
	public void hideProgress() {
		// getFragmentManager is null once the fragment is detached, and the removal is skipped
		// then.
		if (getFragmentManager() != null) {
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.remove(progressFragment);
			transaction.commit();
		}
	}

	@Override
	public void clearRows() {
		// Removes every row at once, and only when there is something to remove.
		if (rowsAdapter.size() > 0) {
			rowsAdapter.removeItems(0, rowsAdapter.size());
		}
	}

	// Passes clicked channels to the presenter
	public void setupItemClickListener() {
		setOnItemViewClickedListener(
			(itemViewHolder, item, rowViewHolder, row)-> {
				// Only channel cards are forwarded; other item types in a row are ignored.
				if (itemViewHolder instanceof ChannelViewHolder) {
					if (item instanceof Channel) {
						presenter.onChannelClicked((Channel) item, channels);
					}
				}
			}
		);
	}

}
