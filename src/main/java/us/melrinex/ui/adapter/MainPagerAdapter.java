/*
 * Supplies a ViewPager with two fixed pages: a ServicesViewImpl at position 0 and a
 * ReceiptsFragment at position 1, each with its own title string resource. getCount() limits the
 * positions the pager asks for, and getItem and getPageTitle throw IllegalArgumentException for
 * any other index. The context is kept only to resolve those titles.
 */
package us.melrinex.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import us.melrinex.ui.fragment.ReceiptsFragment;
import us.melrinex.ui.services.ServicesViewImpl;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ServicesViewImpl();
            case 1:
                return new ReceiptsFragment();
            default:
                throw new IllegalArgumentException("Invalid page item at position: " + position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(2131886554);
            case 1:
                return context.getString(2131886553);
            default:
                throw new IllegalArgumentException("Invalid page title at position: " + position);
        }
    }

    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem and getPageTitle.
        return 2;
    }
}
