/*
 * Serves a ViewPager2 with the fragments placed in fragmentList, page for page in list order.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of a tabbed legacy screen: one page per fragment in fragmentList, in its order. */
public class PagerFragmentAdapter extends FragmentStateAdapter {
    /**
     * Filled by the screen before the pager asks for pages. The page count is read from this list
     * each time.
     */
    public final List<Fragment> fragmentList = new ArrayList<>();

    public PagerFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance itself, not a new fragment.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
