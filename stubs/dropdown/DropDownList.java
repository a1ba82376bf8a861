/** Stand-in for appcompat's {@code DropDownListView}: the list inside a drop-down popup. */
package dropdown;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public DropDownList(Context context) {
        super(context);
    }
}
