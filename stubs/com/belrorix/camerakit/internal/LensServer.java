/*
 * A small replacement for the camera kit's remote services: the lens server that the lens
 * repository calls, and the config call of a session's configs. It serves the lens groups and
 * configs of a JSON data file over gRPC's in-process transport, under the name that the setting
 * camerakit_lens_server_target ("inprocess:NAME") gives; the client reaches it through
 * ChannelDescriptor.forTarget(target).
 */
package com.belrorix.camerakit.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;

public final class LensServer implements Closeable {
    private final Map<String, LensGroup> groups;
    private final Server server;

    private LensServer(String name, Map<String, LensGroup> groups, byte[] configs) throws IOException {
        this.groups = groups;
        MethodDescriptor getConfigs = ConfigService.getConfigsMethod().toBuilder(
                ConfigService.getConfigsMethod().getRequestMarshaller(), new BytesMarshaller()).build();
        ServerServiceDefinition service = ServerServiceDefinition.builder(MethodDescriptors.SERVICE_NAME)
                .addMethod(MethodDescriptors.lensGroup(), ServerCalls.asyncUnaryCall((request, responseObserver) -> {
                    String groupId = ((LensGroupRequest) request).getGroupId();
                    LensGroup group = this.groups.get(groupId);
                    if (group == null) {
                        responseObserver.onError(Status.NOT_FOUND.withDescription("No lens group [" + groupId + "]").asRuntimeException());
                    } else {
                        responseObserver.onNext(group);
                        responseObserver.onCompleted();
                    }
                }))
                .build();
        ServerServiceDefinition configService = ServerServiceDefinition.builder(ConfigService.SERVICE_NAME)
                .addMethod(getConfigs, ServerCalls.asyncUnaryCall((request, responseObserver) -> {
                    responseObserver.onNext(configs);
                    responseObserver.onCompleted();
                }))
                .build();
        this.server = InProcessServerBuilder.forName(name).addService(service).addService(configService).build().start();
    }

    /**
     * Starts a server under target ("inprocess:NAME") that serves the groups and configs of
     * groupsJson: {"groups": [{"id": ..., "lenses": [{"id", "name", "icon", "content", "checksum"}]}],
     * "configs": {NAME: value}}. A config value is a boolean, a number, a string, or (the legal
     * prompt) {"disabled": false, "documents": [{"type": "TERMS_OF_SERVICE", "url", "label"}]}.
     */
    public static LensServer start(String target, String groupsJson) throws IOException {
        if (!target.startsWith(ChannelDescriptor.IN_PROCESS_SCHEME)) {
            throw new IllegalArgumentException("Not an in-process target [" + target + "]");
        }
        return new LensServer(target.substring(ChannelDescriptor.IN_PROCESS_SCHEME.length()), readGroups(groupsJson),
                readConfigs(groupsJson));
    }

    /**
     * The answer to the config call, in wire form: each config (field 1) with its name (1) and
     * value (2: int32 1, int64 2, bool 4, string 5, a message's bytes 6, double 9), and the id of
     * the config set (field 2), which changes with its content.
     */
    private static byte[] readConfigs(String groupsJson) throws IOException {
        try {
            JSONObject configs = new JSONObject(groupsJson).optJSONObject("configs");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (Iterator<String> names = configs != null ? configs.keys() : Collections.emptyIterator(); names.hasNext(); ) {
                String name = names.next();
                Object value = configs.get(name);
                ByteArrayOutputStream valueBytes = new ByteArrayOutputStream();
                CodedOutputStream valueOut = CodedOutputStream.newInstance(valueBytes);
                if (value instanceof Boolean) {
                    valueOut.writeBool(4, (Boolean) value);
                } else if (value instanceof Integer) {
                    valueOut.writeInt32(1, (Integer) value);
                } else if (value instanceof Long) {
                    valueOut.writeInt64(2, (Long) value);
                } else if (value instanceof Number) {
                    valueOut.writeDouble(9, ((Number) value).doubleValue());
                } else if (value instanceof JSONObject) {
                    ByteArrayOutputStream message = new ByteArrayOutputStream();
                    CodedOutputStream messageOut = CodedOutputStream.newInstance(message);
                    messageOut.writeBytes(1, ByteString.copyFrom(legalPrompt((JSONObject) value)));
                    messageOut.flush();
                    valueOut.writeBytes(6, ByteString.copyFrom(message.toByteArray()));
                } else {
                    valueOut.writeString(5, String.valueOf(value));
                }
                valueOut.flush();
                ByteArrayOutputStream item = new ByteArrayOutputStream();
                CodedOutputStream itemOut = CodedOutputStream.newInstance(item);
                itemOut.writeString(1, name);
                itemOut.writeBytes(2, ByteString.copyFrom(valueBytes.toByteArray()));
                itemOut.flush();
                out.writeBytes(1, ByteString.copyFrom(item.toByteArray()));
            }
            out.writeString(2, "configs-" + Integer.toHexString(String.valueOf(configs).hashCode()));
            out.flush();
            return bytes.toByteArray();
        } catch (JSONException e) {
            throw new IOException("Malformed configs", e);
        }
    }

    /** A legal prompt's documents (field 1: type 1, url 2, label 3) and whether it is disabled (2). */
    private static byte[] legalPrompt(JSONObject prompt) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        JSONArray documents = prompt.optJSONArray("documents");
        for (int i = 0; documents != null && i < documents.length(); i++) {
            JSONObject documentJson = documents.getJSONObject(i);
            ByteArrayOutputStream document = new ByteArrayOutputStream();
            CodedOutputStream documentOut = CodedOutputStream.newInstance(document);
            documentOut.writeEnum(1, LegalDocumentType.valueOf(documentJson.getString("type")).getNumber());
            documentOut.writeString(2, documentJson.optString("url"));
            documentOut.writeString(3, documentJson.optString("label"));
            documentOut.flush();
            out.writeBytes(1, ByteString.copyFrom(document.toByteArray()));
        }
        out.writeBool(2, prompt.optBoolean("disabled"));
        out.flush();
        return bytes.toByteArray();
    }

    /** Hands the answer's wire bytes on as they are. */
    private static final class BytesMarshaller implements MethodDescriptor.Marshaller<byte[]> {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    private static Map<String, LensGroup> readGroups(String groupsJson) throws IOException {
        try {
            Map<String, LensGroup> groups = new LinkedHashMap<>();
            JSONArray groupArray = new JSONObject(groupsJson).getJSONArray("groups");
            for (int i = 0; i < groupArray.length(); i++) {
                JSONObject groupJson = groupArray.getJSONObject(i);
                String groupId = groupJson.getString("id");
                BaseLensComponent group = LensGroup.newBuilder();
                group.copyOnWrite();
                LensGroup.setId((LensGroup) group.instance, groupId);
                JSONArray lenses = groupJson.optJSONArray("lenses");
                for (int j = 0; lenses != null && j < lenses.length(); j++) {
                    JSONObject lensJson = lenses.getJSONObject(j);
                    BaseLensComponent lens = LensMessage2.newBuilder();
                    lens.copyOnWrite();
                    LensMessage2.setFields((LensMessage2) lens.instance, lensJson.getString("id"), lensJson.optString("name"),
                            lensJson.optString("icon"), lensJson.optString("content"), lensJson.optString("checksum"));
                    LensGroup.addLenses((LensGroup) group.instance, (LensMessage2) lens.build());
                }
                groups.put(groupId, (LensGroup) group.build());
            }
            return Collections.unmodifiableMap(groups);
        } catch (JSONException e) {
            throw new IOException("Malformed lens groups", e);
        }
    }

    @Override
    public void close() {
        server.shutdownNow();
    }
}
