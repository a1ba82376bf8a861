package state;

/**
 * Options of the main menu's game-list adapter; nothing reads them.
 */
public final class AdapterOptions {
    public final int kind;
    public final boolean flag;

    public AdapterOptions(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
