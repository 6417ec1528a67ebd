/*
 * Records the first launch time once, with a two-day delay value, unless the user has opted out
 * through the "dontshowagain" flag.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class HelpUsManager {

	public static void app_launched(Context mContext) {

		SharedPreferences prefs = mContext.getSharedPreferences(
				"SupportUs", Context.MODE_PRIVATE);

		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		Long lshowDate = prefs.getLong("lastShowDate", 0L);
		// A stored value of 0 means no date has been recorded yet; later launches skip this block.
		if (lshowDate == 0l) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("lastShowDate",
					System.currentTimeMillis());
			editor.putInt("showAfterDays", 2);

			editor.apply();
		}
		return;
	}
}
