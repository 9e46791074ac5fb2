package com.evvoro.iptv.presenter.contract;

/**
 * Default implementation of Entity.
 *
 */
public class BaseEntity implements Entity {

}
