/**
 * Stand-in for an R8-merged library class (not available here): ActionDispatcher kind 18 wraps an
 * EditText with it, and its cleanup path reads delegate as the Crashlytics session manager.
 */
package input;

import android.widget.EditText;

public class TextInputWatcher {
    public final EditText editText;
    public Object delegate;

    public TextInputWatcher(EditText editText) {
        this.editText = editText;
    }
}
