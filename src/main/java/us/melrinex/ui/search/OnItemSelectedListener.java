/*
 * Callback for a chosen search-list item; the adapters here pass the item's code string.
 */
package us.melrinex.ui.search;

public interface OnItemSelectedListener<T> {
  void onItemSelected(T item);
}
