/*
 * A small replacement for the lens server that the camera kit's lens repository calls. It serves
 * the lens groups of a JSON data file over gRPC's in-process transport, under the name that the
 * setting camerakit_lens_server_target ("inprocess:NAME") gives; the client reaches it through
 * ChannelDescriptor.forTarget(target).
 */
package com.belrorix.camerakit.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;

public final class LensServer implements Closeable {
    private final Map<String, LensGroup> groups;
    private final Server server;

    private LensServer(String name, Map<String, LensGroup> groups) throws IOException {
        this.groups = groups;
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
        this.server = InProcessServerBuilder.forName(name).addService(service).build().start();
    }

    /**
     * Starts a server under target ("inprocess:NAME") that serves the groups of groupsJson:
     * {"groups": [{"id": ..., "lenses": [{"id", "name", "icon", "content", "checksum"}]}]}.
     */
    public static LensServer start(String target, String groupsJson) throws IOException {
        if (!target.startsWith(ChannelDescriptor.IN_PROCESS_SCHEME)) {
            throw new IllegalArgumentException("Not an in-process target [" + target + "]");
        }
        return new LensServer(target.substring(ChannelDescriptor.IN_PROCESS_SCHEME.length()), readGroups(groupsJson));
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
