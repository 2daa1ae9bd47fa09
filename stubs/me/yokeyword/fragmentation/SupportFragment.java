package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Stand-in for the fragment stack library's fragment base (Fragmentation's SupportFragment): a
 * lazy-init hook run the first time the fragment is visible, and a transaction helper for the
 * fragments of the same container.
 */
public class SupportFragment extends Fragment {

    private boolean lazyInitDone;
    private Bundle savedState;

    /**
     * Lazy init: runs once per view, the first time the fragment is shown.
     */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    private void dispatchLazyInit() {
        if (!lazyInitDone && !isHidden() && getUserVisibleHint()) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> fragmentClass) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Transactions on the container that holds the fragment it was made for.
     */
    public static class ExtraTransaction {
        private final Fragment from;

        ExtraTransaction(Fragment from) {
            this.from = from;
        }

        /** Shows a fragment already in the stack and hides the others of the container. */
        public void showHideFragment(Fragment fragment) {
            FragmentTransaction transaction = hideOthers(fragment);
            transaction.show(fragment).commit();
        }

        /** Starts a new fragment in the container, on top of the ones there. */
        public void start(Fragment fragment) {
            FragmentTransaction transaction = hideOthers(fragment);
            transaction.add(from.getId(), fragment).commit();
        }

        private FragmentTransaction hideOthers(Fragment keep) {
            FragmentManager manager = from.getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment fragment : manager.getFragments()) {
                if (fragment != keep && fragment.getId() == from.getId() && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
            return transaction;
        }
    }
}
