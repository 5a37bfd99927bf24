/*
 * A spinner adapter that lists the constants of an enum, optionally preceded by a null "none"
 * entry at position 0. offset shifts every position by the size of that extra entry, so getCount
 * and getItemAt stay in step. Views use the platform's simple spinner layouts, and their text
 * comes from getLabel.
 */
package us.melrinex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class EnumAdapter<T extends Enum<T>> extends BindableAdapter {
    private final T[] constants;
    private final boolean includeNone;
    private final int offset;

    /**
     * Bridges the untyped callback from BindableAdapter to the typed overload. The unchecked cast
     * holds because items come from getItem, which returns T or null.
     */
    @Override public void bindEnumView(Object item, int position, View view) {
        //noinspection unchecked
        bindEnumView((T) item, position, view);
    }

    @Override public Object getItem(int position) {
        return getItemAt(position);
    }

    EnumAdapter(Context context, Class<T> clazz) {
        this(context, clazz, false);
    }

    EnumAdapter(Context context, Class<T> clazz, boolean includeNone) {
        super(context);
        constants = clazz.getEnumConstants();
        this.includeNone = includeNone;
        // offset is 1 when the null entry is present, otherwise 0.
        offset = includeNone ? 1 : 0;
    }

    @Override public final int getCount() {
        // For example, an enum with 3 constants gives 4 rows with includeNone and 3 without.
        return constants.length + offset;
    }

    public final T getItemAt(int position) {
        // With includeNone, position 0 is null and position 2 maps to constants[1]; without it,
        // position 2 maps to constants[2].
        return includeNone && position == 0 ? null : constants[position - offset];
    }

    @Override public final long getItemId(int position) {
        // The list is fixed, so the position itself serves as a stable row id.
        return position;
    }

    @Override public final View createView(LayoutInflater inflater, int position, ViewGroup parent) {
        return inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
    }

    public final void bindEnumView(T value, int position, View view) {
        TextView dropDownView = view.findViewById(android.R.id.text1);
        // For the null entry String.valueOf gives the text "null", unless a subclass overrides
        // getLabel.
        dropDownView.setText(getLabel(value));
    }

    @Override public final View createDropDownView(LayoutInflater inflater, int position,
            ViewGroup parent) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
    }

    protected String getLabel(T value) {
        return String.valueOf(value);
    }
}
