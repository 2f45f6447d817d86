/*
 * Reads one element from a token stream as a suspend step that can recurse through a
 * RecursionScope. invokeSuspend peeks at the next token. Tokens 1 and 0 return readPrimitive(true)
 * and readPrimitive(false), token 8 returns readArray, and token 6 calls TreeReader.readValue.
 * readValue may suspend, and resuming with label 1 returns its result.
 */
package unnamed

import kotlin.coroutines.Continuation

class TokenValueReader(
    @JvmField val parser: TreeReader,
    continuation: Continuation<Any?>?
) : RestrictedCoroutineLambda(3, continuation), TernaryFunction {
    // Resume label of the state machine.
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: RecursionScope? = null

    /**
     * Each call builds a fresh reader bound to o2 and stores the RecursionScope from o before
     * running it.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as RecursionScope?
        val continuation = o2 as Continuation<Any?>?
        val reader = TokenValueReader(parser, continuation)
        reader.scope = scope
        return reader.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        var outcome = o
        val parser = this.parser
        val lexer = parser.reader as TokenLexer
        val c = label
        if (c != 0) {
            if (c != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.rethrowFailure(outcome)
        } else {
            ResultChecks.rethrowFailure(outcome)
            val scope = this.scope
            val token = lexer.peekToken()
            if (token == 1.toByte()) {
                return parser.readPrimitive(true)
            }
            if (token == 0.toByte()) {
                return parser.readPrimitive(false)
            }
            if (token != 6.toByte()) {
                // Any token other than 0, 1, 6 or 8 fails through the lexer's error report.
                if (token != 8.toByte()) {
                    TokenLexer.failWithDefaults(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                    // The lexer call above always throws.
                    throw NullPointerException()
                }
                return parser.readArray()
            }
            // The label is set first, so if readValue suspends, the resumed call skips the token
            // checks and returns the delivered result cast to TreeElement?.
            label = 1
            outcome = TreeReader.readValue(parser, scope, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        return outcome as TreeElement?
    }
}
