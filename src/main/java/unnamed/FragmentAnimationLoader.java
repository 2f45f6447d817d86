/*
 * Picks and loads the animation for one fragment operation, at most once per instance.
 * loadAnimation reads the operation's fragment and picks one of its four stored resource ids from
 * isPop and whether the operation state is 2. It then clears those ids on the fragment and tries,
 * in order, the fragment's onCreateAnimation, its onCreateAnimator, and finally the resource,
 * inferring a default from the transition code when no id was set. Whatever is found, null
 * included, is kept in cachedAnimation and returned on later calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fennoro.datingapp.R;

// Resolves the animation or animator for a fragment operation and caches
// the result after the first call.
public final class FragmentAnimationLoader extends FragmentTransitionBase {

    /**
     * Chooses the pop ids over the plain enter and exit ids; it is read only on the first
     * loadAnimation call, so changing it afterwards has no effect.
     */
    public boolean isPop;
    /**
     * Once true it stays true, so a cached null result is never recomputed either.
     */
    public boolean animationLoaded;
    public AnimationHolder cachedAnimation;

    public FragmentAnimationLoader(TransitionParams transition, ControllerBinding controller) {
        super(transition, controller);
    }

    public final AnimationHolder loadAnimation(Context context) {
        if (animationLoaded) return cachedAnimation;
        AnimationHolder loaded = null;
        TransitionParams op = (TransitionParams) this.operation;
        Fragment2 f = op.fragment;
        // State 2 counts as entering: it selects the enter ids below and is also passed to both
        // fragment callbacks.
        boolean updateState = (op.state == 2);

        boolean isPop = this.isPop;
        int transition = f.getNextTransition();
        int animationResId;
        if (isPop) {
            if (updateState) {
                animationResId = f.getPopEnterAnim();
            } else {
                animationResId = f.getPopExitAnim();
            }
        } else {
            if (updateState) {
                animationResId = f.getEnterAnim();
            } else {
                animationResId = f.getExitAnim();
            }
        }

        // The chosen id is already held in animationResId, so the fragment's stored ids are reset
        // to 0; a later operation on the same fragment sees no ids unless they are set again.
        f.setAnimations(0, 0, 0, 0);

        ViewGroup fragContainer = f.mContainer;
        if (fragContainer != null) {
            Object removing = fragContainer.getTag(
                    R.id.visible_removing_fragment_view_tag);
            if (removing != null) {
                // Clear the removing-view marker on the container.
                f.mContainer.setTag(R.id.visible_removing_fragment_view_tag, null);
            }
        }

        // A container with a LayoutTransition gets no fragment animation: null is cached and
        // returned before the fragment callbacks are consulted.
        ViewGroup container2 = f.mContainer;
        if (container2 != null) {
            android.animation.LayoutTransition lt = container2.getLayoutTransition();
            if (lt != null) {
                this.cachedAnimation = null;
                animationLoaded = true;
                return null;
            }
        }

        Animation anim = f.onCreateAnimation(transition, updateState, animationResId);
        if (anim != null) {
            loaded = new AnimationHolder(anim);
        } else {
            Animator animator2 = f.onCreateAnimator(transition, updateState, animationResId);
            if (animator2 != null) {
                loaded = new AnimationHolder(29, animator2, false);
            } else {
                // Defaults apply only when no id was set and a transition code exists. For
                // example, transition 4097 on an entering fragment uses fragment_open_enter; 8197
                // and 4100 read the theme's activity animation attributes; an unknown code gives
                // -1.
                if (animationResId == 0 && transition != 0) {
                    switch (transition) {
                        case 4097:
                            animationResId = updateState
                                    ? R.animator.fragment_open_enter
                                    : R.animator.fragment_open_exit;
                            break;
                        case 8194:
                            animationResId = updateState
                                    ? R.animator.fragment_close_enter
                                    : R.animator.fragment_close_exit;
                            break;
                        case 8197:
                            animationResId = updateState
                                    ? ScreenRenderer.resolveAttribute(context, android.R.attr.activityCloseEnterAnimation)
                                    : ScreenRenderer.resolveAttribute(context, android.R.attr.activityCloseExitAnimation);
                            break;
                        case 4099:
                            animationResId = updateState
                                    ? R.animator.fragment_fade_enter
                                    : R.animator.fragment_fade_exit;
                            break;
                        case 4100:
                            animationResId = updateState
                                    ? ScreenRenderer.resolveAttribute(context, android.R.attr.activityOpenEnterAnimation)
                                    : ScreenRenderer.resolveAttribute(context, android.R.attr.activityOpenExitAnimation);
                            break;
                        default:
                            animationResId = -1;
                            break;
                    }
                }
                // An id of 0, from no stored id and no transition code, means no animation.
                if (animationResId == 0) {
                    loaded = null;
                } else {
                    // The resource type name decides the first attempt: anim resources go through
                    // AnimationUtils, any other type goes straight to AnimatorInflater.
                    boolean isAnimationValue = "anim".equals(context.getResources()
                            .getResourceTypeName(animationResId));
                    boolean loadedHere = false;
                    if (isAnimationValue) {
                        try {
                            Animation tryAnim = AnimationUtils.loadAnimation(context, animationResId);
                            if (tryAnim != null) {
                                loaded = new AnimationHolder(tryAnim);
                            }
                            // Marked as loaded even when loadAnimation returned null, so the
                            // animator attempt is skipped.
                            loadedHere = true;
                        } catch (Resources.NotFoundException nfe) {
                            // A missing resource is rethrown; any other runtime error leaves
                            // loadedHere false, so the animator path is tried next.
                            throw nfe;
                        } catch (RuntimeException ignored) {
                            // Fall back to loading it as an animator.
                        }
                    }
                    if (!loadedHere) {
                        try {
                            Animator animator3 = AnimatorInflater.loadAnimator(context, animationResId);
                            if (animator3 != null) {
                                loaded = new AnimationHolder(29, animator3, false);
                            }
                        } catch (RuntimeException error) {
                            // An anim-typed resource that failed both ways propagates the animator
                            // error; any other type gets one last try as an Animation.
                            if (isAnimationValue) {
                                throw error;
                            }
                            Animation tryAnim = AnimationUtils.loadAnimation(context, animationResId);
                            if (tryAnim != null) {
                                loaded = new AnimationHolder(tryAnim);
                            }
                        }
                    }
                }
            }
        }

        cachedAnimation = loaded;
        animationLoaded = true;
        return loaded;
    }
}
