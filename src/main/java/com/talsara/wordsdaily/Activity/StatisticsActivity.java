package com.talsara.wordsdaily.Activity;

import android.os.Bundle;

import com.talsara.wordsdaily.R;

import h.g_2;

/**
 * Only shows the statistics layout and binds no data itself.
 */
public class StatisticsActivity extends g_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
    }
}
