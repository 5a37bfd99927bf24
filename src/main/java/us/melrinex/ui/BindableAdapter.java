package us.melrinex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * An adapter that provides an easy mechanism for binding views to data items.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

  private final Context context;
  private final LayoutInflater inflater;

  /**
   * The inflater is created once here and reused for every createView and createDropDownView call.
   */
  public BindableAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  /** Creates a new {@link android.view.View} for the item at position. */
  public abstract View createView(LayoutInflater inflater, int position, ViewGroup parent);

  /** Will return a {@link android.view.View} to be used as a dropdown item. */
  public View createDropDownView(LayoutInflater inflater, int position, ViewGroup parent) {
    return createView(inflater, position, parent);
  }

  /**
   * Will bind the data at position to the provided {@link android.view.View}
   *
   * @param itemAtPosition data item at position
   * @param position the position of the item to be bound
   * @param bindView the view to bind
   */
  public abstract void bindEnumView(T itemAtPosition, int position, View bindView);

  /**
   * Will bind dropdown data to this view, the default behaviour is to mirror the implementation of
   * {@link #bindEnumView(Object, int, android.view.View)}
   *
   * @param itemAtPosition data item at position
   * @param position the position of the item to be bound
   * @param bindView the view to bind
   */
  public void bindDropDownView(T itemAtPosition, int position, View bindView) {
    bindEnumView(itemAtPosition, position, bindView);
  }

  /** Provides the data item at position. */
  @Override
  public abstract T getItem(int position);

  /**
   * If convertView is null, createView will be called and the result will be used as the view;
   * bindEnumView will always be called.
   */
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // A non-null convertView is a recycled view that is only rebound, not recreated. So
    // bindEnumView must set every part of the view it uses, or data from an earlier item stays
    // visible.
    if (convertView == null) {
      convertView = createView(inflater, position, parent);
      // A null view fails here, before it can be bound or handed to the list.
      if (convertView == null) throw new IllegalStateException("newView result must not be null.");
    }
    bindEnumView(getItem(position), position, convertView);
    return convertView;
  }

  /**
   * Basic {@link android.widget.SpinnerAdapter} support overriding {@link
   * #bindDropDownView(Object, int, android.view.View)} enables the dropdown to use different styles
   * or data when not part of the base view. Please note that the base implementation will call
   * {@link #bindDropDownView(Object, int, android.view.View)} automatically.
   */
  @Override
  public final View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Same recycling rule as getView. By default, dropdown rows come from createView and
    // bindEnumView unless the dropdown methods are overridden.
    if (convertView == null) {
      convertView = createDropDownView(inflater, position, parent);
      if (convertView == null)
        throw new IllegalStateException("newDropDownView result must not be null.");
    }
    bindDropDownView(getItem(position), position, convertView);
    return convertView;
  }
}
