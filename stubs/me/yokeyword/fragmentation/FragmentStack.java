// Part of the Fragmentation stand-in (me.yokeyword.fragmentation is not served): the fragment stack
// as real transactions on a FragmentManager. A root is added without a back stack entry; every
// start adds the new fragment to the container of the one it starts from, hides that one and
// records a back stack entry named by the new fragment's tag, so a pop is the manager's own.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class FragmentStack {
    private FragmentStack() {
    }

    static String tagOf(Fragment fragment) {
        return fragment.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(fragment));
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        Fragment fragment = (Fragment) root;
        try {
            fm.beginTransaction().add(containerId, fragment, tagOf(fragment)).commitNow();
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
        }
    }

    /** from: the fragment the new one covers; null = the top fragment of fm. */
    static void start(FragmentManager fm, Fragment from, ISupportFragment to, int launchMode, FragmentAnimator animator) {
        Fragment target = (Fragment) to;
        if (launchMode == ISupportFragment.SINGLETASK && fm.getFragments().contains(target)) {
            popTo(fm, target);
            return;
        }
        if (from == null) from = top(fm, false);
        // as Fragmentation, which keeps the container id there: a started fragment always has arguments
        if (target.getArguments() == null) target.setArguments(new android.os.Bundle());
        String tag = tagOf(target);
        FragmentTransaction ft = fm.beginTransaction();
        if (animator.hasResources()) {
            ft.setCustomAnimations(animator.getEnter(), animator.getPopExit(), animator.getPopEnter(), animator.getExit());
        } else {
            // SupportFragment.onCreateAnimation asks the animator for its animations
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        ft.add(from.getId(), target, tag).hide(from).addToBackStack(tag);
        try {
            ft.commit();
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
            return;
        }
        execute(fm);
    }

    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) return;
        try {
            fm.popBackStack();
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
            return;
        }
        execute(fm);
    }

    /** Pops everything above target; a target without an entry is the root. */
    private static void popTo(FragmentManager fm, Fragment target) {
        int count = fm.getBackStackEntryCount();
        String tag = target.getTag();
        if (count == 0 || Objects.equals(tag, fm.getBackStackEntryAt(count - 1).getName())) return;
        try {
            boolean inStack = false;
            for (int i = 0; i < count; i++) {
                if (Objects.equals(tag, fm.getBackStackEntryAt(i).getName())) inStack = true;
            }
            if (inStack) {
                fm.popBackStack(tag, 0);
            } else {
                fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
            return;
        }
        execute(fm);
    }

    private static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // called from inside a transaction of fm: fm runs the queued one when it is done
        }
    }

    /** The top fragment of fm: the last one added that is shown (visible: to the user, too). */
    static Fragment top(FragmentManager fm, boolean visible) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && !f.isHidden() && (!visible || ((ISupportFragment) f).isSupportVisible())) return f;
        }
        return null;
    }

    /**
     * Back press through the stack of fm: the children of its visible top fragment first, then that
     * fragment, then a pop of fm. False when nothing took it.
     */
    static boolean dispatchBack(FragmentManager fm) {
        Fragment top = top(fm, true);
        if (top != null && (dispatchBack(top.getChildFragmentManager()) || ((ISupportFragment) top).onBackPressedSupport())) {
            return true;
        }
        if (fm.getBackStackEntryCount() == 0) return false;
        pop(fm);
        return true;
    }

    /** The fragment of exactly that class in fm (deep: or below it, in child managers). */
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> cls, boolean deep) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == cls) return cls.cast(f);
        }
        if (deep) {
            for (Fragment f : fm.getFragments()) {
                if (!f.isAdded()) continue;
                T found = find(f.getChildFragmentManager(), cls, true);
                if (found != null) return found;
            }
        }
        return null;
    }
}
