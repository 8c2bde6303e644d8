// Stand-in for me.yokeyword.fragmentation.ExtraTransaction (Fragmentation is not served): a start with
// its own animations. setCustomAnimations takes them in the library's order: the started fragment's
// enter, the covered fragment's exit, the covered fragment's return on the pop, the started
// fragment's exit on the pop.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ExtraTransaction {
    private final FragmentManager fm;
    private final Fragment from;
    private FragmentAnimator animator;

    ExtraTransaction(FragmentManager fm, Fragment from, FragmentAnimator animator) {
        this.fm = fm;
        this.from = from;
        this.animator = animator;
    }

    public ExtraTransaction setCustomAnimations(int targetEnter, int currentPopExit, int currentPopEnter, int targetExit) {
        animator = new FragmentAnimator(targetEnter, targetExit, currentPopEnter, currentPopExit);
        return this;
    }

    public void start(ISupportFragment to) {
        FragmentStack.start(fm, from, to, ISupportFragment.STANDARD, animator);
    }
}
