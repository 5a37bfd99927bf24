/*
 * Binds the extra controls of the scanner test screen onto a DocumentScannerTestActivity and
 * clears them again on reset. inject first lets the parent injector bind the inherited views, then
 * looks up each of the sixteen test views by id and casts it to its field's type through castView.
 * reset follows the same order: parent first, then it nulls the same sixteen fields. The generic
 * bound lets the injector work for DocumentScannerTestActivity and any subclass of it.
 */
package us.melrinex.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

import us.melrinex.R;

public class DocumentScannerTestActivity$$ViewInjector<T extends DocumentScannerTestActivity> extends DocumentScannerActivity$$ViewInjector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // The inherited fields must be bound before this class adds its own, so the call to super
    // comes first.
    super.inject(finder, target, source);

    // Each call passes the view id and a label naming the field, which castView uses to name the
    // field if the cast to its declared type fails.
    target.overlayImage = finder.castView((View) finder.a(source, R.id.overlay_image, "field 'overlayImage'"), R.id.overlay_image, "field 'overlayImage'");
    target.outputType = finder.castView((View) finder.a(source, R.id.output_type, "field 'outputType'"), R.id.output_type, "field 'outputType'");
    target.tvRatioMin = finder.castView((View) finder.a(source, R.id.tv_ratio_min, "field 'tvRatioMin'"), R.id.tv_ratio_min, "field 'tvRatioMin'");
    target.tvRatioMax = finder.castView((View) finder.a(source, R.id.tv_ratio_max, "field 'tvRatioMax'"), R.id.tv_ratio_max, "field 'tvRatioMax'");
    target.tvFractionMin = finder.castView((View) finder.a(source, R.id.tv_fraction_min, "field 'tvFractionMin'"), R.id.tv_fraction_min, "field 'tvFractionMin'");
    target.tvFractionMax = finder.castView((View) finder.a(source, R.id.tv_fraction_max, "field 'tvFractionMax'"), R.id.tv_fraction_max, "field 'tvFractionMax'");
    target.tvKSizeWidth = finder.castView((View) finder.a(source, R.id.tv_ksize_width, "field 'tvKSizeWidth'"), R.id.tv_ksize_width, "field 'tvKSizeWidth'");
    target.tvYDiffMin = finder.castView((View) finder.a(source, R.id.tv_y_diff_min, "field 'tvYDiffMin'"), R.id.tv_y_diff_min, "field 'tvYDiffMin'");
    target.tvYDiffMax = finder.castView((View) finder.a(source, R.id.tv_y_diff_max, "field 'tvYDiffMax'"), R.id.tv_y_diff_max, "field 'tvYDiffMax'");
    target.seekbarRatioMax = finder.castView((View) finder.a(source, R.id.seekbar_ratio_max, "field 'seekbarRatioMax'"), R.id.seekbar_ratio_max, "field 'seekbarRatioMax'");
    target.seekbarRatioMin = finder.castView((View) finder.a(source, R.id.seekbar_ratio_min, "field 'seekbarRatioMin'"), R.id.seekbar_ratio_min, "field 'seekbarRatioMin'");
    target.seekbarRectFractionMin = finder.castView((View) finder.a(source, R.id.seekbar_rect_fraction_min, "field 'seekbarRectFractionMin'"), R.id.seekbar_rect_fraction_min, "field 'seekbarRectFractionMin'");
    target.seekbarRectFractionMax = finder.castView((View) finder.a(source, R.id.seekbar_rect_fraction_max, "field 'seekbarRectFractionMax'"), R.id.seekbar_rect_fraction_max, "field 'seekbarRectFractionMax'");
    target.seekbarKSizeWidth = finder.castView((View) finder.a(source, R.id.seekbar_ksize_width, "field 'seekbarKSizeWidth'"), R.id.seekbar_ksize_width, "field 'seekbarKSizeWidth'");
    target.seekBarYDiffMin = finder.castView((View) finder.a(source, R.id.seekbar_y_diff_min, "field 'seekBarYDiffMin'"), R.id.seekbar_y_diff_min, "field 'seekBarYDiffMin'");
    target.seekBarYDiffMax = finder.castView((View) finder.a(source, R.id.seekbar_y_diff_max, "field 'seekBarYDiffMax'"), R.id.seekbar_y_diff_max, "field 'seekBarYDiffMax'");
  }

  /**
   * Any field added to inject needs a matching null assignment here, or the activity keeps a
   * reference to a view from an old layout.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.overlayImage = null;
    target.outputType = null;
    target.tvRatioMin = null;
    target.tvRatioMax = null;
    target.tvFractionMin = null;
    target.tvFractionMax = null;
    target.tvKSizeWidth = null;
    target.tvYDiffMin = null;
    target.tvYDiffMax = null;
    target.seekbarRatioMax = null;
    target.seekbarRatioMin = null;
    target.seekbarRectFractionMin = null;
    target.seekbarRectFractionMax = null;
    target.seekbarKSizeWidth = null;
    target.seekBarYDiffMin = null;
    target.seekBarYDiffMax = null;
  }
}
