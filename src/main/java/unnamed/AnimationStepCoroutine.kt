/*
 * Runs one of three short suspend blocks against an AnimationHolder, chosen by variant. Variant 0
 * passes a stored index to the holder's applyIndex. Variants 1 and 2 have the same code: each
 * animates the holder's animatable value to 0 using a spring spec built from fixed arguments.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. targetIndex carries the
 * index for variant 0 and serves as the resume label for the other two variants.
 */
package unnamed

import kotlin.coroutines.Continuation

class AnimationStepCoroutine(
    @JvmField val viewModel: AnimationHolder,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : CoroutineLambda(2, continuation), BinaryFunction {
    // Target index for variant 0, resume label for the other variants.
    @JvmField
    var targetIndex: Int = 0

    /**
     * Builds a variant 0 instance that carries the index invokeSuspend later hands to applyIndex.
     */
    constructor(viewModel: AnimationHolder, targetIndex: Int, continuation: Continuation<Any?>?) :
        this(viewModel, continuation, 0) {
        this.targetIndex = targetIndex
    }

    override fun create(o: Any?, fq: Continuation<Any?>?): Continuation<Any?>? {
        val variant = this.variant
        val viewModel = this.viewModel
        when (variant) {
            // Only variant 0 copies targetIndex into the new instance. For variants 1 and 2 the
            // copy starts at 0, which is the label of their first step.
            0 -> return AnimationStepCoroutine(viewModel, targetIndex, fq)
            1 -> return AnimationStepCoroutine(viewModel, fq, 1)
            else -> return AnimationStepCoroutine(viewModel, fq, 2)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            0 -> {
                (create(o as ActionScope?, o1 as Continuation<Any?>?) as AnimationStepCoroutine).invokeSuspend(unit)
                // Variant 0 never suspends, so its result is dropped and Unit is returned.
                // Variants 1 and 2 pass their result straight up, which is COROUTINE_SUSPENDED
                // while the animation is still running.
                return unit
            }
            1 -> return (create(o as TaskScope?, o1 as Continuation<Any?>?) as AnimationStepCoroutine).invokeSuspend(unit)
            else -> return (create(o as TaskScope?, o1 as Continuation<Any?>?) as AnimationStepCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = null
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = Unit
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                ResultChecks.rethrowFailure(o)
                viewModel.applyIndex(targetIndex)
                return unit
            }
            1 -> {
                val c = targetIndex
                // A value of 0 means the first run, 1 means the resume after the animation, and
                // any other value throws.
                if (c != 0) {
                    if (c != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.rethrowFailure(o)
                } else {
                    ResultChecks.rethrowFailure(o)
                    val animatable: AnimatableValue = viewModel.animatable
                    val target = 0.0f
                    val spec: AnimationSpecValue = SharedFunctions.springSpec(0.0f, 400.0f, 0.5f, 1)
                    // The label is set to 1 before the call. A resume after suspension then takes
                    // the branch that only rethrows a failure and returns Unit, instead of
                    // starting the animation again.
                    targetIndex = 1
                    if (Animations.animateToDefaults(animatable, target, spec, true, null, this, 8) == suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            else -> {
                val c = targetIndex
                if (c != 0) {
                    if (c != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.rethrowFailure(o)
                } else {
                    ResultChecks.rethrowFailure(o)
                    val animatable: AnimatableValue = viewModel.animatable
                    val target = 0.0f
                    val spec: AnimationSpecValue = SharedFunctions.springSpec(0.0f, 400.0f, 0.5f, 1)
                    targetIndex = 1
                    if (Animations.animateToDefaults(animatable, target, spec, true, null, this, 8) == suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
        }
    }
}
