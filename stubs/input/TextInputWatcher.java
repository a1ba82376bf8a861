/**
 * Stand-in for a library class (not available here) that serves two library uses: ActionDispatcher
 * kind 18 wraps an EditText with it, and its cleanup path reads delegate as the Crashlytics session
 * manager.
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
