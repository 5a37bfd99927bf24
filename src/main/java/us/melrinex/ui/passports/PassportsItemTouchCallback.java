/*
 * Swipe handling for the passports list. Rows can be swiped left or right but never dragged, and a
 * row that the fragment reports as swipe-disabled gets no movement at all. A finished swipe is
 * reported to the fragment by adapter position. While a row moves, onChildDraw paints the warning
 * color into the strip the row has uncovered, before the default drawing moves the row.
 */
package us.melrinex.ui.passports;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import us.melrinex.R;

public class PassportsItemTouchCallback extends ItemTouchHelper.SimpleCallback {

  private Callback callback;
  private Drawable background;

  public PassportsItemTouchCallback(final PassportsViewImpl fragment) {
    super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    background = new ColorDrawable(fragment.getResources().getColor(R.color.passports_warning));
    // The assignment needs PassportsViewImpl to implement Callback.
    callback = fragment;
  }

  @Override public int getMovementFlags(
      final RecyclerView recyclerView,
      final RecyclerView.ViewHolder viewHolder
  ) {
    // Returning 0 clears both the swipe and drag flags, so ItemTouchHelper ignores gestures on
    // this row.
    if (callback.isSwipeDisabled(viewHolder.getAdapterPosition())) {
      return 0;
    }
    return super.getMovementFlags(recyclerView, viewHolder);
  }

  @Override
  public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {
    callback.onItemSwiped(viewHolder.getAdapterPosition());
  }

  @Override
  public boolean onMove(
      final RecyclerView recyclerView,
      final RecyclerView.ViewHolder viewHolder,
      final RecyclerView.ViewHolder viewHolder1
  ) {
    return false;
  }

  @Override public void onChildDraw(
      @NonNull final Canvas c,
      @NonNull final RecyclerView recyclerView,
      final RecyclerView.ViewHolder viewHolder,
      final float dX,
      final float dY,
      final int actionState,
      final boolean isCurrentlyActive
  ) {

    // -1 is RecyclerView.NO_POSITION, meaning the holder no longer maps to an adapter item.
    // Returning here also skips super.onChildDraw, so such a row is neither painted nor moved.
    if (viewHolder.getAdapterPosition() == -1) {
      return;
    }

    // Draw the swipe background behind the item
    if (dX >= 0) {
      // Example: a row with left 0 swiped right by dX 120 gets bounds 0 to 120 over its full
      // height. The same row swiped left by dX -80, with right 1080, takes the else branch and
      // gets 1000 to 1080.
      background.setBounds(
          viewHolder.itemView.getLeft(),
          viewHolder.itemView.getTop(),
          viewHolder.itemView.getLeft() + (int) dX,
          viewHolder.itemView.getBottom()
      );
    } else {
      background.setBounds(
          viewHolder.itemView.getRight() + (int) dX,
          viewHolder.itemView.getTop(),
          viewHolder.itemView.getRight(),
          viewHolder.itemView.getBottom()
      );
    }
    background.draw(c);

    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  public interface Callback {

    void onItemSwiped(int adapterPosition);

    boolean isSwipeDisabled(final int adapterPosition);

  }
}
