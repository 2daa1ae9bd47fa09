package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Stand-in for the fragment stack library's activity base (Fragmentation's SupportActivity): an
 * AppCompatActivity whose fragments stack in a container (the one on top is shown, the others
 * hidden), with the back press handed to {@link #handleBack()}.
 */
public class SupportActivity extends AppCompatActivity {

    private final FragmentHelper fragmentHelper = new FragmentHelper();

    /**
     * @return the added fragment of exactly this class, or null when the stack holds none
     */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    public FragmentHelper getFragmentHelper() {
        return fragmentHelper;
    }

    /** Puts the first fragment of the stack into the container. */
    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * @return the fragment on top of the stack: the last one added to a container and not hidden
     */
    public Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.getId() != 0 && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /** Back press; by default the activity's own back handling (it finishes). */
    public void handleBack() {
        super.onBackPressed();
    }

    public class FragmentHelper {

        /** Puts the root fragment of the stack into the container. */
        public void setRootFragment(int containerId, Fragment fragment) {
            addFragment(containerId, fragment);
        }
    }
}
