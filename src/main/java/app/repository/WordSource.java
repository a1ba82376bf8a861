package app.repository;

/**
 * Where the board generator takes its word list from (see app.assets.AssetWordSource).
 */
public interface WordSource {
}
