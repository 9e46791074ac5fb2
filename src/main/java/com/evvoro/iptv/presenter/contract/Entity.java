package com.evvoro.iptv.presenter.contract;

/**
 * Marker type for an Entity
 *
 */
public interface Entity {
}
