// Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation is not served): a Fragment
// in a stack (see FragmentStack) that tells when it becomes visible to the user. Visible = resumed,
// shown, with the user-visible hint of a pager, under a visible parent. onLazyInitView runs once, the
// first time the fragment becomes visible, before onSupportVisible.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean resumed;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @SuppressWarnings("deprecation")
    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof ISupportFragment ? ((ISupportFragment) parent).isSupportVisible() : !parent.isHidden());
        boolean visible = resumed && !isHidden() && getUserVisibleHint() && parentVisible;
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            if (supportVisible) onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) ((SupportFragment) child).updateVisibility();
        }
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Animations of a start whose animator has no resources (see FragmentStack.start). */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        FragmentActivity activity = getActivity();
        if (nextAnim == 0 && activity instanceof SupportActivity
                && (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN || transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)) {
            Animation animation = ((SupportActivity) activity).getFragmentAnimator()
                    .createAnimation(transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN, enter);
            if (animation != null) return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private FragmentAnimator animator() {
        FragmentActivity activity = getActivity();
        return activity instanceof SupportActivity ? ((SupportActivity) activity).getFragmentAnimator() : new FragmentAnimator();
    }

    /** Starts toFragment in this fragment's container, over this fragment. */
    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentStack.start(getParentFragmentManager(), this, toFragment, launchMode, animator());
    }

    /** The app overrides it; nothing starts a fragment for a result, so no result is handed here. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void pop() {
        FragmentStack.pop(getParentFragmentManager());
    }

    /** Searches this fragment's siblings, then the fragments below it. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        T found = FragmentStack.find(getParentFragmentManager(), fragmentClass, false);
        return found != null ? found : FragmentStack.find(getChildFragmentManager(), fragmentClass, true);
    }

    /** Loads the first fragment of this fragment's own stack (its child fragments). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }
}
