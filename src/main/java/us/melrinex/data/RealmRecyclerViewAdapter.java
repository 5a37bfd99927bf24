package us.melrinex.data;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmObject;

/**
 * Base abstract {@link RecyclerView.Adapter} class with a generic {@link RealmObject}.
 * @param <T> Must extend a {@link RealmObject}.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmObject> extends RecyclerView.Adapter {

}
