/*
 * Defines how a source attaches to a processor and returns a Closeable for that attachment, plus a
 * Noop source whose attach ignores the processor and whose Closeable does nothing on close.
 */
package com.belrorix.camerakit;

import java.io.Closeable;


public interface Source<P extends Processor> {
    Closeable attach(P processor);

    public final class Noop implements Source<Processor> {
        public static final Source.Noop INSTANCE;


        static {
            Source.Noop instance = new Source.Noop();
            INSTANCE = instance;
        }

        private Noop() {
        }

        public static void doNothing() {
            attach$lambda$0();
        }

        @Override
        public Closeable attach(Processor processor) {
            return new Closeable() { public void close() { doNothing(); } };
        }

        /**
         * Hands out the one shared Noop for any processor type P, since its attach never uses its
         * argument.
         */
        public final <P extends Processor> Source<P> get() {
            return (Source) INSTANCE;
        }

        private static final void attach$lambda$0() {
        }
    }
}
