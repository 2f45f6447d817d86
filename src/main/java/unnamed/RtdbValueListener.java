/*
 * Realtime Database listener with two roles chosen by constructor argument order: mode 0 parses an
 * incoming-call invite into an IncomingCall, and mode 1 reports the .info/connected flag. Results
 * go to the StateSink callback; a cancellation in either mode is only logged with its code and
 * message.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

public final class RtdbValueListener implements ValueEventListener {
    public final int mode;
    public final FirebaseService service;
    public final StateSink callback;

    public RtdbValueListener(FirebaseService service, StateSink callback) {
        // Service-first argument order selects the connection-heartbeat mode.
        this.mode = 1;
        this.service = service;
        this.callback = callback;
    }

    public RtdbValueListener(StateSink callback, FirebaseService service) {
        // Callback-first argument order selects the incoming-call mode.
        this.mode = 0;
        this.callback = callback;
        this.service = service;
    }

    @Override public final void onCancelled(DatabaseError databaseError) {
        switch (mode) {
            case 0:
                DatabaseError error = databaseError;
                Log.e("FirebaseService", "observeIncomingCall RTDB onCancelled: " + error.getMessage() + " code=" + error.getCode());
                return;
            default:
                error = databaseError;
                Log.e("FirebaseService", "RTDB .info/connected cancelled code=" + error.getCode() + " msg=" + error.getMessage());
        }
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (mode) {
            case 0:
                Object value = snapshot.getValue();
                Map map = value instanceof Map ? (Map)value : null;
                // A value that is not a map, such as an absent node, emits null.
                if (map == null) {
                    ((StateSink)callback).emit(null);
                } else {
                    try {
                        Object raw = map.get("callerId");
                        // A missing or blank callerId or roomId returns without emitting anything.
                        if (raw == null) {
                            return;
                        }

                        String text = raw.toString();
                        if (text == null) {
                            return;
                        }

                        String callerId = StringUtils.isBlank(text) ? null : text;
                        if (callerId == null) {
                            return;
                        }

                        raw = map.get("callerName");
                        // callerName is optional; a missing or blank value keeps the placeholder.
                        String callerName = "Unknown caller";
                        if (raw != null) {
                            text = raw.toString();
                            if (text != null && !StringUtils.isBlank(text)) {
                                callerName = text;
                            }
                        }

                        raw = map.get("roomId");
                        if (raw == null) {
                            return;
                        }

                        text = raw.toString();
                        if (text == null) {
                            return;
                        }

                        String roomId = StringUtils.isBlank(text) ? null : text;
                        if (roomId == null) {
                            return;
                        }

                        // Booleans are used as they are and strings are compared
                        // case-insensitively to "true", so "TRUE" gives true and "no" false; a
                        // number 0 gives false.
                        raw = map.get("isVideoCall");
                        boolean isVideoCall;
                        if (raw instanceof Boolean) {
                            isVideoCall = (Boolean)raw;
                        } else if (raw instanceof String) {
                            isVideoCall = ((String)raw).equalsIgnoreCase("true");
                        } else {
                            // Anything that is not a zero number (including a missing value) counts as video.
                            Number number = raw instanceof Number ? (Number)raw : null;
                            isVideoCall = number == null || number.intValue() != 0;
                        }

                        IncomingCall incomingCall = new IncomingCall(callerId, callerName, roomId, isVideoCall);
                        ((StateSink)callback).emit(incomingCall);
                    } catch (Exception exception) {
                        // Any exception while reading fields is logged and emits null in place of
                        // a call.
                        Log.w("FirebaseService", "Skipping malformed incoming call invite", exception);
                        ((StateSink)callback).emit(null);
                    }
                }
                return;
            default:
                // Only an exact true counts as connected; a null or false snapshot emits false.
                boolean connected = ObjectUtils.areEqual(snapshot.getValue(Boolean.TYPE), Boolean.TRUE);
                Log.d("FirebaseService", "RTDB .info/connected=" + connected + " (heartbeat)");
                ((StateSink)callback).emit(connected);
        }
    }
}
