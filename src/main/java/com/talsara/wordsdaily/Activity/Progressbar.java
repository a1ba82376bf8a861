/*
 * Displays the progressbar layout and makes its progress bar visible; there is no other state or
 * logic.
 */
package com.talsara.wordsdaily.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

public class Progressbar extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progressbar);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
    }
}
