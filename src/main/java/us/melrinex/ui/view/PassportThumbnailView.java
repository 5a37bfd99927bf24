/*
 * Shows up to nine selfie thumbnails for passport ids. Each accepted id is appended to
 * passportIds. Its index picks one of nine image views, and the count sets how many of five
 * containers are visible. Each image path is read from a realm that is opened and closed per id.
 * clear resets the list and the views for a new set.
 */
package us.melrinex.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.PassportRepository;
import us.melrinex.ktx.StringExtensionsKt;
import us.melrinex.util.DrawableUtil;

public class PassportThumbnailView extends FrameLayout {
    @Inject RealmProvider realmProvider;
    @BindViews({R.id.cont0_0, R.id.cont0_1, R.id.cont0_2, R.id.cont1, R.id.cont2})
    List<ViewGroup> containers;
    @BindViews({R.id.iv0_0, R.id.iv0_1, R.id.iv0_2, R.id.iv1_0, R.id.iv1_1, R.id.iv1_2, R.id.iv2_0, R.id.iv2_1, R.id.iv2_2})
    List<ImageView> imageViews;

    private ArrayList<String> passportIds = new ArrayList<>();

    /**
     * The context must be an Activity for injection; in layout edit mode injection is skipped, so
     * realmProvider stays null there.
     */
    public PassportThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            MelriNexApp.get(((Activity) context).getApplication()).inject(this);
        }
        LayoutInflater.from(context)
                .inflate(R.layout.view_passport_thumbnail, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void addPassportIds(List<String> pIds){
        if (pIds == null){return;}
        for (String pId : pIds){
            addPassportId(pId);
        }
    }

    public void addPassportId(String passportId){
        // Blank ids, duplicates and any id after the ninth are ignored, so index i below is always
        // the new last slot, from 0 to 8.
        if (passportId == null || StringExtensionsKt.isNullOrBlank(passportId)
                || passportIds.size() >= 9
                || passportIds.contains(passportId)){
            return;
        }
        passportIds.add(passportId);
        int size = passportIds.size();
        // Example: the third id gives size 3 and index 1, so container 1 is shown; the ninth gives
        // 4, which shows containers 1 to 4. Container 0 is shown only when the first id arrives.
        int lastUsedContainerIndex = size / 2;
        if (size == 1){
            setContainerVisibility(0, View.VISIBLE);
        }
        for (int i = 1; i <= lastUsedContainerIndex; i++){
            setContainerVisibility(i, View.VISIBLE);
        }
        int i = passportIds.indexOf(passportId);
        ImageView imageView = imageViews.get(i);
        imageView.setVisibility(View.VISIBLE);
        // The content description number is one-based: the first thumbnail gets 1.
        imageView.setContentDescription(getContext().getString(R.string.user_selfie_image_placeholder_text, i+1));
        imageView.setImageDrawable(DrawableUtil.createRoundedSquareDrawable(getContext(), getImagePath(passportId)));
    }

    private String getImagePath(String passportId) {
        // The path is read before the realm is closed, since the record comes from that realm.
        String imagePath = PassportRepository.findByUuid(realmProvider.openRealm(getContext()), passportId).getSelfiePicturePath();
        realmProvider.closeRealm(getContext());
        return imagePath;
    }

    public void clear(){
        passportIds.clear();
        for (int i = 0; i < containers.size(); i++){
            setContainerVisibility(i, View.GONE);
        }
        for (ImageView imageView : imageViews){
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    private void setContainerVisibility(int i, int visibility) {
        if (containers.size() <= i) {return;}
        containers.get(i).setVisibility(visibility);
    }
}
