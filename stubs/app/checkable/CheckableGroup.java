/**
 * Stand-in for material's {@code CheckableGroup} (not available in material 1.4.0): it tracks which
 * chips of a group are checked. checkInternal checks a chip, uncheckInternal unchecks one (refused
 * when it is the last one and a selection is required), onCheckedStateChanged reports a change.
 */
package app.checkable;

import java.util.LinkedHashSet;

public class CheckableGroup {
    public final LinkedHashSet<Chip> checked = new LinkedHashSet<>();
    public boolean selectionRequired;
    public boolean singleSelection;
    public int changeCount;

    public boolean checkInternal(Chip chip) {
        if (checked.contains(chip)) {
            return false;
        }
        if (singleSelection) {
            for (Chip other : checked) {
                if (other != chip) {
                    other.setChecked(false);
                }
            }
            checked.clear();
        }
        checked.add(chip);
        return true;
    }

    public boolean uncheckInternal(Chip chip, boolean selectionRequired) {
        if (!checked.contains(chip)) {
            return false;
        }
        if (selectionRequired && checked.size() == 1) {
            chip.setChecked(true);
            return false;
        }
        checked.remove(chip);
        return true;
    }

    public void onCheckedStateChanged() {
        changeCount++;
    }
}
