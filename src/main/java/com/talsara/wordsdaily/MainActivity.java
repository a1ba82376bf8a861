package com.talsara.wordsdaily;

import android.os.Bundle;

import compat.ScreenHost;

public class MainActivity extends ScreenHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
