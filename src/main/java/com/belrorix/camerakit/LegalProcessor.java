/*
 * Declares a processor that connects a legal-prompt input, lets callers observe prompt results,
 * and waits for a result under a chosen update policy. An input subscribes with a Prompt (an id
 * and a message), a RequestUpdate policy and a consumer of Result values. Results are one of three
 * singletons, Accepted, Dismissed and Missing, each of which prints its own name.
 */
package com.belrorix.camerakit;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CrashReporter;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface LegalProcessor extends Processor {

    Closeable connectInput(Input input);

    /**
     * The consumer receives Result values such as Accepted, Dismissed or Missing.
     */
    Closeable observe(Consumer<Input.Result> consumer);

    void waitFor(Input.RequestUpdate requestUpdate, Consumer<Input.Result> consumer);

    interface Input {
        Closeable subscribeTo(Prompt prompt, RequestUpdate requestUpdate, Consumer<Result> consumer);

        /**
         * A value type: two prompts are equal only when both id and message match, and
         * Objects.equals treats two nulls as equal.
         */
        final class Prompt {
            private final String id;
            private final String message;

            public Prompt(String str, String str2) {
                this.id = str;
                this.message = str2;
            }

            public boolean equals(Object obj) {
                Class cls;
                if (this == obj) {
                    return true;
                }
                if (obj != null) {
                    cls = obj.getClass();
                } else {
                    cls = null;
                }
                // Compares exact runtime classes, so a null or any other type returns false.
                if (!Prompt.class.equals(cls)) {
                    return false;
                }
                Prompt prompt = (Prompt) obj;
                if (!Objects.equals(this.id, prompt.id)) {
                    return false;
                }
                if (!Objects.equals(this.message, prompt.message)) {
                    return false;
                }
                return true;
            }

            public final String getId() {
                return this.id;
            }

            public final String getMessage() {
                return this.message;
            }

            public int hashCode() {
                // The hash is id.hashCode() * 31 + message.hashCode(); for id "a" (97) and message
                // "b" (98) that gives 97 * 31 + 98 = 3105.
                return this.message.hashCode() + ((this.id.hashCode()) * 31);
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Prompt(id='");
                stringBuilder.append(this.id);
                stringBuilder.append("', message='");
                return CrashReporter.format(stringBuilder, this.message, "')");
            }
        }

        /**
         * ENTRIES is built once from values(), so it lists NEVER, ALWAYS and
         * WHEN_DISMISSED_OR_MISSING in that order.
         */
        enum RequestUpdate {
            NEVER,
            ALWAYS,
            WHEN_DISMISSED_OR_MISSING;
            private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
            public static EnumEntries getEntries() {
                return ENTRIES;
            }
        }

        /**
         * The no-argument constructor is private; subclasses reach it through the marker overload
         * by passing null.
         */
        abstract class Result {
            private Result() {
            }

            public Result(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * A singleton with no equals override, so results are matched by identity or by type.
             */
            public static final class Accepted extends Result {
                public static final Accepted INSTANCE = new Accepted();

                private Accepted() {
                    super(null);
                }

                public String toString() {
                    return "Accepted";
                }
            }

            public static final class Dismissed extends Result {
                public static final Dismissed INSTANCE = new Dismissed();

                private Dismissed() {
                    super(null);
                }

                public String toString() {
                    return "Dismissed";
                }
            }

            public static final class Missing extends Result {
                public static final Missing INSTANCE = new Missing();

                private Missing() {
                    super(null);
                }

                public String toString() {
                    return "Missing";
                }
            }
        }
    }
}
