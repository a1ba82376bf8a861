/** Stand-in for the fragment library's Fragment under its invented name: j delivers an activity result. */
package androidx.fragment.app;

import android.content.Intent;

public class n_2 extends Fragment {
    @SuppressWarnings("deprecation")
    public void j(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
