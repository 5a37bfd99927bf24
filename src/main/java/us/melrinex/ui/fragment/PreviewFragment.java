/*
 * Shows one picture file and reports to the host activity when that preview appears and
 * disappears. The path travels in the arguments under file_picture_path: newInstance stores it,
 * onCreate reads it, and onViewCreated binds cameraView and loads the file into it with Picasso.
 * The host must implement PreviewFragment$Callback, because onAttach casts the activity and throws
 * ClassCastException otherwise.
 */
package us.melrinex.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.io.File;

import us.melrinex.R;

public class PreviewFragment extends Fragment {

    ImageView cameraView;

    private String picturePath;
    private PreviewFragment$Callback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.callback = (PreviewFragment$Callback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picturePath = getArguments().getString("file_picture_path");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_preview, container, false);
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        File file = new File(picturePath);
        Picasso
                .with(getActivity()).invalidate(file);
        Picasso
                .with(getActivity()).load(file)
                .fit().centerCrop()
                .into(cameraView);
        // Called once the load is started, not once it completes, because Picasso loads
        // asynchronously.
        this.callback.onPreviewShown();
    }

    @Override
    public void onDestroyView() {
        // The callback runs before ButterKnife.reset clears cameraView, so each shown view is
        // matched by one hidden call.
        this.callback.onPreviewHidden();
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    public static PreviewFragment newInstance(File filePicture) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putString("file_picture_path", filePicture.toString());
        fragment.setArguments(args);
        return fragment;
    }
}
