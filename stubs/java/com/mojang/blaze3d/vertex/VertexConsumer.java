// Plain stand-in for Minecraft: takes drawn vertices; light, overlay and normals are dropped.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(int argb);

    VertexConsumer setUv(float u, float v);

    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f p = pose.pose().transformPosition(x, y, z, new Vector3f());
        return addVertex(p.x, p.y, p.z);
    }

    /**
     * Overlay, light and the normal calls below are ignored here; Minecraft writes them into the
     * vertex.
     */
    default VertexConsumer setOverlay(int overlay) {
        return this;
    }

    default VertexConsumer setLight(int light) {
        return this;
    }

    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
        return this;
    }
}
