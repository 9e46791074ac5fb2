/*
 * Base presenter that holds only the DataSource it was built with, and hands it to subclasses
 * through getDataSource.
 */
package com.evvoro.iptv.core.presenter;

import com.evvoro.iptv.core.contract.BasePresenter;
import com.evvoro.iptv.data.DataSource;

public class BasePresenterImpl<V> implements BasePresenter<V> {

	private final DataSource dataSource;

	public BasePresenterImpl(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataSource getDataSource() {
		return dataSource;
	}
}
