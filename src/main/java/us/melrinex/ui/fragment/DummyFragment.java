/*
 * Fragment whose whole view is a centred TextView reading "Empty fragment". The view is built in
 * code, with no layout and no arguments.
 */
package us.melrinex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DummyFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The text view uses the hosting activity as its context, so this runs only while the fragment
    // is attached.
    TextView textView = new TextView(getActivity());
    textView.setGravity(Gravity.CENTER);
    textView.setText("Empty fragment");
    return textView;
  }
}
