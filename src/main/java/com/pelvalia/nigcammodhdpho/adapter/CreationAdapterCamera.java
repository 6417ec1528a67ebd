package com.pelvalia.nigcammodhdpho.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The camera screens' creation grid: the same cells as CreationAdapter.
 */
public class CreationAdapterCamera extends CreationAdapter {

    public CreationAdapterCamera(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
