/**
 * Stand-in for WorkManager's {@code WorkConstraintsTracker}: it keeps the specs it tracks; with no
 * constraint controllers present here, every tracked spec counts as met.
 */
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import spec.WorkSpecEntry;

public class ConstraintTracker {
    public final Context context;
    public final Object taskExecutor;
    public final Object callback;
    public final ArrayList<WorkSpecEntry> tracked = new ArrayList<>();

    public ConstraintTracker(Context context, Object taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public void replace(List<WorkSpecEntry> specs) {
        tracked.clear();
        tracked.addAll(specs);
    }

    public boolean areAllMet(String workSpecId) {
        for (WorkSpecEntry spec : tracked) {
            if (spec.id.equals(workSpecId)) {
                return true;
            }
        }
        return false;
    }
}
