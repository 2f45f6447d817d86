/*
 * A queue task that hands one HTTP/2 stream to its connection's listener. If the listener throws
 * IOException, the failure is logged with the connection's name and the stream is closed with
 * PROTOCOL_ERROR, and any IOException from that close is dropped. runOnce returns -1 on every
 * path.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class Http2ReaderTask extends QueueTask {
   public final Http2Connection connection;
   public final Http2Stream stream;

   public Http2ReaderTask(String name, Http2Connection connection, Http2Stream stream) {
      super(name, true);
      this.connection = connection;
      this.stream = stream;
   }

   @Override
   public final long runOnce() {
      try {
         // the listener may throw IOException without declaring it
         if (false) {
            throw (IOException)null;
         }
         // Delivers the stream to the listener held by the connection.
         this.connection.listener.onStream(this.stream);
      } catch (IOException e) {
         String message = "Http2Connection.Listener failure for " + this.connection.connectionName;
         PlatformLogger.log(4, message, (Throwable)e);

         try {
            if (false) {
               throw (IOException)null;
            }
            // Ends the stream the listener failed on. A second failure here is dropped, so the
            // task still returns -1 normally.
            this.stream.close(ErrorCode.PROTOCOL_ERROR, e);
         } catch (IOException ignored) {
         }
      }

      return -1L;
   }
}
