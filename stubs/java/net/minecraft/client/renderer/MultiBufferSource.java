// Plain stand-in for Minecraft: hands out a vertex buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, List<Vertex>> byType = new HashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            // Vertices pile up per type and are never drawn or cleared; Minecraft's BufferSource
            // draws and resets them on endBatch.
            List<Vertex> list = byType.computeIfAbsent(type, t -> new ArrayList<>());
            return new VertexConsumer() {
                @Override
                public VertexConsumer addVertex(float x, float y, float z) {
                    list.add(new Vertex(x, y, z));
                    return this;
                }

                @Override
                public VertexConsumer setColor(int argb) {
                    list.get(list.size() - 1).color = argb;
                    return this;
                }

                @Override
                public VertexConsumer setUv(float u, float v) {
                    list.get(list.size() - 1).u = u;
                    list.get(list.size() - 1).v = v;
                    return this;
                }
            };
        }

        public List<Vertex> vertices(RenderType type) {
            return byType.getOrDefault(type, List.of());
        }

        public int quadCount(RenderType type) {
            return vertices(type).size() / 4;
        }
    }

    final class Vertex {
        public final float x, y, z;
        public int color = -1;
        public float u, v;

        Vertex(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
