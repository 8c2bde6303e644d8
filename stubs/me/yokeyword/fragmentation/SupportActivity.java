// Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation is not served): an
// AppCompatActivity that keeps its fragments as a stack (see FragmentStack). Back goes to the
// visible top fragment (its children first), then pops the stack, then finishes.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private final SupportActivityDelegate delegate = new SupportActivityDelegate(this);
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate getSupportDelegate() {
        return delegate;
    }

    /** Animations of every start; the default has none of its own. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) fragmentAnimator = onCreateFragmentAnimator();
        return fragmentAnimator;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Starts toFragment over the top fragment, in its container. */
    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentStack.start(getSupportFragmentManager(), null, toFragment, launchMode, getFragmentAnimator());
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(getSupportFragmentManager(), null, getFragmentAnimator());
    }

    public void pop() {
        FragmentStack.pop(getSupportFragmentManager());
    }

    /** Searches all the activity's fragments, child fragments included. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getSupportFragmentManager(), fragmentClass, true);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (!FragmentStack.dispatchBack(getSupportFragmentManager())) finish();
    }
}
