/*
 * Shows the grammar tips layout; onCreate only inflates it, with no other setup.
 */
package com.talsara.wordsdaily.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talsara.wordsdaily.R;

public class GrammartipsActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(R.layout.activity_grammartips);






  }
}
