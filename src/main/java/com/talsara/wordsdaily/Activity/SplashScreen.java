/*
 * Shows the splash layout while it prepares launch data. It computes a hash of the app's signing
 * certificate and writes it under "key" in the "pref" preferences, where TofeelvocabActivity and
 * WaytosayActivity read it back as feedKey. It also picks a page type from the launch extras.
 * After three seconds it hands control to DelayedActionRunnable, so both fields must be set before
 * that handler is posted.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.DelayedActionRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageView;

import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import util.LaunchExtras;

import java.security.MessageDigest;

public class SplashScreen extends AppCompatActivity {

    /**
     * Base64 of a SHA digest of the signing certificate with every non-alphanumeric character
     * stripped; it stays null if the package or digest lookup fails, and that null is still
     * written to preferences.
     */
    public String packageHash;
    /**
     * Remains "" when the intent has no extras or none of the known type keys is present.
     */
    public String pageType = "";

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splashscreen);

        try {
            PackageInfo info = getPackageManager()
                    .getPackageInfo(
                            getPackageName(),
                            PackageManager.GET_SIGNATURES);
            // Each signature overwrites packageHash, so with several certificates the last one in
            // the array is what gets stored.
            for (Signature signature : info.signatures) {
                try {
                    // "SHA" is the standard Java algorithm name for SHA-1, which produces a
                    // 20-byte digest.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());

                    // Flag 0 is Base64.DEFAULT, which appends a line break. For 20 bytes the
                    // output is 28 characters ending in one '=' pad, so stripping the newline,
                    // '=', '+' and '/' leaves at most 27 characters.
                    packageHash = new String(Base64.encode(md.digest(), 0));
                    packageHash = packageHash.replaceAll("[^A-Za-z0-9]", "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // apply() writes asynchronously, but the in-memory preferences are updated at once, so
        // later reads in this process see the new key.
        SharedPreferences.Editor editor1 = getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        editor1.putString("key", packageHash);
        editor1.apply();
        if (getIntent().getExtras() != null){

            // The checks run in this order and the first key found wins, so an intent carrying
            // both "type_idioms" and "type_quiz" yields "idioms".
            if (LaunchExtras.has(this,"type_idioms")){
                pageType = "idioms";
            } else if (LaunchExtras.has(this,"type_quiz")){
                pageType = "quiz";
            } else if (LaunchExtras.has(this,"type_vocab")){
                pageType = "vocab";
            } else if (LaunchExtras.has(this,"type_quotes")){
                pageType = "quotes";
            } else if (LaunchExtras.has(this,"type_quoteoftheday")){
                pageType = "quoteoftheday";
            } else if (LaunchExtras.has(this,"type_phrases")){
                pageType = "phrases";
            } else if (LaunchExtras.has(this,"type_wordbook")){
                pageType = "wordbook";
            } else if (LaunchExtras.has(this,"type_dictionary")){
                pageType = "dictionary";
            } else if (LaunchExtras.has(this,"type_blog")){
                pageType = "blog";
            } else if (LaunchExtras.has(this,"type_greword")){
                pageType = "greword";
            } else if (LaunchExtras.has(this,"type_ieltsword")){
                pageType = "ieltsword";
            } else if (LaunchExtras.has(this,"type_toeflvocab")){
                pageType = "toeflvocab";
            } else if (LaunchExtras.has(this,"type_misproword")){
                pageType = "misproword";
            } else if (LaunchExtras.has(this,"type_confusingword")){
                pageType = "confusingword";
            } else if (LaunchExtras.has(this,"type_waytosay")){
                pageType = "waytosay";
            } else if (LaunchExtras.has(this,"type_gredefinition")){
                pageType = "gredefinition";
            } else if (LaunchExtras.has(this,"type_commonverbs")){
                pageType = "commonverbs";
            } else if (LaunchExtras.has(this,"type_commonnouns")){
                pageType = "commonnouns";
            } else if (LaunchExtras.has(this,"type_commonadjective")){
                pageType = "commonadjective";
            } else if (LaunchExtras.has(this,"type_commonwords")){
                pageType = "commonwords";
            } else if (LaunchExtras.has(this,"type_commonwordlist")){
                pageType = "commonwordlist";
            } else if (LaunchExtras.has(this,"type_wordgame")){
                pageType = "wordgame";
            } else if (LaunchExtras.has(this,"type_wordee")){
                pageType = "wordee";
            } else if (LaunchExtras.has(this,"type_wordsearch")){
                pageType = "wordsearch";
            }

        }


        try{
            ImageView imageViewSplash = (ImageView)findViewById(R.id.imgSplashscreen); // splash screen image view
        }catch(Exception e ){e.printStackTrace();}
        // new Handler() binds to the current thread's looper, which here is the main thread; the
        // runnable gets this activity and code 28 and runs after 3000 ms.
        new Handler().postDelayed(new DelayedActionRunnable(this,28), 3000);
    }
}
