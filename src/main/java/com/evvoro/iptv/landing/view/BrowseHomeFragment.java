/*
 * Leanback browse screen with a header column, app title, logo badge and brand colours. A short
 * delay after creation it adds two header rows, Home and Setting. When a header is selected, the
 * registered factory turns its PageRow into a content fragment by header id. The header dock is
 * shifted down in onCreateView so the headers start lower than the library default.
 */
package com.evvoro.iptv.landing.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Row;

import com.evvoro.samonline.R;

public class BrowseHomeFragment extends BrowseSupportFragment {
	private ArrayObjectAdapter rowsAdapter;

	@Override
	public View onCreateView(
		LayoutInflater layoutInflater,
		ViewGroup viewGroup,
		Bundle savedInstanceState) {
		View root =
			super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
		// Moves the header dock by cancelling the library's rows top margin and adding 110dp
		// instead. At a display density of 2.0 that is 220 px plus the negative of
		// lb_browse_rows_margin_top.
		FrameLayout headersDock =
			root.findViewById(R.id.browse_container_dock);
		ViewGroup.MarginLayoutParams dockParams =
			(ViewGroup.MarginLayoutParams) headersDock.getLayoutParams();

		Resources res = layoutInflater.getContext().getResources();
		int px = (int) TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			110, res.getDisplayMetrics());
		dockParams.topMargin =
			-res.getDimensionPixelSize(R.dimen.lb_browse_rows_margin_top) +
				px;
		headersDock.setLayoutParams(dockParams);
		return root;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Header settings and the adapter must be set before the fragment registry is used, and
		// both happen in onCreate before any view exists.
		setupHeader();

		setupAdapter();

		getMainFragmentRegistry().registerFragment(PageRow.class, new PageRowFragmentFactory());
	}

	private void setupAdapter() {
		rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
		setAdapter(rowsAdapter);

		// Add the menu rows after a short delay
		Handler handler = new Handler();
		handler.postDelayed(
			() -> {
				addMenuItems();
				startEntranceTransition();
			}, 500
		);
	}

	private void addMenuItems() {
		// The header ids 1 and 7 are what PageRowFragmentFactory switches on, so any change here
		// must match the factory.
		HeaderItem homeHeader = new HeaderItem(1, getString(R.string.menu_home));
		PageRow homeRowPage = new PageRow(homeHeader);
		rowsAdapter.add(homeRowPage);

		HeaderItem settingHeader = new HeaderItem(7, getString(R.string.menu_setting));
		PageRow settingRowPage = new PageRow(settingHeader);
		rowsAdapter.add(settingRowPage);
	}

	private void setupHeader() {
		setTitle(getString(R.string.app_name));
		setHeadersState(HEADERS_ENABLED);
		setHeadersTransitionOnBackEnabled(true);
		setBadgeDrawable(getActivity().getResources().getDrawable(R.drawable.logo_home));
		setBrandColor(getResources().getColor(R.color.brand_color));
		setSearchAffordanceColor(getResources().getColor(R.color.primary_dark));
		showTitle(true);

		setOnSearchClickedListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Toast.makeText(
						getActivity(), "Upcoming feature...",
						Toast.LENGTH_SHORT
					).show();
				}
			}
		);
	}

	/**
	 * Creates the content fragment for a row from its header id: ids 1 to 6 give CategoryFragments
	 * for the category constants, and 7 gives a SettingFragment. Each CategoryFragment is built
	 * once and cached in its field, so returning to a header reuses the same instance with its
	 * loaded rows. The SettingFragment is built fresh every time.
	 */
	private static class PageRowFragmentFactory
		extends BrowseSupportFragment.FragmentFactory<Fragment> {
		private CategoryFragment homeRow;
		private CategoryFragment liveRow;
		private CategoryFragment sportRow;
		private CategoryFragment movieRow;
		private CategoryFragment dramaRow;
		private CategoryFragment tvShowRow;

		@Override
		public Fragment createFragment(Object item) {
			Row r = (Row) item;
			if (r.getHeaderItem().getId() == 1) {
				if (homeRow == null) {
					homeRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_HOME
						);
				}
				return homeRow;
			} else if (r.getHeaderItem().getId() == 2) {
				if (liveRow == null) {
					liveRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_LIVE_CHANNEL
						);
				}
				return liveRow;
			} else if (r.getHeaderItem().getId() == 3) {
				if (sportRow == null) {
					sportRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_SPORT
						);
				}
				return sportRow;
			} else if (r.getHeaderItem().getId() == 4) {
				if (movieRow == null) {
					movieRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_MOVIE
						);
				}
				return movieRow;
			} else if (r.getHeaderItem().getId() == 5) {
				if (dramaRow == null) {
					dramaRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_DRAMA
						);
				}
				return dramaRow;
			} else if (r.getHeaderItem().getId() == 6) {
				if (tvShowRow == null) {
					tvShowRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_TV_SHOW
						);
				}
				return tvShowRow;
			} else if (r.getHeaderItem().getId() == 7) {
				return SettingFragment.newInstance();
			} else {
				// Any header id outside 1 to 7 is rejected with the row in the message.
				throw new IllegalArgumentException(
					String.format("Invalid row %s", item));
			}
		}
	}
}
