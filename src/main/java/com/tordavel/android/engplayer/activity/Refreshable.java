/*
 * Lets a host ask a list fragment to redraw its rows after the data changes.
 */
package com.tordavel.android.engplayer.activity;

public interface Refreshable {

    void refresh();
}
