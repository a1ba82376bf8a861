package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.talsara.wordsdaily.Activity.QuotesDetails;

import java.util.HashSet;
import java.util.Set;

/**
 * Adds the shown quote to the favourites, or removes it when it is one already. The favourites are
 * kept in the app's "MySharedPref" preferences as the string set "favorite_quotes", and the star
 * icon shows the new state.
 */
public final class QuoteFavoriteClickListener implements View.OnClickListener {
    public final QuotesDetails activity;

    public QuoteFavoriteClickListener(QuotesDetails quotesDetails) {
        this.activity = quotesDetails;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // The stored set must not be modified in place, so a copy is edited and written back.
        Set<String> favorites = new HashSet<>(prefs.getStringSet("favorite_quotes", new HashSet<String>()));
        String entry = activity.Quote + " -" + activity.Quote_by;
        boolean added;
        if (favorites.contains(entry)) {
            favorites.remove(entry);
            added = false;
        } else {
            favorites.add(entry);
            added = true;
        }
        prefs.edit().putStringSet("favorite_quotes", favorites).apply();
        activity.favoriteIcon.setImageResource(added ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        Toast.makeText(activity, added ? "Added to favorites" : "Removed from favorites", Toast.LENGTH_SHORT).show();
    }
}
