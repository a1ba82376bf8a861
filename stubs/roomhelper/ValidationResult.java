/** Stand-in for Room's {@code RoomOpenHelper.ValidationResult}: valid, or the expected/found text. */
package roomhelper;

public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
