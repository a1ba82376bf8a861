package com.talsara.wordsdaily.Activity;

import android.os.Bundle;

import h.ScreenHost;

/**
 * Shows a static layout only. Nothing is loaded here.
 */
public class GrammartipsActivity extends ScreenHost {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(2131492912);






  }
}
