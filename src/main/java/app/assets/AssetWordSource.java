package app.assets;

import android.content.res.AssetManager;

import app.repository.WordSource;

/**
 * The word list in the app's assets, words.xml, read with WordListHandler.
 */
public final class AssetWordSource implements WordSource {
    public final AssetManager assets;

    public AssetWordSource(AssetManager assets) {
        this.assets = assets;
    }
}
