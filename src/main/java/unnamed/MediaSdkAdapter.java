/*
 * Gathers static throw helpers and an adapter that implements many factory, logger and callback
 * interfaces by delegation. Each helper builds a message by appending its arguments in a fixed
 * order, then throws. The many aliases funnel into throwUnreachable or throwIllegalState. Each
 * instance method forwards to one static routine. kind changes only a_3, where 21 selects a
 * different call from every other value.
 */
package unnamed;

import android.opengl.EGLContext;
import android.os.Bundle;

import com.dalmenix.sdk.EglContextChecker;
import com.dalmenix.sdk.Logger;
import com.dalmenix.sdk.media.SequentialVideoStream;
import com.dalmenix.sdk.media.SequentialVideoStreamFactory;
import com.dalmenix.sdk.media.VideoWriter;
import com.dalmenix.sdk.media.VideoWriterFactory;
import com.belrorix.camerakit.internal.ScoreProvider;
import com.belrorix.camerakit.internal.be3;
import com.belrorix.camerakit.internal.cq3;
import com.belrorix.camerakit.internal.ct0;
import com.belrorix.camerakit.internal.ListenerSetEvent;
import com.belrorix.camerakit.internal.NativeInstrumentationDelegates;
import androidx.media3.common.util.GlUtil;
import com.belrorix.camerakit.internal.Id3FramePredicate;
import com.belrorix.camerakit.internal.fm3;
import com.belrorix.camerakit.internal.ft1;
import com.belrorix.camerakit.internal.h24;
import com.belrorix.camerakit.internal.PresetBundle;
import com.belrorix.camerakit.internal.hj2;
import com.belrorix.camerakit.internal.n95;
import com.belrorix.camerakit.internal.nk;
import com.belrorix.camerakit.internal.StreamExtractorsFactory;
import com.belrorix.camerakit.internal.Signal;
import com.belrorix.camerakit.internal.DecoderInfo;
import com.belrorix.camerakit.internal.r54;
import com.belrorix.camerakit.internal.u62;
import com.belrorix.camerakit.support.media.recording.internal.gj;
import com.belrorix.camerakit.support.media.recording.internal.hg;

public final class MediaSdkAdapter implements ScoreProvider, VideoWriterFactory, SequentialVideoStreamFactory, EglContextChecker.Factory, Logger, StreamExtractorsFactory, u62, ListenerSetEvent, nk, gj, Id3FramePredicate {

   /**
    * Set once by the constructor and read only by a_3.
    */
   public final int kind;

   public MediaSdkAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Every unreachable-branch alias below ends here by throwing cq3.
    */
   public static void throwUnreachable() {
      throw new cq3();
   }

   /**
    * The text is followed directly by length and then extra, with no separator: 5 and 12 give
    * "Length too large: 512".
    */
   public static void throwLengthTooLarge(int length, int extra) {
      throw new IllegalArgumentException(new StringBuilder("Length too large: ").append(length).append(extra).toString());
   }

   /**
    * code is appended last even though it is the first parameter: code 7 with "a" and "b" gives
    * "ab7".
    */
   public static void throwIllegalArgumentDetailed(int code, Object first, Object second) {
      StringBuilder message = new StringBuilder();
      message.append(first);
      message.append(second);
      message.append(code);
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * String concatenation turns a null name into "null must be set".
    */
   public static void throwNotSet(Object name) {
	   throw new IllegalStateException(name + " must be set");
   }

   public static void throwInvalidRead(Object stream, int result) {
      StringBuilder message = new StringBuilder();
      message.append(stream);
      message.append("#read(byte[]) returned invalid result: ");
      message.append(result);
      message.append("\nThe InputStream implementation is buggy.");
      throw new IllegalStateException(message.toString());
   }

   public static void throwRequirementNotMet(Object value, Object requirement) {
      StringBuilder message = new StringBuilder();
      message.append(value);
      message.append(" can't be processed as it does not satisfy ");
      message.append(requirement);
      message.append(" requirements.");
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * message comes first in the text even though value is the first parameter: value 3 with "bad:
    * " gives "bad: 3".
    */
   public static void throwIllegalStateWithValue(Object value, String message) {
      throw new IllegalStateException(new StringBuilder(message).append(value).toString());
   }

   /**
    * Appends in the order message, value, extra.
    */
   public static void throwIllegalStateWithValues(Object value, String message, Object extra) {
      StringBuilder builder = new StringBuilder(message);
      builder.append(value);
      builder.append(extra);
      throw new IllegalStateException(builder.toString());
   }

   public static void rethrowWithMessage(RuntimeException cause, String message) {
      try {
         // h24 is thrown and caught at once so that sneakyThrow can rethrow it without a
         // checked-exception declaration. sneakyThrow never returns, and the throw written before
         // it only tells the compiler this path ends.
         throw new h24(message, cause, true, 1);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same pattern as rethrowWithMessage: the GlException escapes through sneakyThrow whether or not it is
    * checked.
    */
   public static void throwCustomFailure(String message) {
      try {
         throw new GlUtil.GlException(message);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void throwIllegalArgumentWithValues(String message, Object first, Object second, Object third) {
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
   }

   /**
    * Only first and second go into the message; cause becomes the exception's cause.
    */
   public static void throwRuntimeWithCause(String message, Object first, Object second, Throwable cause) {
      StringBuilder builder = new StringBuilder(message);
      builder.append(first);
      builder.append(second);
      throw new RuntimeException(builder.toString(), cause);
   }

   public static void throwOutOfMemory() {
      throw new OutOfMemoryError();
   }

   /**
    * The int is cast to char, so 65 at index 2 gives "Failed writing A at index 2".
    */
   public static void throwArrayWriteFailure(int character, int index) {
      throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)character + " at index " + index);
   }

   public static void throwIllegalArgumentWithValue(Object value, String message) {
      throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
   }

   /**
    * Throws NullPointerException with message, value and extra joined in that order.
    */
   public static void throwNullPointerWithValues(Object value, String message, Object extra) {
      throw new NullPointerException(new StringBuilder(message).append(value).append(extra).toString());
   }

   public static void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }

   public static void throwIllegalState() {
      throw new IllegalStateException();
   }

   /**
    * The names other callers give throwUnreachable: a when with no matching branch.
    */
   public static void noBranchMatched() {
      throwUnreachable();
   }

   public static void throwNoWhenBranch() {
      throwUnreachable();
   }

   public static void throwNoWhenBranchMatched() {
      throwUnreachable();
   }

   public static void throwUnmatched() {
      throwUnreachable();
   }

   public static void unexpectedBranch() {
      throwUnreachable();
   }

   /**
    * The names other callers give throwIllegalState: a delegate set twice, a builder built twice.
    */
   public static void fail() {
      throwIllegalState();
   }

   public static void throwAlreadyBuilt() {
      throwIllegalState();
   }

   /**
    * The name other callers give throwIllegalStateWithValue and throwIllegalStateWithValues.
    */
   public static void throwIllegalState(Object value, String message) {
      throwIllegalStateWithValue(value, message);
   }

   public static void throwIllegalState(Object value, String message, Object extra) {
      throwIllegalStateWithValues(value, message, extra);
   }

   /**
    * A state check that failed with the given message.
    */
   public static void fail(String message) {
      throw new IllegalStateException(message);
   }

   /**
    * The name a growing array's caller gives throwOutOfMemory: the size would pass Integer.MAX_VALUE.
    */
   public static void onCapacityOverflow() {
      throwOutOfMemory();
   }

   @Override
   public void a_3(Object o) {
      // Kind 21 calls b on the argument; any other kind passes the argument to ft1.b.
      switch(this.kind) {
         case 21:
            ((r54)o).b();
            break;
         default:
            ft1.b((r54)o);
      }
   }

   @Override
   public Object apply_2(Object object) {
      // Casts the argument to n95 and returns fm3.a's result; an argument of any other type throws
      // ClassCastException.
      return fm3.a((n95)object);
   }

   @Override
   public EglContextChecker create(EGLContext context) {
      // The three ct0.a overloads are chosen by argument type: an EGL context, a path, or a path
      // with width and height. None of these methods reads kind.
      return ct0.a(context);
   }

   @Override
   public SequentialVideoStream createVideoStream(String path) {
      return ct0.a(path);
   }

   @Override
   public VideoWriter createVideoWriter(String path, int width, int height) {
      return ct0.a(path, width, height);
   }

   @Override
   public Object get() {
      // Returns whatever hg.a() gives on each call.
      return hg.a();
   }

   @Override
   public void printMessage(Logger.LogLevel level, String message) {
      // Forwards level and message unchanged to NativeInstrumentationDelegates.log.
      NativeInstrumentationDelegates.log(level, message);
   }

   @Override
   public Signal a(Bundle bundle) {
      return PresetBundle.fromBundle(bundle);
   }

   @Override
   public int a(Object value) {
      // Casts the argument to DecoderInfo before passing it to be3.b; an argument of any other
      // type throws ClassCastException.
      return be3.b((DecoderInfo)value);
   }

   @Override
   public boolean a(int first, int second, int third, int fourth, int fifth) {
      // All five ints pass through to hj2.b in the same order.
      return hj2.b(first, second, third, fourth, fifth);
   }

   /**
    * The extractor list of kind 13, which only BufferedAudioTrackFactory makes: a new
    * StreamExtractor[] on each call.
    */
   @Override
   public Object[] a() {
      return com.belrorix.camerakit.internal.BufferedAudioTrackFactory.createRenderers();
   }

   // Rethrows any throwable without declaring checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no ClassCastException arises and the throwable
      // keeps its real type. The RuntimeException return type lets callers write throw before the
      // call.
      throw (T) thrown;
   }
}
