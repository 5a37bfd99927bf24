/*
 * Binds CameraActivity's views by resource id. For each id it takes the view the finder returns
 * from the source and stores it in the matching field, cast to that field's type. The three
 * buttons also get a debounced listener that forwards clicks to onClickFlip, onClickShooter or
 * onClickClose, while the progress bar is bound as a field only. reset clears all four fields.
 */
package us.melrinex.ui.camera;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$Injector;

public class CameraActivity$$ViewInjector<T extends CameraActivity> implements ButterKnife$Injector<T> {

  @Override public void inject(final ButterKnife$Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, 2131558501, "field 'buttonFlip' and method 'onClickFlip'");
    target.buttonFlip = (ImageButton) finder.a(view, 2131558501, "field 'buttonFlip'");
    view.setOnClickListener(new CameraActivity$$ViewInjector$1(this, target));
    view = (View) finder.a(source, 2131558502, "field 'buttonShooter' and method 'onClickShooter'");
    target.buttonShooter = (ShooterButton) finder.a(view, 2131558502, "field 'buttonShooter'");
    view.setOnClickListener(new CameraActivity$$ViewInjector$2(this, target));
    view = (View) finder.a(source, 2131558503, "field 'buttonClose' and method 'onClickClose'");
    target.buttonClose = (ImageButton) finder.a(view, 2131558503, "field 'buttonClose'");
    view.setOnClickListener(new CameraActivity$$ViewInjector$3(this, target));
    view = (View) finder.a(source, 2131558500, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.a(view, 2131558500, "field 'progressBar'");
  }

  /**
   * Only the fields are nulled here; listeners already set on the views are not removed.
   */
  @Override public void reset(T target) {
    target.buttonFlip = null;
    target.buttonShooter = null;
    target.buttonClose = null;
    target.progressBar = null;
  }
}
