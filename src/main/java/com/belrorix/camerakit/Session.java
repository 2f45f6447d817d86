/*
 * Declares the public shape of a closable camera session. A Builder gathers credentials, a view
 * stub to attach to, an error handler, lens configuration and one Source per processor kind, then
 * build yields the Session. A built Session exposes its adjustments, its lenses and a single
 * Processor, and close releases it. Processor merges the image, audio, user, location, safe render
 * area, media and legal processor interfaces, so one object can be handed to every kind of Source.
 */
package com.belrorix.camerakit;

import android.view.ViewStub;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;

import unnamed.DeprecatedApi;

public interface Session extends Closeable {
    /**
     * Shared handle to the single Companion instance, which is created once when Companion is
     * initialised and has no members of its own.
     */
    Companion Companion_2 = Companion.$$INSTANCE;

    @Override
    void close() throws IOException;

    AdjustmentsComponent getAdjustments();

    LensesComponent getLenses();

    Session.Processor getProcessor();

    public interface Builder {
        Session.Builder apiToken(String token);

        @DeprecatedApi
        Session.Builder applicationId(String applicationId);

        Session.Builder attachTo(ViewStub stub);

        Session.Builder attachTo(ViewStub stub, boolean inflate);

        Session.Builder audioProcessorSource(Source<AudioProcessor> source);

        Session build();

        Session.Builder configureLenses(Consumer<LensesComponent.Builder> configurator);

        /**
         * Sets both credentials in one call, beside the separate apiToken setter and the
         * deprecated applicationId setter.
         */
        Session.Builder configureWith(String applicationId, String apiToken);

        Session.Builder handleErrorsWith(Consumer<Throwable> errorHandler);

        Session.Builder imageProcessorSource(Source<ImageProcessor> source);

        Session.Builder legalProcessorSource(Source<LegalProcessor> source);

        Session.Builder locationProcessorSource(Source<LocationProcessor> source);

        Session.Builder mediaProcessorSource(Source<MediaProcessor> source);

        Session.Builder safeRenderAreaProcessorSource(Source<SafeRenderAreaProcessor> source);

        Session.Builder userProcessorSource(Source<UserProcessor> source);
    }

    public final class Companion {
        static final Session.Companion $$INSTANCE;


        static {
            Session.Companion instance = new Session.Companion();
            $$INSTANCE = instance;
        }

        private Companion() {
        }
    }

    public interface Processor extends ImageProcessor, AudioProcessor, UserProcessor, LocationProcessor, SafeRenderAreaProcessor, MediaProcessor, LegalProcessor {
        public final class DefaultImpls {
            /**
             * Static forwarders that let a Processor reuse the shared ImageProcessor connectInput
             * and connectOutput logic, passing itself as the receiver along with the given
             * options.
             */
            public static Closeable connectInput(Session.Processor $this, ImageProcessor.Input input,
                    Set<? extends ImageProcessor.Input.Option> options) {
                return ImageProcessor.DefaultImpls.connectInput($this, input, options);
            }


            public static Closeable connectOutput(Session.Processor $this, ImageProcessor.Output output,
                    Set<? extends ImageProcessor.Output.Option> options) {
                return ImageProcessor.DefaultImpls.connectOutput($this, output, options);
            }
        }
    }
}
