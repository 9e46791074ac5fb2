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
	public View a(
		LayoutInflater layoutInflater,
		ViewGroup viewGroup,
		Bundle savedInstanceState) {
		View root =
			super.a(layoutInflater, viewGroup, savedInstanceState);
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
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		setupHeader();

		setupAdapter();

		t0().a(PageRow.class, new CategoryRowPresenter());
	}

	private void setupAdapter() {
		rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
		a(rowsAdapter);

		// Add the menu rows after a short delay
		Handler handler = new Handler();
		handler.postDelayed(
			() -> {
				addMenuItems();
				q0();
			}, 500
		);
	}

	private void addMenuItems() {
		HeaderItem menuHeader1 = new HeaderItem(1, a(R.string.menu_home));
		PageRow homeRowPage = new PageRow(menuHeader1);
		rowsAdapter.a(homeRowPage);

		HeaderItem menuHeader2 = new HeaderItem(7, a(R.string.menu_setting));
		PageRow settingRowPage = new PageRow(menuHeader2);
		rowsAdapter.a(settingRowPage);
	}

	private void setupHeader() {
		a(a(R.string.app_name));
		j(1);
		h(true);
		a(h().getResources().getDrawable(R.drawable.logo_home));
		i(z().getColor(R.color.brand_color));
		d(z().getColor(R.color.primary_dark));
		g(true);

		a(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Toast.makeText(
						h(), "Upcoming feature...",
						Toast.LENGTH_SHORT
					).show();
				}
			}
		);
	}

	private static class CategoryRowPresenter
		extends BrowseSupportFragment.FragmentFactory<b.g.a.d_2> {
		private CategoryFragment homeRow;
		private CategoryFragment liveRow;
		private CategoryFragment sportRow;
		private CategoryFragment movieRow;
		private CategoryFragment dramaRow;
		private CategoryFragment tvShowRow;

		@Override
		public b.g.a.d_2 a(Object item) {
			Row r = (Row) item;
			if (r.a().c() == 1) {
				if (homeRow == null) {
					homeRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_HOME
						);
				}
				return homeRow;
			} else if (r.a().c() == 2) {
				if (liveRow == null) {
					liveRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_LIVE_CHANNEL
						);
				}
				return liveRow;
			} else if (r.a().c() == 3) {
				if (sportRow == null) {
					sportRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_SPORT
						);
				}
				return sportRow;
			} else if (r.a().c() == 4) {
				if (movieRow == null) {
					movieRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_MOVIE
						);
				}
				return movieRow;
			} else if (r.a().c() == 5) {
				if (dramaRow == null) {
					dramaRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_DRAMA
						);
				}
				return dramaRow;
			} else if (r.a().c() == 6) {
				if (tvShowRow == null) {
					tvShowRow =
						CategoryFragment.newInstance(
							CategoryFragment.CATEGORY_TV_SHOW
						);
				}
				return tvShowRow;
			} else if (r.a().c() == 7) {
				return SettingFragment.newInstance();
			} else {
				throw new IllegalArgumentException(
					String.format("Invalid row %s", item));
			}
		}
	}
}
