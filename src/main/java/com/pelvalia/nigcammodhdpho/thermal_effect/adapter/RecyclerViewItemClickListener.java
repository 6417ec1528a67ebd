/*
 * Callback RecyclerColor_Adapter calls with the tapped position and view.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.adapter;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onItemClick(int position, View holder, String color, boolean isselected);
}
