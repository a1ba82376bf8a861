/*
 * Displays the statistics layout and nothing else: onCreate only inflates activity_statistics,
 * with no data, listeners or ads.
 */
package com.talsara.wordsdaily.Activity;

import android.os.Bundle;

import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

public class StatisticsActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
    }
}
