package touch;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the scramble game's letter tiles: a touch starts dragging the tile, with the
 * tile itself as the drag's local state, which GameDragListener reads on the drop.
 */
public final class LetterTouchListener implements View.OnTouchListener {
    public final int kind;

    public LetterTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            view.startDrag(data, shadowBuilder, view, 0);
            return true;
        }
        return false;
    }
}
