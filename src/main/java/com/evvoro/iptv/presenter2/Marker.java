/*
 * Empty interface with no methods; NetworkView extends it alongside BaseView.
 */
package com.evvoro.iptv.presenter2;

public interface Marker {
}
