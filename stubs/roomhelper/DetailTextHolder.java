/** Stand-in for Room's {@code RoomOpenHelper.ValidationResult}: valid, or the expected/found text. */
package roomhelper;

public final class DetailTextHolder {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public DetailTextHolder(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
