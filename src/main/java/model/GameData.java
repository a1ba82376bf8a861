package model;

/**
 * A row of the main menu's saved-game list; it carries only the number it was made with.
 */
public final class GameData {
    public final int id;

    public GameData(int id) {
        this.id = id;
    }
}
