// Stand-in for the support delegate of Fragmentation's SupportActivity, with the obfuscated member
// names the code calls (Fragmentation is not served): a(enter, exit, popEnter, popExit) sets the
// animations of the next start (FragmentAnimator order), b(fragment) starts that fragment.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final SupportActivity activity;
    private FragmentAnimator next;

    SupportActivityDelegate(SupportActivity activity) {
        this.activity = activity;
    }

    public void a(int enter, int exit, int popEnter, int popExit) {
        next = new FragmentAnimator(enter, exit, popEnter, popExit);
    }

    public void b(ISupportFragment to) {
        FragmentAnimator animator = next != null ? next : activity.getFragmentAnimator();
        next = null;
        FragmentStack.start(activity.getSupportFragmentManager(), null, to, ISupportFragment.STANDARD, animator);
    }
}
