// Stand-in for me.yokeyword.fragmentation.anim.FragmentAnimator (Fragmentation is not served): the four
// animations of a start. enter/exit belong to the started fragment (coming in, leaving when popped),
// popEnter/popExit to the one below it (coming back on the pop, going when covered). 0 = none.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

public class FragmentAnimator {
    private final int enter;
    private final int exit;
    private final int popEnter;
    private final int popExit;

    public FragmentAnimator() {
        this(0, 0, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }

    public boolean hasResources() {
        return enter != 0 || exit != 0 || popEnter != 0 || popExit != 0;
    }

    /**
     * Animation built in code for an animator without resources. open: a start (false: its pop);
     * enter: the fragment coming in. null leaves the fragment library's default.
     */
    public Animation createAnimation(boolean open, boolean enter) {
        return null;
    }
}
