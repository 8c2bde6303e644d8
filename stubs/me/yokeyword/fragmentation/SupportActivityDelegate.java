// Stand-in for the support delegate of Fragmentation's SupportActivity, with the obfuscated member
// name the code calls (Fragmentation is not served): a(enter, exit, popEnter, popExit) sets the
// animations of the next start, in FragmentTransaction.setCustomAnimations's order (exit: the
// covered fragment; popExit: the started one when it is popped); start(fragment) starts that fragment.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final SupportActivity activity;
    private FragmentAnimator next;

    SupportActivityDelegate(SupportActivity activity) {
        this.activity = activity;
    }

    public void a(int enter, int exit, int popEnter, int popExit) {
        next = new FragmentAnimator(enter, popExit, popEnter, exit);
    }

    public void start(ISupportFragment to) {
        FragmentAnimator animator = next != null ? next : activity.getFragmentAnimator();
        next = null;
        FragmentStack.start(activity.getSupportFragmentManager(), null, to, ISupportFragment.STANDARD, animator);
    }
}
