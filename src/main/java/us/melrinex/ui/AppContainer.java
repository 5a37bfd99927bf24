package us.melrinex.ui;

import android.app.Activity;
import android.view.ViewGroup;

/** An injected interface which allows swapping the following items:
 * <ul>
 * <li> A top level View in a full screen Activity</li>
 * </ul>
 */
public interface AppContainer {

	/** The default {@link AppContainer}, which returns the activity's own content view. */
	public static final AppContainer DEFAULT = new AppContainer() {
		@Override
		public ViewGroup getContentView(Activity activity) {
			// android.R.id.content is the frame that setContentView layouts are placed into, so
			// this returns the activity's own root.
			return activity.findViewById(android.R.id.content);
		}
	};

	/** Retrieves the {@link ViewGroup} which will be populated with the activity content. */
	ViewGroup getContentView(Activity activity);

}
