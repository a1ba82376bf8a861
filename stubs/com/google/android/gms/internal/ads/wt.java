/**
 * Stand-in for material's {@code CheckableGroup} as merged into the ads package (not available
 * here): it tracks which chips of a group are checked. a checks a chip, f unchecks one (refused
 * when it is the last one and a selection is required, s), e reports a change.
 */
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;

import app.checkable.Chip;

public class wt {
    public final LinkedHashSet<Chip> checked = new LinkedHashSet<>();
    public boolean s;
    public boolean singleSelection;
    public int changeCount;

    public boolean a(Chip chip) {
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

    public boolean f(Chip chip, boolean selectionRequired) {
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

    public void e() {
        changeCount++;
    }
}
