// Stand-in for me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator (Fragmentation is not served):
// horizontal slides built in code, as this stand-in ships no anim resources. A started fragment comes
// in from the right and pushes the one below out to the left; a pop runs the other way.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    private static final long DURATION = 300;

    @Override
    public Animation createAnimation(boolean open, boolean enter) {
        float from;
        float to;
        if (open) {
            from = enter ? 1f : 0f;
            to = enter ? 0f : -1f;
        } else {
            from = enter ? -1f : 0f;
            to = enter ? 0f : 1f;
        }
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(DURATION);
        return slide;
    }
}
