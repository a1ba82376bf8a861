/*
 * Shows two buttons and gives each one its own click listener, both of which receive this
 * activity. At start, only the left button can take focus, in touch mode as well.
 */
package com.talsara.wordsdaily.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.listeners.CategoriesFocusOffClickListener;
import app.listeners.CategoriesFocusOnClickListener;

import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

public class CategoriesActivity extends AppCompatActivity {
    public Button firstButton;
    public Button secondButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        firstButton = (Button) findViewById(R.id.leftButton);
        secondButton = (Button) findViewById(R.id.rightButton);

        new Intent(this, MenuActivity.class);

        // The left button is made focusable in both modes, and the right button in neither.
        firstButton.setFocusableInTouchMode(true);
        firstButton.setFocusable(true);
        secondButton.setFocusableInTouchMode(false);

        secondButton.setFocusable(false);
        firstButton.setOnClickListener(new CategoriesFocusOnClickListener(this));
        secondButton.setOnClickListener(new CategoriesFocusOffClickListener(this));
    }
}
